package nl.veltabex.gfx.android.media;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

import nl.veltabex.android.context.ActivityHolder;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.sound.source.SoundSource;

/** Sounds of one screen, loaded into an Android SoundPool. */
public class SoundPlayer {
	static final ArrayList players = new ArrayList();
	/**
	 * At most 8 sounds at once, on the music stream.
	 */
	SoundPool pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	public final ArrayList sources = new ArrayList();

	public SoundPlayer() {
		// Registered so resetAll can release it.
		players.add(this);
	}

	public SoundSource load(GameObject owner, int rawId, float volume, float pitch, float range) {
		// Loads through the activity in front at the time of the call.
		SoundSource s = new SoundSource(pool.load(ActivityHolder.current, rawId, 1), owner, volume, pitch, range);
		sources.add(s);
		return s;
	}

	/** Unloads every source; unless keepPool, also releases the pool (the player is then dead). */
	public void release(boolean keepPool) {
		for (int i = 0; i < sources.size(); i++)
			pool.unload(((SoundSource) sources.get(i)).soundId);
		sources.clear();
		if (!keepPool) {
			pool.release();
			players.remove(this);
		}
	}

	/** Releases every live player. */
	public static void resetAll() {
		// release(false) takes the player off the list, so this loop ends.
		while (!players.isEmpty())
			((SoundPlayer) players.get(0)).release(false);
	}
}

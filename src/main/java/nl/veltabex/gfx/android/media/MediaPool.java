package nl.veltabex.gfx.android.media;

import android.content.Context;
import android.media.MediaPlayer;

/** The music: one looping MediaPlayer at a time. */
public class MediaPool {
	static MediaPlayer player;
	static int playing;

	/** Loops the raw sound, unless it is already playing; a sound that cannot be opened is skipped. */
	public static void play(Context ctx, int rawId) {
		// Asking for the sound already playing keeps it going without restarting.
		if (player != null && playing == rawId)
			return;
		reset();
		// create gives null when the sound can't be opened; nothing then plays.
		player = MediaPlayer.create(ctx, rawId);
		if (player != null) {
			playing = rawId;
			player.setLooping(true);
			player.start();
		}
	}

	public static void reset() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}

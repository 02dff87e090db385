package nl.veltabex.sound.source;

import nl.veltabex.core.objects.GameObject;

/**
 * One loaded sound and how it plays: volume, pitch and the range it carries from its owner.
 */
public class SoundSource {
	public int soundId;
	public float volume, pitch, range;
	public GameObject owner;

	/**
	 * Argument order is id, owner, volume, pitch, range.
	 */
	public SoundSource(int soundId, GameObject owner, float volume, float pitch, float range) {
		this.soundId = soundId;
		this.owner = owner;
		this.volume = volume;
		this.pitch = pitch;
		this.range = range;
	}
}

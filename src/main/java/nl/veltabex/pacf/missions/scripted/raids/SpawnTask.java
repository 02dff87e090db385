package nl.veltabex.pacf.missions.scripted.raids;

import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/**
 * Makes the group for one raid; run() sets group.
 */
public abstract class SpawnTask implements Runnable {
	/**
	 * Raid reads this straight after run(), so every run() must leave a group ready to place.
	 */
	public SpawnedGroup group;
}

package nl.veltabex.pacf;

import nl.veltabex.core.objects.GameObject;

/**
 * The player's and the enemy's faction (from the chosen side) and two global tunings.
 */
public class Globals {
	/**
	 * Side A is the player's until update runs with the stored side.
	 */
	public static GameObject playerFaction = Id.sideA;
	public static GameObject enemyFaction = Id.sideB;

	/** The faction of an object; no object means the player's. */
	public static GameObject factionOf(GameObject o) {
		return o == null ? playerFaction : o.getSide();
	}

	public static void update(int side) {
		playerFaction = Id.sideOf(side);
		// Sides are 0 and 1, so 1 - side is the other one.
		enemyFaction = Id.sideOf(1 - side);
	}

	public static class Settings {
		/** Game ms per 1000 real ms. */
		public static int timeScale = 1000;
		/** Turret turn rate, degrees per second. */
		public static float turretTurnRate = 30;
	}
}

/*
 * Spawns one enemy destroyer at (5000, 5000) in scene 3 and, on each tick, a splash of size
 * argument 40 near it.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.effects.water.SplashManager;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.MutsukiDestroyer;
import nl.veltabex.pacf.ships.models.naval.Ship;

public class SplashAnomalyMission extends TestMission {
	public SplashAnomalyMission() {
		super("Research", "Splash anomaly");
	}

	@Override
	public void start(final boolean reset) {

		GameSession.getInstance().setupScene(3);

		// Spawn enemy ship
		Ship ship = new MutsukiDestroyer(Globals.enemyFaction);
		ship.getPosition().set(5000, 5000, 0);
		ship.addToWorld();
	}

	@Override
	public void tick() {
		super.tick();

		// x and y each fall in [4995, 5005), so every splash lands within 5 units on each axis of
		// the ship's start point.
		Vector3 position = new Vector3(4995 + (float) (Math.random() * 10), 4995
				+ (float) (Math.random() * 10), 0);
		SplashManager.getInstance().spawnSplash(position, 40);

	}

}

/*
 * Holds the nearest live, hostile, non-Fleet object offered to scanTarget, for the turret to read.
 */
package nl.veltabex.pacf.ships.models.ground;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.models.naval.Fleet;

/** A ground vehicle; keeps the nearest enemy it scanned last frame for its turret. */
public class Tank extends GameObject {
	public GameObject enemy;
	float enemyDistance;

	public Tank(GameObject side) {
		super(side);
		setArmor(Settings.tankArmor);
		detectionRange = 300;
	}

	@Override
	public void scanTarget(GameObject o, float distance) {
		// The first match is taken at any distance, later ones only when nearer.
		if (o.isAlive() && o.getSide() != o && isEnemy(o) && !(o instanceof Fleet) && (enemy == null || distance < enemyDistance)) {
			enemy = o;
			enemyDistance = distance;
		}
	}

	@Override
	public boolean tick() {
		super.tick();
		// Cleared after the base tick, so an enemy is kept only until the next tick.
		enemy = null;
		return isAlive();
	}
}

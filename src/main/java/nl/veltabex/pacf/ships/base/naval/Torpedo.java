package nl.veltabex.pacf.ships.base.naval;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Runs straight at 25 units/s for up to 3000 units and damages the first enemy ship (or its target) it reaches.
 */
public class Torpedo extends GameObject {
	public GameObject target;
	private float run;

	public Torpedo(GameObject side, Vector3 start, float heading) {
		super(side);
		getPosition().set(start);
		getRotation().z = heading;
		detectionRange = 50;
	}

	@Override
	public boolean tick() {
		advance(getRotation().z, 25);
		// Distance run is speed times frame seconds. At 25 per second the 3000 limit comes after
		// 120 s.
		run += 25 * Clock.seconds();
		if (run > 3000)
			destroy();
		return super.tick();
	}

	@Override
	public void scanTarget(GameObject o, float distance) {
		// The isAlive check stops a torpedo that has already hit from hitting again in the same
		// scan. Its target counts even when it is not an enemy.
		if (isAlive() && o instanceof Ship && (isEnemy(o) || o == target)
				&& distance <= Math.max(5, Math.abs(((Ship) o).length) / 2)) {
			o.damage(5);
			destroy();
		}
	}
}

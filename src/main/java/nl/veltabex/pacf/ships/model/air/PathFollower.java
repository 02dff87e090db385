/*
 * Each tick it reasserts the speed and steers the unit at dest until it is within 30 units
 * horizontally, then clears goal and ends.
 */
package nl.veltabex.pacf.ships.model.air;

import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.base.air.Unit;

/** Flies the unit to a point at a speed; done on arrival. */
public class PathFollower extends Task {
	final Unit unit;
	final Vector3 dest;
	final float speed;

	public PathFollower(GameSession session, Unit unit, Vector3 dest, float speed) {
		this.unit = unit;
		this.dest = dest;
		this.speed = speed;
	}

	@Override
	public boolean tick() {
		unit.speed.setTarget(speed);
		// Height is ignored, so passing over the point at any altitude counts as arrival.
		boolean there = unit.getPosition().distance2d(dest) < 30;
		unit.goal = there ? null : dest;
		return !there;
	}
}

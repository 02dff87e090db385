/*
 * Sets the unit's goal at the target's position, at the unit's own height. Once the unit is within
 * range, the goal moves range units out, 40 degrees round from the unit's bearing from the target,
 * which keeps it circling. The task ends when the target dies.
 */
package nl.veltabex.pacf.ships.model.air;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.base.air.Unit;

/** Circles within range of a target while it lives. */
public class RangeGuard extends Task {
	final Unit unit;
	final GameObject target;
	final float range;
	final Vector3 goal = new Vector3();

	public RangeGuard(GameSession session, Unit unit, GameObject target, float range) {
		this.unit = unit;
		this.target = target;
		this.range = range;
	}

	@Override
	public boolean tick() {
		Vector3 p = unit.getPosition(), t = target.getPosition();
		goal.set(t.x, t.y, p.z);
		if (p.distance2d(t) < range)
			goal.move(t.headingTo(p) + 40, range);
		// goal is cleared once the target is dead, so the unit stops steering at it.
		unit.goal = target.isAlive() ? goal : null;
		return target.isAlive();
	}
}

/*
 * While the target leader is beyond RANGE, heads straight for it at top speed. Within RANGE it
 * turns 90 degrees off the bearing for a broadside, or 135 to open the range when nearer than 80
 * percent of RANGE. It then matches the target's speed, never below 5.
 */
package nl.veltabex.pacf.ships.models.naval;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;

/**
 * Keeps the ship's attack target at gun range, broadside on; ends when the target group is gone.
 */
public class ShadowAction extends Task {
	static final float RANGE = 1400;
	final Ship ship;
	float time = Float.MAX_VALUE;
	Runnable done;

	public ShadowAction(GameSession session, Ship ship) {
		this.ship = ship;
	}

	@Override
	public boolean tick() {
		Ship t = ship.attackTarget == null ? null : ship.attackTarget.getLeader();
		if (t == null || !t.isAlive() || time <= 0) {
			if (done != null)
				done.run();
			return false;
		}
		Vector3 me = ship.getPosition();
		float d = me.distance2d(t.getPosition());
		ship.heading.setTarget(me.headingTo(t.getPosition()) - (d > RANGE ? 0 : d < RANGE * .8f ? 135 : 90));
		ship.speed.setTarget(d > RANGE ? ship.maxSpeed : Math.max(5, t.getSpeed()));
		// time runs down only within range, so the rounds count time under fire; done runs on any
		// ending.
		if (d <= RANGE)
			time -= Clock.frameTime;
		return true;
	}
}

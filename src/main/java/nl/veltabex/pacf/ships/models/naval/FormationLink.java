/*
 * Each tick finds the station point at bearing and distance off the leader's heading. It steers at
 * a point 100 plus the follower's length beyond it along that heading, and sets a speed that
 * closes the gap. It ends, running done, when the leader dies or time runs out.
 */
package nl.veltabex.pacf.ships.models.naval;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;

/**
 * Keeps the follower at distance and bearing (relative to the leader's heading) from the leader.
 */
public class FormationLink extends Task {
	Ship follower;
	final GameObject leader;
	final float distance, bearing, speedMargin;
	/**
	 * Milliseconds left; Float.MAX_VALUE means no limit, and defend sets seconds times 1000.
	 */
	float time = Float.MAX_VALUE;
	Runnable done;

	public FormationLink(Ship follower, GameObject leader, float distance, float bearing, float speedMargin) {
		this.follower = follower;
		this.leader = leader;
		this.distance = distance;
		this.bearing = bearing;
		this.speedMargin = speedMargin;
	}

	@Override
	public boolean tick() {
		time -= Clock.frameTime;
		if (!leader.isAlive() || time <= 0) {
			if (done != null)
				done.run();
			return false;
		}
		float h = leader.getRotation().z;
		Vector3 me = follower.getPosition(), p = new Vector3().set(leader.getPosition());
		p.move(h + bearing, distance);
		// along is the gap projected on the leader's heading; it is negative when the follower is
		// ahead of its station.
		float d = me.distance2d(p), along = d * (float) Math.cos(Math.toRadians(me.headingTo(p) - h));
		float v = leader instanceof Ship ? ((Ship) leader).getSpeed() : leader instanceof Fleet ? ((Fleet) leader).speed : 0;
		p.move(h, 100 + Math.abs(follower.length));
		follower.heading.setTarget(me.headingTo(p));
		// The speed is v plus gap/20, capped at v + speedMargin and maxSpeed, never below 0. For
		// example, v 10, 200 behind and margin 5 give 20, capped to 15; when ahead it slows by
		// along/20.
		follower.speed.setTarget(Math.max(0, Math.min(Math.min(v + speedMargin, follower.maxSpeed), v + (along < 0 ? along : d) / 20)));
		return true;
	}
}

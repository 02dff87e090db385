package nl.veltabex.pacf.ships.models.naval;

import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;

/**
 * Steers the ship to a destination at half its top speed, slowing only where the destination is too near
 * to turn in to at that speed; done on arrival.
 */
public class FollowAction extends Task {
	final Ship ship;
	final Vector3 dest = new Vector3();

	public FollowAction(GameSession session, Ship ship) {
		this.ship = ship;
	}

	public void setDestination(float x, float y, float z) {
		dest.set(x, y, z);
	}

	@Override
	public boolean tick() {
		Vector3 me = ship.getPosition();
		float d = me.distance2d(dest);
		// Arrival radius is 50, or twice the hull length if larger. A 40-long ship arrives within
		// 80.
		if (d < Math.max(50, 2 * ship.length))
			return false;
		ship.heading.setTarget(me.headingTo(dest));
		// Aims at half top speed, cut by turnIn when the destination is too close to turn in to.
		ship.speed.setTarget(ship.turnIn(d, me.headingTo(dest), ship.maxSpeed / 2));
		return true;
	}
}

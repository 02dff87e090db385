/*
 * Each tick aims the plane at a point at height 10 over the ship's lead point for a speed of 25.
 * Once the plane is below 20 and between 100 and 600 units from the ship, it drops a torpedo at
 * sea level on that heading. It then clears the plane's goal, sets its climb target to 10 and
 * ends.
 */
package nl.veltabex.pacf.ships.models.air;

import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.base.naval.Torpedo;
import nl.veltabex.pacf.ships.models.naval.Ship;

/** Flies low at a ship's lead point, drops a torpedo that can hit it within 600 units, then leaves. */
public class TorpedoAttack extends Task {
	final Unit plane;
	final Ship ship;
	final Vector3 goal = new Vector3();

	public TorpedoAttack(GameSession session, Unit plane, Ship ship) {
		this.plane = plane;
		this.ship = ship;
	}

	@Override
	public boolean tick() {
		Vector3 p = plane.getPosition(), t = ship.lead(p, 25);
		float d = p.distance2d(ship.getPosition());
		// A sunk ship also ends the attack, but the inner check then launches nothing.
		if (!ship.isAlive() || (p.z < 20 && d < 600 && d > 100)) {
			if (ship.isAlive()) {
				Torpedo torpedo = new Torpedo(plane.getSide(), new Vector3(p.x, p.y, 0), p.headingTo(t));
				torpedo.target = ship;
				torpedo.addToWorld();
			}
			plane.goal = null;
			plane.climb.setTarget(10);
			return false;
		}
		plane.goal = goal.set(t.x, t.y, 10);
		return true;
	}
}

package nl.veltabex.pacf;

import nl.veltabex.core.objects.Control;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Steers the assigned unit: FlightActivity's touches change its heading and speed targets.
 */
public class Controller {
	public GameObject unit;

	public void assign(GameObject unit) {
		this.unit = unit;
	}

	/** Turns the heading target by turn degrees and changes the speed target (0..max speed). */
	public void steer(float turn, float speedChange) {
		Control heading, speed;
		float max;
		if (unit instanceof Ship) {
			Ship s = (Ship) unit;
			heading = s.heading;
			speed = s.speed;
			max = s.getMaxSpeed();
		} else if (unit instanceof Unit) {
			Unit u = (Unit) unit;
			heading = u.heading;
			speed = u.speed;
			max = u.maxSpeed;
		} else {
			return;
		}
		heading.setTarget(Vector3.normalize(heading.getTarget() + turn));
		speed.setTarget(Math.max(0, Math.min(max, speed.getTarget() + speedChange)));
	}
}

package nl.veltabex.pacf;

import nl.veltabex.core.objects.Control;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Steers the assigned unit: from FlightActivity's first touch on, the unit runs at the heading and speed
 * the touches give it, whatever its own orders say.
 */
public class Controller {
	public GameObject unit;
	boolean steered;
	float heading, speed;

	public void assign(GameObject unit) {
		this.unit = unit;
		// A newly assigned unit follows its own orders until steered.
		steered = false;
	}

	/** Turns the heading target by turn degrees and changes the speed target (0..max speed). */
	public void steer(float turn, float speedChange) {
		Control h, s;
		float max;
		if (unit instanceof Ship) {
			Ship o = (Ship) unit;
			h = o.heading;
			s = o.speed;
			max = o.getMaxSpeed();
		} else if (unit instanceof Unit) {
			Unit u = (Unit) unit;
			h = u.heading;
			s = u.speed;
			max = u.maxSpeed;
		} else {
			return;
		}
		// The first steer starts from the current heading and the target speed.
		if (!steered) {
			heading = h.get();
			speed = s.getTarget();
		}
		steered = true;
		heading = Vector3.normalize(heading + turn);
		speed = Math.max(0, Math.min(max, speed + speedChange));
		apply(unit, h, s);
	}

	/** Called by a unit after its own orders: the held unit takes the player's targets once steered. */
	public void apply(GameObject o, Control h, Control s) {
		// Only the assigned unit is overridden; any other unit keeps its own targets.
		if (steered && o == unit) {
			h.setTarget(heading);
			s.setTarget(speed);
		}
	}
}

/*
 * Each tick turns angle, measured from the tank's hull heading, toward the tank's enemy, else
 * toward the aim point, else toward 0. It turns by at most turnRate degrees per game second.
 */
package nl.veltabex.pacf.ships.models.ground;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;

/** A tank's turret: turns toward the enemy in range (or a point aimed at once), else back to 0. */
public class Turret extends Task {
	public float angle;
	final Tank tank;
	final float turnRate;
	Vector3 aim;

	public Turret(GameSession session, Tank tank, float turnRate) {
		this.tank = tank;
		this.turnRate = turnRate;
	}

	public void aimAt(Vector3 point) {
		aim = point;
	}

	@Override
	public boolean tick() {
		Vector3 p = tank.getPosition();
		Vector3 t = tank.enemy != null ? tank.enemy.getPosition() : aim;
		float d = t == null ? 0 : p.distance2d(t);
		// A point nearer than 1 or beyond detection range is dropped; with range 300, a point 350
		// away sends the turret home.
		if (t == aim && (d < 1 || d > tank.detectionRange))
			t = aim = null;
		float want = t == null ? 0 : p.headingTo(t) - tank.getRotation().z;
		// Wrapped to -180..180 so the turret takes the shorter way round.
		float diff = Vector3.normalize(want - angle + 180) - 180;
		float step = turnRate * Clock.seconds();
		angle = Vector3.normalize(angle + (Math.abs(diff) <= step ? diff : Math.signum(diff) * step));
		// A reached aim point is cleared, so aimAt acts once.
		if (t == aim && Math.abs(diff) <= step)
			aim = null;
		return true;
	}
}

package nl.veltabex.pacf.ships.base.air;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;

/** A unit's forward guns: fire at the first enemy aircraft ahead in range. */
public class Guns {
	public final Vector3 left = new Vector3(), right = new Vector3();
	public float range = 300, power = 0.1f;
	public int reloadMs = 200;
	final Unit owner;
	/**
	 * Milliseconds left to reload. It counts down by frame time and may go below 0.
	 */
	int wait;

	Guns(Unit owner) {
		this.owner = owner;
	}

	public void setPositions(Vector3 l, Vector3 r) {
		left.set(l);
		right.set(r);
	}

	/** Fires at the first enemy aircraft ahead in range when reloaded; true when a burst hit. */
	boolean tick() {
		wait -= Clock.frameTime;
		Vector3 p = owner.getPosition();
		// The scan is skipped while reloading.
		for (int i = 0; wait <= 0 && i < owner.contacts.size(); i++) {
			GameObject t = (GameObject) owner.contacts.get(i);
			Vector3 q = t.getPosition();
			// Signed offset of the target from the nose. Bearing 350 with the nose at 10 gives
			// -20.
			float off = Vector3.normalize(p.headingTo(q) - owner.getRotation().z + 180) - 180;
			// Aircraft only, within range and 15° of the nose.
			if (t instanceof Unit && t.isAlive() && p.distance(q) <= range && Math.abs(off) <= 15) {
				wait = reloadMs;
				// Scales with Settings.threat. At threat 5 a burst does exactly power.
				t.damage(power * Settings.threat / 5f);
				return true;
			}
		}
		return false;
	}
}

package nl.veltabex.pacf.ships.model.air;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.air.Unit;

/**
 * The unit attacks its target, else the nearest enemy it scans (an aircraft if its target was one): guns on
 * aircraft, a bomb run on anything else; done when none is left.
 */
public class AttackTrigger extends Task {
	final Unit unit;
	boolean seen;
	int wait;

	public AttackTrigger(GameSession session, Unit unit) {
		this.unit = unit;
	}

	@Override
	public boolean tick() {
		GameObject t = unit.target;
		// A dead or missing target gives way to the nearest contact. The search covers aircraft
		// only if the old target was an aircraft.
		t = t != null && t.isAlive() ? t : unit.nearest(t instanceof Unit);
		wait -= Clock.frameTime;
		if (t == null) {
			unit.goal = null;
			// Before any target has been seen it keeps waiting. After that, running out of targets
			// ends it.
			return !seen;
		}
		seen = true;
		unit.target = t;
		unit.goal = t.getPosition();
		// Bomb run: only non-aircraft within 50 units, once per 3000 ms. Aircraft are left to the
		// guns. At threat 5 a run does 0.5.
		if (unit.armed && !(t instanceof Unit) && wait <= 0 && unit.getPosition().distance2d(t.getPosition()) < 50) {
			t.damage(0.5f * Settings.threat / 5f);
			wait = 3000;
		}
		return true;
	}
}

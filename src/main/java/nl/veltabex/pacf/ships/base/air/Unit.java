/*
 * Each tick the aircraft first takes any outside change to its rotation as its current heading. It
 * then steers and climbs toward goal and lets the controller adjust heading and speed. It banks by
 * the turn still to make, then moves and fires its guns. scanTarget fills contacts between ticks
 * and the tick clears them at its end, so nearest and the guns only see the last frame's enemies.
 */
package nl.veltabex.pacf.ships.base.air;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Control;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.models.naval.Fleet;

/**
 * An aircraft: steers toward goal (or the player's heading and speed, once steered), flies at full speed in
 * the air unless told a speed, moves along its heading and climbs; its guns fire at contacts.
 */
public class Unit extends GameObject {
	public final Control speed = new Control(20, false), climb = new Control(10, false);
	public final Control bank = new Control(60, false), heading = new Control(60, true);
	public boolean armed = true;
	public float maxSpeed = 100;
	public Vector3 goal;
	public GameObject target;
	public final Guns guns = new Guns(this);
	/** Enemies scanned in the last frame. */
	public final ArrayList contacts = new ArrayList();
	/**
	 * This is the heading written by the last tick; a different rotation.z means something else
	 * turned the unit.
	 */
	float lastHeading;

	public Unit(GameObject parent) {
		super(parent);
		setArmor(Settings.aircraftArmor);
		detectionRange = 1000;
	}

	public void prepare() {
		speed.setCurrent(0);
		climb.setCurrent(0);
	}

	public void takeOff() {
		speed.setTarget(maxSpeed);
		climb.setTarget(5);
	}

	public boolean canDive() {
		return true;
	}

	/** Nearest contact (aircraft only if asked), or null. */
	public GameObject nearest(boolean aircraft) {
		GameObject best = null;
		Vector3 p = getPosition();
		for (int i = 0; i < contacts.size(); i++) {
			GameObject o = (GameObject) contacts.get(i);
			if (o.isAlive() && (!aircraft || o instanceof Unit) && (best == null || p.distance(o.getPosition()) < p.distance(best.getPosition())))
				best = o;
		}
		return best;
	}

	@Override
	public void scanTarget(GameObject o, float distance) {
		// Skips objects that are their own side, and Fleet objects.
		if (o.isAlive() && o.getSide() != o && isEnemy(o) && !(o instanceof Fleet))
			contacts.add(o);
	}

	@Override
	public boolean tick() {
		super.tick();
		Vector3 p = getPosition(), r = getRotation();
		if (r.z != lastHeading)
			heading.setCurrent(r.z);
		if (goal != null) {
			heading.setTarget(p.headingTo(goal));
			// The climb rate is the height gap clamped to ±20: a goal z of 150 at height 100 gives
			// 50, clamped to 20.
			climb.setTarget(Math.max(-20, Math.min(20, goal.z - p.z)));
		}
		// An airborne unit with no speed target goes back to full speed.
		if (p.z > 0 && speed.getTarget() == 0)
			speed.setTarget(maxSpeed);
		GameSession.instance.controller.apply(this, heading, speed);
		// This is the signed shortest turn in -180..180: a target of 10 from a current 350 gives
		// +20, and the bank follows it, capped at ±30.
		float turn = Vector3.normalize(heading.getTarget() - heading.get() + 180) - 180;
		bank.setTarget(Math.max(-30, Math.min(30, turn)));
		speed.update();
		climb.update();
		bank.update();
		heading.update();
		r.z = lastHeading = heading.get();
		r.y = bank.get();
		advance(r.z, speed.get());
		// Height never drops below 0.
		p.z = Math.max(0, p.z + climb.get() * Clock.seconds());
		if (armed)
			guns.tick();
		contacts.clear();
		return isAlive();
	}
}

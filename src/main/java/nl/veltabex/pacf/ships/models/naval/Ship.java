package nl.veltabex.pacf.ships.models.naval;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Control;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.effects.water.SplashManager;
import nl.veltabex.gfx.ModelLoader;
import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.naval.Pilot;
import nl.veltabex.pacf.ships.effects.Smoke;
import nl.veltabex.pacf.ships.effects.Wake;
import nl.veltabex.sound.source.SoundSource;

/**
 * A naval unit: steers to its heading and speed targets (the player's, once the player steers it), keeps
 * clear of other ships, sinks at 0 armour.
 */
public class Ship extends GameObject {
	public final Control heading = new Control(3, true), speed = new Control(2, false);
	public float maxSpeed = 32, turnRate = 3, rudderDelay = 10, length;
	public String typeName = "";
	public final ModelLoader modelLoader = new ModelLoader();
	public Node node;
	public Smoke smoke;
	public Wake wake;
	public final Pilot pilot = new Pilot();
	public SpawnedGroup attackTarget;
	private final SoundSource engineSound = new SoundSource(0, this, 0, 1, 500);
	private final ArrayList propellers = new ArrayList();
	private float lastHeading, avoidHeading;
	private int avoidMs, brakeMs, rudderMs;

	public Ship(GameObject parent, String model, float scale, float length) {
		super(parent);
		this.length = length;
		detectionRange = 4000;
		node = modelLoader.load(model);
		node.getScale().set(scale, scale, scale);
		getPose().addChild(node);
		smoke = new Smoke(this);
		wake = new Wake(this);
		addEffect(smoke);
		addEffect(wake);
		initArmor();
		layoutMounts();
	}

	public void initArmor() {
		setArmor(Settings.destroyerArmor);
	}

	/** Places the wake at the stern and the smoke over the hull; subclasses add their mounts. */
	protected void layoutMounts() {
		wake.getPosition().set(0, -Math.abs(length) / 2, 0);
		smoke.getPosition().set(0, 0, Math.abs(length) / 6);
		node.addChild(wake.getPose());
		node.addChild(smoke.getPose());
	}

	public void addPropeller(Vector3 pos, float size) {
		Node p = modelLoader.load("raw/propeller_obj");
		p.getPosition().set(pos);
		p.getScale().set(size, size, size);
		node.addChild(p);
		propellers.add(p);
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	public float getSpeed() {
		return speed.get();
	}

	public SoundSource getEngineSound() {
		return engineSound;
	}

	/** The speed (at most top) at which this ship, at its turn rate, still turns in to a point d away on bearing b. */
	public float turnIn(float d, float b, float top) {
		// off is the angle between heading and bearing, clamped to 1..90 degrees, so sin never
		// reaches 0.
		double off = Math.toRadians(Math.max(1, Math.min(90, Math.abs(Vector3.normalize(b - heading.get() + 180) - 180))));
		// For example, d 230, turnRate 3 and off 90 give .5 + 3 = 3.5. Smaller angles allow more
		// speed.
		return Math.min(top, .5f + d * turnRate / 230 / (float) Math.sin(off));
	}

	/** Where a shot at speed v from the point meets this ship on its heading, its speed going to its target. */
	public Vector3 lead(Vector3 from, float v) {
		Vector3 p = getPosition();
		// Fixed-point iteration: the time of flight to the last guess sets the next guess, 50
		// rounds.
		for (int i = 0; i < 50; i++) {
			// a is how long the speed keeps changing at speed.rate before it reaches its target,
			// at most t.
			float t = from.distance2d(p) / v, dv = speed.target - speed.get(), a = Math.min(t, Math.abs(dv) / speed.rate);
			p = new Vector3().set(getPosition());
			// Distance is constant-speed travel plus the extra from accelerating for a, then
			// holding.
			p.move(heading.get(), speed.get() * t + Math.signum(dv) * speed.rate * a * (t - a / 2));
		}
		return p;
	}

	/** Closes on the group and engages it broadside for rounds of 10 game seconds. */
	public void attack(SpawnedGroup target, int rounds, boolean engage, Runnable done) {
		attackTarget = target;
		ShadowAction a = new ShadowAction(null, this);
		// Each round is 10000 ms, counted only while in range.
		a.time = rounds * 10000f;
		a.done = done;
		actions.add(a);
	}

	/** Keeps station at range from the fleet, on the side it is now, for the given game seconds. */
	public void defend(Fleet fleet, float range, int seconds, boolean engage, Runnable done) {
		// The bearing is relative to the fleet's heading, so the ship keeps the side it is on now.
		FormationLink l = new FormationLink(this, fleet, range,
				fleet.getPosition().headingTo(getPosition()) - fleet.getRotation().z, 10);
		// seconds become milliseconds, matching Clock.frameTime.
		l.time = seconds * 1000f;
		l.done = done;
		actions.add(l);
	}

	@Override
	protected void runTasks() {
		// A pilot task takes over completely. Queued actions wait until it ends.
		Task t = pilot.getTask();
		if (t != null) {
			if (!t.tick())
				pilot.setTask(null);
			return;
		}
		// Binds a queued FollowTask to this ship only when it reaches the head of the queue.
		if (!actions.isEmpty() && actions.get(0) instanceof FollowTask)
			((FollowTask) actions.get(0)).follower = this;
		super.runTasks();
	}

	@Override
	public boolean tick() {
		// The rotation was changed outside the last tick, so the heading control restarts from it.
		if (getRotation().z != lastHeading)
			heading.current = Vector3.normalize(getRotation().z);
		boolean alive = super.tick();
		// The orders are saved, with speed capped at maxSpeed. Avoidance and braking override them
		// only for this update and are restored after it.
		float orderedHeading = heading.target, orderedSpeed = speed.target = Math.min(speed.target, maxSpeed);
		if (avoidMs > 0) {
			avoidMs -= Clock.frameTime;
			heading.target = avoidHeading;
		}
		if (brakeMs > 0) {
			brakeMs -= Clock.frameTime;
			speed.target = 0;
		}
		// The controller may replace the targets with the player's steering.
		GameSession.instance.controller.apply(this, heading, speed);
		// Counts the milliseconds the rudder has been off target. It resets within .1 degrees of
		// the target.
		rudderMs = Math.abs(Vector3.normalize(heading.target - heading.current + 180) - 180) < .1f ? 0
				: rudderMs + Clock.frameTime;
		// The turn rate ramps from 0 to turnRate over rudderDelay times 100 ms, 1000 ms at the
		// default 10. The +1 keeps a zero delay from dividing by 0.
		heading.rate = turnRate * Math.min(1, rudderMs / (rudderDelay * 100 + 1f));
		heading.update();
		heading.target = orderedHeading;
		speed.update();
		speed.target = orderedSpeed;
		advance(heading.get(), speed.get());
		getRotation().z = lastHeading = heading.get();
		engineSound.volume = speed.get() / maxSpeed;
		for (int i = 0; i < propellers.size(); i++) {
			Vector3 r = ((Node) propellers.get(i)).getRotation();
			// Propellers spin in proportion to speed and frame time.
			r.y = Vector3.normalize(r.y + speed.get() * Clock.frameTime);
		}
		return alive;
	}

	/**
	 * A ship that would pass closer than their half lengths and 30 (at the speeds ordered) within the time
	 * this one needs to stop and turn 30 degrees: turns away from where it passes (to starboard on a
	 * collision course), and stops if the ship lies ahead within its stopping time.
	 */
	@Override
	public void scanTarget(GameObject o, float distance) {
		if (!(o instanceof Ship))
			return;
		Ship s = (Ship) o;
		double a = Math.toRadians(heading.get()), b = Math.toRadians(s.heading.get());
		float rx = o.getPosition().x - getPosition().x, ry = o.getPosition().y - getPosition().y;
		// The relative velocity uses ordered speeds, x from sin and y from cos of the heading.
		float vx = (float) (Math.sin(b) * s.speed.target - Math.sin(a) * speed.target);
		float vy = (float) (Math.cos(b) * s.speed.target - Math.cos(a) * speed.target);
		// t is the time of closest approach, and (cx, cy) is the offset then. The 1e-6 guards
		// equal velocities.
		float t = -(rx * vx + ry * vy) / (vx * vx + vy * vy + 1e-6f), cx = rx + vx * t, cy = ry + vy * t;
		// Stopping time at speed.rate, plus 5.
		float stop = speed.target / speed.rate + 5;
		// Ignores approaches already past, later than stopping plus rudder lag plus a 30-degree
		// turn, or wider than the half lengths plus 30.
		if (t <= 0 || t > stop + rudderDelay / 10 + 30 / turnRate
				|| Math.hypot(cx, cy) > (Math.abs(length) + Math.abs(s.length)) / 2 + 30)
			return;
		// A near-zero miss counts as passing to port, so the ship turns to starboard.
		float rel = Math.hypot(cx, cy) < 1 ? 270 : Vector3.normalize((float) Math.toDegrees(Math.atan2(cx, cy)) - heading.get());
		avoidHeading = heading.get() + (rel < 180 ? -90 : 90);
		// Each qualifying scan renews the 1000 ms of avoidance.
		avoidMs = 1000;
		rel = Vector3.normalize((float) Math.toDegrees(Math.atan2(rx, ry)) - heading.get() + 180) - 180;
		// Brakes only when the other ship lies within 60 degrees of the bow and the approach is
		// inside stopping time.
		if (t < stop && Math.abs(rel) < 60)
			brakeMs = 1000;
	}

	@Override
	public void damage(float amount) {
		// Sinks only on the step from alive to dead, so further hits on a wreck do nothing more.
		boolean was = isAlive();
		super.damage(amount);
		if (was && !isAlive())
			sink();
	}

	public void sink() {
		SplashManager.getInstance().spawnSplash(getPosition(), Math.abs(length));
		destroy();
	}
}

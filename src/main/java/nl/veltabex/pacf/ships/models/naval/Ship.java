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
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.naval.Pilot;
import nl.veltabex.pacf.ships.effects.Smoke;
import nl.veltabex.pacf.ships.effects.Wake;
import nl.veltabex.sound.source.SoundSource;

/**
 * A naval unit: steers to its heading and speed targets, keeps clear of nearby ships, sinks at 0 armour.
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
	private float shown, avoidHeading;
	private int avoidMs, rudderMs;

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

	/** Closes on the group and engages it broadside for rounds of 10 game seconds. */
	public void attack(SpawnedGroup target, int rounds, boolean engage, Runnable done) {
		attackTarget = target;
		ShadowAction a = new ShadowAction(null, this);
		a.time = rounds * 10000f;
		a.done = done;
		actions.add(a);
	}

	/** Keeps station at range from the fleet, on the side it is now, for the given game seconds. */
	public void defend(Fleet fleet, float range, int seconds, boolean engage, Runnable done) {
		FormationLink l = new FormationLink(this, fleet, range,
				fleet.getPosition().headingTo(getPosition()) - fleet.getRotation().z, 10);
		l.time = seconds * 1000f;
		l.done = done;
		actions.add(l);
	}

	@Override
	protected void runTasks() {
		Task t = pilot.getTask();
		if (t != null) {
			if (!t.tick())
				pilot.setTask(null);
			return;
		}
		if (!actions.isEmpty() && actions.get(0) instanceof FollowTask)
			((FollowTask) actions.get(0)).follower = this;
		super.runTasks();
	}

	@Override
	public boolean tick() {
		if (getRotation().z != shown)
			heading.current = Vector3.normalize(getRotation().z);
		boolean alive = super.tick();
		float t = heading.target;
		if (avoidMs > 0) {
			avoidMs -= Clock.frameTime;
			heading.target = avoidHeading;
		}
		rudderMs = Math.abs(Vector3.normalize(heading.target - heading.current + 180) - 180) < .1f ? 0
				: rudderMs + Clock.frameTime;
		heading.rate = turnRate * Math.min(1, rudderMs / (rudderDelay * 100 + 1f));
		heading.update();
		heading.target = t;
		speed.target = Math.min(speed.target, maxSpeed);
		speed.update();
		advance(heading.get(), speed.get());
		getRotation().z = shown = heading.get();
		engineSound.volume = speed.get() / maxSpeed;
		for (int i = 0; i < propellers.size(); i++) {
			Vector3 r = ((Node) propellers.get(i)).getRotation();
			r.y = Vector3.normalize(r.y + speed.get() * Clock.frameTime);
		}
		return alive;
	}

	/** Steers away from a ship ahead that is closer than this ship's length. */
	@Override
	public void scanTarget(GameObject o, float distance) {
		if (!(o instanceof Ship) || distance >= length)
			return;
		float b = getPosition().headingTo(o.getPosition()), rel = Vector3.normalize(b - heading.get());
		if (rel < 90 || rel > 270) {
			avoidHeading = Vector3.normalize(b + (rel < 180 ? -100 : 100));
			avoidMs = 3000;
		}
	}

	@Override
	public void damage(float amount) {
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

/*
 * A world object with a pose, armour, a task queue and attached effects. Each tick runs only the
 * head task, removing it when it returns false, then ticks the effects and drops finished ones.
 * The return value tells GameWorld whether to keep the object. Sides come from walking parent
 * links to the root, so two objects are enemies when their roots differ.
 */
package nl.veltabex.core.objects;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;

/**
 * Anything in the world. Its parent chain ends in its side; its task queue runs head first.
 */
public class GameObject {
	public GameObject parent;
	public final ArrayList actions = new ArrayList();
	public float detectionRange;
	public int score;
	protected float armor = 1, maxArmor = 1;
	private final Node pose = new Node();
	private final ArrayList effects = new ArrayList();
	private boolean alive = true;

	public GameObject() {
	}

	public GameObject(GameObject parent) {
		this.parent = parent;
	}

	public Vector3 getPosition() {
		return pose.getPosition();
	}

	public Vector3 getRotation() {
		return pose.getRotation();
	}

	public Node getPose() {
		return pose;
	}

	public GameObject getSide() {
		// A parentless object is its own side, as Id.sideA and Id.sideB are.
		return parent == null ? this : parent.getSide();
	}

	public boolean isEnemy(GameObject o) {
		return o.getSide() != getSide();
	}

	public void addToWorld() {
		Engine.world.add(this);
	}

	public void destroy() {
		alive = false;
	}

	public boolean isAlive() {
		return alive;
	}

	public boolean tick() {
		runTasks();
		// Counts down so that removing an entry does not shift the ones still to visit.
		for (int i = effects.size() - 1; i >= 0; i--) {
			if (!((GameObject) effects.get(i)).tick())
				effects.remove(i);
		}
		return alive;
	}

	protected void runTasks() {
		// Only the head runs; the next task first runs on the frame after the head finishes.
		if (!actions.isEmpty() && !((Task) actions.get(0)).tick())
			actions.remove(0);
	}

	public void scanTarget(GameObject target, float distance) {
	}

	public void addEffect(GameObject effect) {
		effects.add(effect);
	}

	public void setArmor(float value) {
		// Sets both values, so a later heal restores to this value.
		armor = maxArmor = value;
	}

	public float getArmor() {
		return armor;
	}

	public void damage(float amount) {
		// Armor may go below zero; e.g. armor 1 hit for 1.5 becomes -0.5, and the object dies and
		// leaves the world at its next world tick.
		armor -= amount;
		if (armor <= 0)
			destroy();
	}

	public void heal() {
		armor = maxArmor;
	}

	protected void advance(float heading, float speed) {
		getPosition().move(heading, speed * Clock.seconds());
	}
}

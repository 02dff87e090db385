package nl.veltabex.pacf.ships.models.naval;

import java.util.ArrayList;

import nl.veltabex.core.geometry.Range;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;

/**
 * A group's anchor: moves at the group's heading and speed (its tasks may change them); idle ships
 * keep their station on it; when the last ship is gone it runs the group's onDestroyed and leaves.
 */
public class Fleet extends GameObject {
	public float heading, speed;
	final SpawnedGroup group;
	final ArrayList links = new ArrayList();
	private final Range strength = new Range(1, 1);

	Fleet(GameObject side, SpawnedGroup group) {
		super(side);
		this.group = group;
	}

	/** Divisors of the ships' armour when the group is spawned (a higher strength, a weaker group). */
	public Range getStrength() {
		return strength;
	}

	@Override
	public boolean tick() {
		super.tick();
		// Moves before the station loop, so idle ships hold station on this tick's position.
		advance(heading, speed);
		getRotation().z = heading;
		boolean any = false;
		// Links and group.ships share indices: link i is ship i's station on this fleet.
		for (int i = 0; i < links.size(); i++) {
			Ship s = (Ship) group.ships.get(i);
			if (!s.isAlive())
				continue;
			any = true;
			// Only idle ships, with no queued action and no pilot task, are held to their station.
			if (s.actions.isEmpty() && s.pilot.getTask() == null)
				((Task) links.get(i)).tick();
		}
		// onDestroyed runs on every tick that finds no ship afloat, and the tick then returns
		// false.
		if (!any && group.onDestroyed != null)
			group.onDestroyed.run();
		return any;
	}
}

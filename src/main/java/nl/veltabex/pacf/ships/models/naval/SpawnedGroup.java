/*
 * The constructor places each ship around pos and sets its current heading and speed. It gives the
 * Fleet one station link per ship, in the same order as ships, which Fleet relies on when it reads
 * both lists by index. Each ship after the first also gets a queued action to hold its station on
 * the first ship. Fleet ticks a station link only for a ship with no actions and no pilot task.
 * addToWorld scales armour by the fleet's strength once, before the ships enter the world.
 */
package nl.veltabex.pacf.ships.models.naval;

import java.util.ArrayList;

import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;

/**
 * Ships in formation around their leader (the first one), anchored on a Fleet.
 */
public class SpawnedGroup {
	public final ArrayList ships;
	public Runnable onDestroyed;
	private final Fleet fleet;
	private float radius;

	SpawnedGroup(GameObject side, ArrayList ships, Vector3 pos, float heading, float speed) {
		this.ships = ships;
		fleet = new Fleet(side, this);
		fleet.getPosition().set(pos);
		fleet.getRotation().z = fleet.heading = heading;
		fleet.speed = speed;
		for (int i = 0; i < ships.size(); i++) {
			Ship s = (Ship) ships.get(i);
			// Integer division pairs ships: i 0 gets d 0, i 1 and 2 get 200, i 3 and 4 get 400;
			// odd i sit 135 degrees off heading, even i 225.
			float d = 200 * ((i + 1) / 2), b = i % 2 == 1 ? 135 : 225;
			// radius is the furthest station plus that ship's length.
			radius = Math.max(radius, d + Math.abs(s.length));
			s.getPosition().set(pos);
			s.getPosition().move(heading + b, d);
			s.heading.setCurrent(heading);
			s.speed.setCurrent(speed);
			fleet.links.add(new FormationLink(s, fleet, d, b, 5));
			if (i > 0)
				s.actions.add(new FormationLink(s, (Ship) ships.get(0), d, b, 5));
		}
	}

	/** The first ship still afloat (the first one when none is). */
	public Ship getLeader() {
		for (int i = 0; i < ships.size(); i++)
			if (((Ship) ships.get(i)).isAlive())
				return (Ship) ships.get(i);
		// When all are sunk the first ship is returned, so callers check isAlive.
		return (Ship) ships.get(0);
	}

	public Fleet getFleet() {
		return fleet;
	}

	public GameObject getSide() {
		return fleet.getSide();
	}

	public float getRadius() {
		return radius;
	}

	public void addToWorld() {
		for (int i = 0; i < ships.size(); i++) {
			Ship s = (Ship) ships.get(i);
			// Each ship draws its own divisor from the strength range; with the default 1..1,
			// armour is unchanged.
			s.setArmor(s.getArmor() / fleet.getStrength().random());
			s.addToWorld();
		}
		fleet.addToWorld();
	}

	/** Takes the group out of the world without running onDestroyed. */
	public void remove() {
		for (int i = 0; i < ships.size(); i++)
			Engine.world.remove((GameObject) ships.get(i));
		Engine.world.remove(fleet);
	}
}

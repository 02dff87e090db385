/*
 * Collects each enemy that is alive when scanned during a frame. On tick it hands that list to
 * every gun mount if the ship is alive and combat is on, then clears the list either way.
 */
package nl.veltabex.pacf.ships.base;

import java.util.ArrayList;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.weapons.GunMount;

/**
 * A ship with gun mounts; each tick the mounts engage the enemies it scanned the frame before.
 */
public class WarShipModel extends Ship {
	public final ArrayList weapons = new ArrayList();
	public boolean combatEnabled = true;
	private final ArrayList targets = new ArrayList();

	public WarShipModel(GameObject parent, String model, float scale, float length) {
		super(parent, model, scale, length);
	}

	public void setScoreValue(int value) {
		score = value;
	}

	/** Adds a standard gun (aa: anti-aircraft) mount; null arcs add none. */
	public GunMount addTurret(Vector3 pos, AngleRange arc, AngleRange blind, float dir, float power, boolean aa) {
		// Anti-aircraft mounts use another model and other figures: 1200 and 500 instead of 2500
		// and 2000, and .3 instead of .2.
		GunMount g = new GunMount(this, aa ? "raw/aagun_obj" : "raw/gun_obj", pos, new Vector3(), dir,
				aa ? 1200 : 2500, aa ? 500 : 2000, power, aa ? .3f : .2f);
		g.aa = aa;
		if (arc != null)
			g.arcs.add(arc);
		g.blindArc = blind;
		weapons.add(g);
		return g;
	}

	@Override
	public void scanTarget(GameObject o, float distance) {
		super.scanTarget(o, distance);
		if (isEnemy(o) && o.isAlive())
			targets.add(o);
	}

	@Override
	public boolean tick() {
		boolean alive = super.tick();
		if (alive && combatEnabled)
			for (int i = 0; i < weapons.size(); i++)
				((GunMount) weapons.get(i)).tick(targets);
		// The list is cleared even when the ship is dead or combat is off, so targets never carry
		// over or pile up between ticks.
		targets.clear();
		return alive;
	}
}

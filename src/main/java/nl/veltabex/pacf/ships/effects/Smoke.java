/*
 * Scales the smoke each tick by its owner's speed, and ends when the owner is no longer alive.
 */
package nl.veltabex.pacf.ships.effects;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Funnel smoke: its size runs from min (stopped) to max (full speed).
 */
public class Smoke extends GameObject {
	private float min = 1, max = 1;

	public Smoke(GameObject owner) {
		super(owner);
	}

	public void setSize(float min, float max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean tick() {
		Ship s = parent instanceof Ship ? (Ship) parent : null;
		// Size is linear between min and max: min 1, max 3 at half speed gives 2. A parent that is
		// not a Ship keeps min.
		float size = s == null ? min : min + (max - min) * s.getSpeed() / s.maxSpeed;
		getPose().getScale().set(size, size, size);
		return parent.isAlive() && super.tick();
	}
}

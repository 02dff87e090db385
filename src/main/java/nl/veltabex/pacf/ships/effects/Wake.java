package nl.veltabex.pacf.ships.effects;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * The foam trail behind its owner; its length grows with the owner's speed.
 */
public class Wake extends GameObject {
	private float length = 100;

	public Wake(GameObject owner) {
		super(owner);
	}

	public void setLength(float length) {
		this.length = length;
	}

	@Override
	public boolean tick() {
		Ship s = parent instanceof Ship ? (Ship) parent : null;
		// Scales only along y, so 100 at half speed gives 50. A non-ship owner always gets the
		// full length.
		getPose().getScale().set(1, s == null ? length : length * s.getSpeed() / s.maxSpeed, 1);
		return parent.isAlive() && super.tick();
	}
}

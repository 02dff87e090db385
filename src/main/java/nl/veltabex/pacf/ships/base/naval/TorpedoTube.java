package nl.veltabex.pacf.ships.base.naval;

import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * One loaded torpedo; prepare() swings the tube out, launch() fires it along the tube's rotation.
 */
public class TorpedoTube {
	final Ship ship;
	final Node node;
	final Vector3 rot;
	/**
	 * Holds a single torpedo. launch does nothing once fired, until reset.
	 */
	boolean loaded = true;

	public TorpedoTube(Ship ship, Vector3 pos, Vector3 rot) {
		this.ship = ship;
		this.rot = rot;
		node = ship.modelLoader.load("raw/torpedotube_obj");
		node.getPosition().set(pos);
		ship.node.addChild(node);
	}

	public boolean isReady() {
		return loaded;
	}

	/** Reloads and swings the tube back in. */
	public void reset() {
		loaded = true;
		node.getRotation().set(0, 0, 0);
	}

	public void prepare() {
		// Only turns the model. The torpedo's direction comes from rot.z plus the ship's heading.
		node.getRotation().set(rot);
	}

	public void launch() {
		if (!loaded)
			return;
		loaded = false;
		// The torpedo starts at the ship's position, not the tube's.
		new Torpedo(ship.getSide(), ship.getPosition(), Vector3.normalize(ship.heading.get() + rot.z)).addToWorld();
	}
}

package nl.veltabex.pacf.ships.base.air;

import nl.veltabex.gfx.Node;

/** A mount under an aircraft for a bomb or torpedo. */
public class Hardpoint {
	public final Node node = new Node();
}

package nl.veltabex.core.geometry;

import nl.veltabex.math.Vector3;

/**
 * An inclusive compass range from..to, clockwise; it wraps through 0 when from > to.
 */
public class AngleRange {
	public float from, to;

	public AngleRange(float from, float to) {
		this.from = from;
		this.to = to;
	}

	public boolean contains(float deg) {
		deg = Vector3.normalize(deg);
		// Example: 350..10 contains 355 and 5 but not 180.
		return from <= to ? deg >= from && deg <= to : deg >= from || deg <= to;
	}
}

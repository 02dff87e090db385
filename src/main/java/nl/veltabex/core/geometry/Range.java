package nl.veltabex.core.geometry;

/**
 * A range of values to draw from.
 */
public class Range {
	public float min, max;

	public Range(float min, float max) {
		setRange(min, max);
	}

	public void setRange(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public float random() {
		// From min up to, but not including, max; min == max gives min.
		return min + (float) Math.random() * (max - min);
	}
}

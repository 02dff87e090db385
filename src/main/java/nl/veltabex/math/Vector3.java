/*
 * A mutable vector whose set methods return it for chaining; distance2d ignores z and distance
 * adds it back.
 */
package nl.veltabex.math;

/**
 * A point or direction; headings are compass degrees (0 = +y north, 90 = +x east).
 */
public class Vector3 {
	public float x, y, z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Vector3 set(Vector3 v) {
		return set(v.x, v.y, v.z);
	}

	public float distance(Vector3 o) {
		float dz = o.z - z;
		float d = distance2d(o);
		return (float) Math.sqrt(d * d + dz * dz);
	}

	public float distance2d(Vector3 o) {
		return (float) Math.hypot(o.x - x, o.y - y);
	}

	public float headingTo(Vector3 o) {
		// atan2 takes the x difference first, so 0 degrees points along +y; e.g. a target 1 east
		// and 1 north gives 45.
		return normalize((float) Math.toDegrees(Math.atan2(o.x - x, o.y - y)));
	}

	public void move(float heading, float dist) {
		double r = Math.toRadians(heading);
		x += (float) Math.sin(r) * dist;
		y += (float) Math.cos(r) * dist;
	}

	public static float normalize(float deg) {
		// Java's % keeps the sign, so -90 stays -90 here and becomes 270; 720 becomes 0.
		deg %= 360;
		return deg < 0 ? deg + 360 : deg;
	}
}

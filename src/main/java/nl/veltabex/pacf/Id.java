package nl.veltabex.pacf;

import nl.veltabex.core.objects.GameObject;

/**
 * The two faction roots: side A (U.S.N., 0) and side B (I.J.N., 1).
 */
public class Id {
	public static final GameObject sideA = new GameObject();
	public static final GameObject sideB = new GameObject();

	public static GameObject sideOf(int side) {
		// Any side other than 0 gives side B.
		return side == 0 ? sideA : sideB;
	}
}

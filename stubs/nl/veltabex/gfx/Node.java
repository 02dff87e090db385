// Stand-in for the 3D renderer's scene node: it keeps position, rotation, scale and children, and draws nothing.
package nl.veltabex.gfx;

import java.util.ArrayList;

import nl.veltabex.math.Vector3;

/** A scene node. */
public class Node {
	private final Vector3 position = new Vector3();
	private final Vector3 rotation = new Vector3();
	private final Vector3 scale = new Vector3(1, 1, 1);
	private final ArrayList children = new ArrayList();
	private float drawDistance;

	public Vector3 getPosition() {
		return position;
	}

	public Vector3 getRotation() {
		return rotation;
	}

	public Vector3 getScale() {
		return scale;
	}

	public void addChild(Node child) {
		children.add(child);
	}

	public void setDrawDistance(float distance) {
		drawDistance = distance;
	}
}

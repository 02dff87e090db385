/*
 * Loads the aircraft's model and hangs it under the pose with a propeller node and four hardpoint
 * nodes, then calls layoutMounts.
 */
package nl.veltabex.pacf.ships.base.air;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.gfx.ModelLoader;
import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;

/** An aircraft with a model; subclasses set its figures and place its mounts in layoutMounts(). */
public class AircraftModel extends Unit {
	public String typeName;
	public final Vector3 gearOffset = new Vector3(), leftWingTip = new Vector3(), rightWingTip = new Vector3();
	public final Node node, propeller = new Node();
	public int styleIndex;
	public float styleScale = 1;
	public final Hardpoint[] hardpoints = new Hardpoint[4];

	public AircraftModel(GameObject parent, String model) {
		super(parent);
		node = new ModelLoader().load(model);
		getPose().addChild(node);
		node.addChild(propeller);
		for (int i = 0; i < hardpoints.length; i++) {
			hardpoints[i] = new Hardpoint();
			node.addChild(hardpoints[i].node);
		}
		// This runs inside the constructor, so a subclass override executes before that subclass's
		// own field initialisers and constructor body.
		layoutMounts();
	}

	protected void layoutMounts() {
	}
}

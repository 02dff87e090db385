/*
 * Configures one aircraft type on top of AircraftModel. The constructor loads its model and sets
 * top speed, display name, landing gear, propeller, gun positions and style values. layoutMounts
 * places the four hardpoint nodes, and canDive returns false for this type.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.base.air.AircraftModel;

public class AvengerPlane extends AircraftModel {
	public AvengerPlane(GameObject parent) {
		super(parent, "raw/avanger_obj");
		
		maxSpeed = 100;
		typeName = "Avenger";
		
		gearOffset.set(0, -.15f, -.45f);
		propeller.getPosition().set(0.0f, 1.45f, 0.0f);
		guns.setPositions(new Vector3(-0.672f, 0.19f, -0.174f),new Vector3(0.672f, 0.19f, -0.174f));
		
		styleIndex = 11;
		styleScale = 0.57f;
	}

	@Override
	protected void layoutMounts() {
		// This override only moves existing nodes and creates none, so hardpoints must already
		// hold at least four entries with their node set.
		hardpoints[0].node.getPosition().set(-0.1f, 0.1f, -0.4f);
		hardpoints[1].node.getPosition().set(0.1f, 0.1f, -0.4f);
		
		hardpoints[2].node.getPosition().set(-0.1f, .5f, -0.4f);
		hardpoints[3].node.getPosition().set(0.1f, 0.5f, -0.4f);
	}
	
	@Override
	public boolean canDive() {
		return false;
	}
	
}

/*
 * Configures a second aircraft type on AircraftModel, setting speed, name, gear, propeller, guns
 * and wing tip points in the constructor. layoutMounts places the four hardpoints as mirrored left
 * and right pairs.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.base.air.AircraftModel;

public class CorsairPlane extends AircraftModel {
	public CorsairPlane(GameObject parent) {
		super(parent, "raw/corsair_obj");
		
		maxSpeed = 110;
		typeName = "Corsair";
		
		gearOffset.set(0, 0, -.22f);
		propeller.getPosition().set(0.0f, 1.575f, 0.0f);
		guns.setPositions(new Vector3(-0.542f,0.49f,-0.184f),new Vector3(0.542f,0.49f,-0.184f));
		// Each wing tip point mirrors the other across x, just like the gun pair and each
		// hardpoint pair.
		leftWingTip.set(-0.713f,0.932f,-0.229f);
		rightWingTip.set(0.713f,0.932f,-0.229f);
	}

	@Override
	protected void layoutMounts() {
		hardpoints[0].node.getPosition().set(-1.4f, .6f, -0.25f);
		hardpoints[1].node.getPosition().set(1.4f, .6f, -0.25f);
		
		hardpoints[2].node.getPosition().set(-1.0f, .6f, -0.3f);
		hardpoints[3].node.getPosition().set(1.0f, .6f, -0.3f);
	}
	
}

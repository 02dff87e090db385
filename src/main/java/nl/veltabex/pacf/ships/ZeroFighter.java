/*
 * Configures a fighter type on AircraftModel with speed, name, gear, propeller, guns, wing tips
 * and style values. layoutMounts places four hardpoints as mirrored pairs.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.base.air.AircraftModel;

public class ZeroFighter extends AircraftModel {
	public ZeroFighter(GameObject parent) {
		super(parent, "raw/zero_ijn_obj");
		
		maxSpeed = 110;
		typeName = "Zero";
		
		gearOffset.set(0, -.15f, -.3f);
		propeller.getPosition().set(0.0f, 0.929f, 0.0f);
		guns.setPositions(new Vector3(-0.542f,0.19f,-0.130f),new Vector3(0.542f,0.19f,-0.130f));
		leftWingTip.set(-0.689f,0.346f,-0.0522f);
		rightWingTip.set(0.689f,0.346f,-0.0522f);		
		
		styleIndex = 11;
		styleScale = 0.57f;
	}

	@Override
	protected void layoutMounts() {
		// All four hardpoints sit at y = 0. The outer pair is at x = ±1.2 and the inner pair at x
		// = ±0.8, slightly lower.
		hardpoints[0].node.getPosition().set(-1.2f, 0, -0.12f);
		hardpoints[1].node.getPosition().set(1.2f, 0, -0.12f);
		
		hardpoints[2].node.getPosition().set(-0.8f, 0, -0.17f);
		hardpoints[3].node.getPosition().set(0.8f, 0, -0.17f);
	}
	
}

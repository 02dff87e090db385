/*
 * Configures a cargo Ship with its model, top speed, localized type name and smoke size. initArmor
 * reads its value from Settings, and layoutMounts adds one propeller after the parent's layout.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.resources.StringResourceIds;
import nl.veltabex.pacf.ships.models.naval.Ship;

public class CargoShip extends Ship {
	public CargoShip(GameObject parent) {
		super(parent,"raw/freighter_obj", 2.0f, 22.7f);
		maxSpeed = 15;
		typeName = MessageBoard.getString(StringResourceIds.name_cargo_ship_type,null);
		smoke.setSize(1.0f, 1.4f);
	}
	
	@Override
	public void initArmor() {
		setArmor(Settings.cargoShipArmor);
	}
	
	@Override
	protected void layoutMounts() {
		// Calling super first keeps whatever the base class places, and the propeller is then
		// added after it.
		super.layoutMounts();
		addPropeller(new Vector3(0,-17.353f,-3.182f),1.365f);
	}

}

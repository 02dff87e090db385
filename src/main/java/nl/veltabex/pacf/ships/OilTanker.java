/*
 * Configures a slow, slow-turning tanker on WarShipModel with a localized name, three AA-powered
 * turrets and larger smoke. initArmor reads the tanker armor value from Settings.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.resources.StringResourceIds;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.weapons.GunMount;

public class OilTanker extends WarShipModel {
	public OilTanker(GameObject parent) {
		super(parent, "raw/tanker_obj", 1.5f, 35.2f);
		maxSpeed = 15;
		turnRate = 0.4f;
		typeName = MessageBoard.getString(StringResourceIds.name_oiltanker_ship_type,null);
		
		// This bow mount gets null arcs and no added ranges, and its returned mount is not kept.
		addTurret(new Vector3(0, 32.000f,3.000f), null, null, 0.0f, Settings.escortAaPower, true);
		
		// Although the two stern mounts face 270 and 90, both receive the same pair of side arcs,
		// 225–315 and 45–135.
		GunMount mount3 = addTurret(new Vector3(-1.4f,-20.000f,5.000f), null, null, 270.0f, Settings.escortAaPower, false);
		mount3.arcs.add(new AngleRange(225, 315));
		mount3.arcs.add(new AngleRange(45, 135));
		
		GunMount mount4 = addTurret(new Vector3(1.4f,-20.000f,5.000f), null, null, 90.0f, Settings.escortAaPower, false);
		mount4.arcs.add(new AngleRange(225, 315));
		mount4.arcs.add(new AngleRange(45, 135));
		
		smoke.setSize(1.2f, 1.5f);
	}
	
	@Override
	public void initArmor() {
		setArmor(Settings.tankerArmor);
	}
}

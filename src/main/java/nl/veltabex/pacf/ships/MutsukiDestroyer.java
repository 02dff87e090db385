/*
 * Builds a destroyer on WarShipModel in the same pattern as the escort, with two directly built
 * main mounts and two addTurret mounts. It differs in positions, arcs and the two stern propellers
 * that layoutMounts adds after the parent's layout. initArmor uses the destroyer armor setting.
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

public class MutsukiDestroyer extends WarShipModel {
	public MutsukiDestroyer(GameObject parent) {
		super(parent, "raw/mutsuki_obj", 1.75f, 16.8f);
		typeName = MessageBoard.getString(StringResourceIds.name_destroyer_escort_ship_type,null);
		
		setScoreValue(10000);

		
		Vector3 gunPivot = new Vector3(0.0f, .361f, .465f);
		
		GunMount mount1 = new GunMount(this, "raw/mutsukigun_obj", new Vector3(0.0f, 10.558f, 1.813f), gunPivot,0.0f,4000,700, Settings.destroyerGunPower,0.2f);
		mount1.arcs.add(new AngleRange(225, 135));
		mount1.blindArc = new AngleRange(136,224);
		
		weapons.add(mount1);
		
		// This mount gets two separate side arcs, 225–315 and 45–135, and no blind arc is assigned
		// to it here.
		GunMount mount2 = addTurret(new Vector3(0, 2.184f,1.956f), null, null, 0.0f, Settings.escortAaPower, true);
		mount2.arcs.add(new AngleRange(225, 315));
		mount2.arcs.add(new AngleRange(45, 135));
		
		// This mount faces 0 but fires only in the side ranges 270–315 and 45–90. Its blind range
		// 91–269 covers the aft half.
		GunMount mount3 = addTurret(new Vector3(0.0f,-9.114f,1.991f), null, null, 0.0f, Settings.escortGunPower, false);
		mount3.arcs.add(new AngleRange(270, 315));
		mount3.arcs.add(new AngleRange(45, 90));
		mount3.blindArc = new AngleRange(91,269);
		
		GunMount mount4 = new GunMount(this, "raw/mutsukigun_obj", new Vector3(0.0f, -11.45f, 1.808f), gunPivot,180.0f,4000,700,Settings.destroyerGunPower,0.2f);
		mount4.arcs.add(new AngleRange(90, 270));
		mount4.blindArc = new AngleRange(271,89);
		
		weapons.add(mount4);
		
	}
	
	@Override
	public void initArmor() {
		setArmor(Settings.destroyerArmor);
	}

	@Override
	protected void layoutMounts() {
		super.layoutMounts();
		
		// The two propellers sit mirrored at x = ±0.341 and share the same y, z and size.
		addPropeller(new Vector3(-0.341f, -15.787f, -1.463f),1);
		addPropeller(new Vector3(0.341f, -15.787f, -1.463f),1);
	}
}

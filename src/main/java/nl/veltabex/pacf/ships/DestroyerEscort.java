/*
 * Builds a destroyer escort on WarShipModel with a localized name, a score value and four gun
 * mounts. Two mounts are built directly with a shared pivot and added to weapons by hand. The
 * other two come from addTurret. Each mount is given a firing arc and a blind arc that fill the
 * rest of the circle. initArmor takes the destroyer value from Settings.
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

public class DestroyerEscort extends WarShipModel {
	public DestroyerEscort(GameObject parent) {
		super(parent, "raw/gridley_obj", 1.75f, 17.28f);
		typeName = MessageBoard.getString(StringResourceIds.name_destroyer_escort_ship_type,null);
		
		setScoreValue(10000);
		
		// The same Vector3 object is passed to both directly built mounts as their pivot.
		Vector3 gunPivot = new Vector3(0.0f, .361f, .465f);
		
		// Mounts created with new are appended to weapons explicitly, a few lines below.
		GunMount mount1 = new GunMount(this, "raw/mutsukigun_obj", new Vector3(0.0f, 12.115f, 2.594f), gunPivot,0.0f,4000,700, Settings.destroyerGunPower,0.2f);
		// The firing range 225–135 and the blind range 136–224 meet end to end, so together they
		// span the full 0–359 circle.
		mount1.arcs.add(new AngleRange(225, 135));
		mount1.blindArc = new AngleRange(136,224);
		
		weapons.add(mount1);
		
		GunMount mount2 = addTurret(new Vector3(0, 10.000f,3.562f), null, null, 0.0f, Settings.escortAaPower, true);
		mount2.arcs.add(new AngleRange(225, 135));
		mount2.blindArc = new AngleRange(136,224);
		
		// This mount faces 180, and its blind range 316–44 fills the gap left by its firing range
		// 45–315.
		GunMount mount3 = addTurret(new Vector3(0.0f,-8.961f,2.597f), null, null, 180.0f, Settings.escortGunPower, false);
		mount3.arcs.add(new AngleRange(45, 315));
		mount3.blindArc = new AngleRange(316,44);
		
		GunMount mount4 = new GunMount(this, "raw/mutsukigun_obj", new Vector3(0.0f, -12.202f, 1.607f), gunPivot,180.0f,4000,700,Settings.destroyerGunPower,0.2f);
		mount4.arcs.add(new AngleRange(90, 270));
		mount4.blindArc = new AngleRange(271,89);
		
		weapons.add(mount4);
		
	}

	@Override
	public void initArmor() {
		setArmor(Settings.destroyerArmor);
	}
}

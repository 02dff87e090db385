/*
 * Builds a large gunship on BattleshipModel with slower rudder response, three main turrets and
 * four side turrets. addMainTurret creates each main turret with its arcs and appends it to
 * weapons. The side turrets go through addTurret, with facing and arcs that match their side of
 * the hull.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.weapons.NCarolTurret;

public class NCarolCruiser extends BattleshipModel {
	/**
	 * These public static positions are shared by every instance and by any code that reads them.
	 * Mutating one would move the turret placement for all later cruisers.
	 */
	public static final Vector3 frontPos = new Vector3(0.0f,17.289f,2.921f);
	public static final Vector3 midPos = new Vector3(0.0f,10.664f,3.874f);
	public static final Vector3 rearPos = new Vector3(0.0f,-18.487f,2.921f);
	
	public NCarolCruiser(GameObject parent) {
		super(parent, "raw/ncarol_obj", 35.5f);
		rudderDelay = 90;
		turnRate = 0.5f;
		
		// bruls
		addMainTurret(frontPos,new AngleRange(225, 135), new AngleRange(136,224),0.0f);
		addMainTurret(midPos,new AngleRange(225, 135), new AngleRange(136,224),0.0f);
		addMainTurret(rearPos,new AngleRange(90, 270), new AngleRange(271,89),180.0f);
		
		// katjuusjes
		addTurret(new Vector3(3.0f, 4f, 3.7f), new AngleRange(0, 180),new AngleRange(181,359),90.0f,Settings.cruiserGunPower,false);
		addTurret(new Vector3(-3.0f, 4f, 3.7f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.cruiserGunPower,false);

		addTurret(new Vector3(3.0f, -3.0f, 3.7f), new AngleRange(0, 180),new AngleRange(181,359),90.0f,Settings.cruiserAaPower,true);
		addTurret(new Vector3(-3.0f, -3.0f, 3.7f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.cruiserAaPower,true);
	}
	
	/**
	 * Each call builds an NCarolTurret with the fixed value 1600, adds one firing arc, sets the
	 * blind arc and appends the turret to weapons.
	 */
	private void addMainTurret(Vector3 pos,AngleRange arc,AngleRange blindArc,float dir) {
		NCarolTurret turret = new NCarolTurret(this,pos,dir,1600);
		turret.arcs.add(arc);
		turret.blindArc = blindArc;
		weapons.add(turret);
	}
}

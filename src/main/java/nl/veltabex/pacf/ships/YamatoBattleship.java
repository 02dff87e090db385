/*
 * Builds a battleship on BattleshipModel with slower rudder response, three main turrets and four
 * side turrets. addMainTurret creates each YamatoTurret, adds its firing arc, sets its blind arc
 * and appends it to weapons. The side turrets use addTurret with facing and arcs that match their
 * side.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.weapons.YamatoTurret;

public class YamatoBattleship extends BattleshipModel {
	/**
	 * These public static positions are shared across every instance. Changing one alters the
	 * turret placement of every battleship built later.
	 */
	public static final Vector3 frontPos = new Vector3(0.0f,15.422f,2.000f);
	public static final Vector3 midPos = new Vector3(0.0f,8.530f,3.128f);
	public static final Vector3 rearPos = new Vector3(0.0f,-20.950f,2.696f);
	
	public YamatoBattleship(GameObject parent) {
		super(parent, "raw/yamato_obj", 41.848f);
		rudderDelay = 90;
		turnRate = 0.5f;
		
		// bruls
		addMainTurret(frontPos,new AngleRange(225, 135), new AngleRange(136,224),0.0f);
		addMainTurret(midPos,new AngleRange(225, 135), new AngleRange(136,224),0.0f);
		addMainTurret(rearPos,new AngleRange(90, 270), new AngleRange(271,89),180.0f);
		
		// katjuusjes
		addTurret(new Vector3(-4.5f, -2, 4.0f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.cruiserAaPower,true);
		addTurret(new Vector3(4.5f, -2, 4.0f), new AngleRange(0, 180),new AngleRange(181,359),90.0f,Settings.cruiserGunPower,false);

		addTurret(new Vector3(-4.5f, -9, 4.0f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.cruiserGunPower,false);
		addTurret(new Vector3(4.5f, -9, 4.0f), new AngleRange(0, 180),new AngleRange(181,359),90.0f,Settings.cruiserAaPower,true);
		
		
	}
	
	/**
	 * The fixed value 1600 goes to every main turret, which matches the cruiser's helper.
	 */
	private void addMainTurret(Vector3 pos,AngleRange arc,AngleRange blindArc,float dir) {
		YamatoTurret turret = new YamatoTurret(this,pos,dir,1600);
		turret.arcs.add(arc);
		turret.blindArc = blindArc;
		weapons.add(turret);
	}
}

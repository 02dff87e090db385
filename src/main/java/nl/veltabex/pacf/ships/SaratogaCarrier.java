/*
 * Builds a carrier on CarrierModel. It loads a separate lift model at deck height, sets the deck
 * height, attaches the lift to the ship node and adds four turrets. createAircraft chooses one of
 * two plane types by role.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;

public class SaratogaCarrier extends CarrierModel {
	public SaratogaCarrier(GameObject parent) {
		super(parent, "raw/saratoga_obj", 44.8f);

		// deckHeight must already be set by the CarrierModel constructor, because it is read right
		// after super returns.
		lift = modelLoader.load("raw/saratogalift_obj",null,null,null);
		lift.getPosition().set(-0.05f,4.999f,deckHeight);
		lift.setDrawDistance(1500);
		
		deck.setHeight(deckHeight);
		// Without this call the loaded lift would not be part of the ship's node tree.
		node.addChild(lift);
		
		addTurret(new Vector3(-6.907f, -16.033f, 4.0f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.carrierGunPower,false);
		addTurret(new Vector3(-5.0f, 37.000f,4.0f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.carrierAaPower, true);				
		addTurret(new Vector3(4.706f, -6.000f,5.6f), new AngleRange(90, 270),new AngleRange(271,89),180.0f,Settings.carrierAaPower, true);
		addTurret(new Vector3(4.739f, 15.500f,5.8f), new AngleRange(225, 135),new AngleRange(136,224),0.0f,Settings.carrierGunPower, false);
	}

	@Override
	public Unit createAircraft(boolean bomber) {
		// A true argument gives an AvengerPlane, and false gives a CorsairPlane. Either way the
		// carrier is passed in as its parent.
		return bomber ? new AvengerPlane(this) : new CorsairPlane(this);
	}
}

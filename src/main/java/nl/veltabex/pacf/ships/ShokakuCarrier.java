/*
 * Builds a second carrier on CarrierModel with its own landing height, lift model and four
 * turrets. createAircraft returns the same fighter type for every request.
 */
package nl.veltabex.pacf.ships;

import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;

public class ShokakuCarrier extends CarrierModel {
	public ShokakuCarrier(GameObject parent) {
		super(parent, "raw/shokaku_obj", 42f);

		// This is set before the lift and turrets, overriding whatever the base constructor left.
		landingHeight = 4.7f;
		
		lift = modelLoader.load("raw/shokakulift_obj",null,null,null);
		lift.getPosition().set(0.281f,3.103f,deckHeight);
		lift.setDrawDistance(1500);
		
		// The deck height is applied after the lift is positioned, and both use the same
		// deckHeight value.
		deck.setHeight(deckHeight);
		node.addChild(lift);
		
		addTurret(new Vector3(-5.775f, -19.233f, 4.4f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.carrierGunPower,false);
		addTurret(new Vector3(-5.091f, 24.128f,4.4f), new AngleRange(181, 359),new AngleRange(0,180),270.0f,Settings.carrierAaPower, true);		
		addTurret(new Vector3(5.921f, -13.405f,4.4f), new AngleRange(0, 180),new AngleRange(181,359),180.0f,Settings.carrierAaPower, true);
		addTurret(new Vector3(5.254f, 18.897f, 4.4f), new AngleRange(0, 180),new AngleRange(181,359),0.0f,Settings.carrierGunPower, false);
	}

	@Override
	public Unit createAircraft(boolean bomber) {
		// The bomber flag is ignored, so both roles get a ZeroFighter.
		return new ZeroFighter(this);
	}

}

/*
 * Builds a ship type with scale 2, a top speed of 28 and the battleship armour setting.
 */
package nl.veltabex.pacf.ships.base;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.config.Settings;

/**
 * A heavy gun ship with battleship armour.
 */
public class BattleshipModel extends WarShipModel {
	public BattleshipModel(GameObject parent, String model, float length) {
		super(parent, model, 2, length);
		maxSpeed = 28;
	}

	@Override
	public void initArmor() {
		setArmor(Settings.battleshipArmor);
	}
}

package nl.veltabex.pacf.ships.weapons;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * The Yamato's triple main turret (heavier shells, slower reload).
 */
public class YamatoTurret extends GunMount {
	public YamatoTurret(Ship ship, Vector3 pos, float dir, float range) {
		// 5000 ms reload, three times cruiser gun power, spread .25.
		super(ship, "raw/yamatoturret_obj", pos, new Vector3(0, 1.5f, 1), dir, range, 5000, Settings.cruiserGunPower * 3, .25f);
	}
}

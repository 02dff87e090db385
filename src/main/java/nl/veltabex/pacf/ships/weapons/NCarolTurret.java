/*
 * A GunMount with the North Carolina turret model, a 4000 ms reload, a 0.25 spread and twice the
 * cruiser gun power.
 */
package nl.veltabex.pacf.ships.weapons;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * The North Carolina's triple main turret.
 */
public class NCarolTurret extends GunMount {
	public NCarolTurret(Ship ship, Vector3 pos, float dir, float range) {
		// YamatoTurret reloads slower but hits with half as much power again.
		super(ship, "raw/ncarolturret_obj", pos, new Vector3(0, 1.2f, .8f), dir, range, 4000, Settings.cruiserGunPower * 2, .25f);
	}
}

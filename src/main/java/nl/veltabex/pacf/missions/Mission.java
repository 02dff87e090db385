package nl.veltabex.pacf.missions;

import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.Fleet;

/**
 * A mission with a main fleet and a carrier the subclasses fill in.
 */
public class Mission extends MissionTemplate {
	public Fleet fleet;
	public CarrierModel bomber;

	public Mission(String id, String title, String description, int tickInterval, boolean free) {
		super(id, title, description, tickInterval, free);
	}
}

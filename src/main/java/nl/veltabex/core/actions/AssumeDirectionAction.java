package nl.veltabex.core.actions;

import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Holds the heading the ship has when this action starts; never ends.
 */
public class AssumeDirectionAction extends Task {
	private final Ship ship;
	private float heading = -1;

	public AssumeDirectionAction(GameSession session, Ship ship) {
		this.ship = ship;
	}

	@Override
	public boolean tick() {
		// A heading is never negative, so -1 marks that the start heading is not read yet.
		if (heading < 0)
			heading = ship.heading.get();
		ship.heading.setTarget(heading);
		return true;
	}
}

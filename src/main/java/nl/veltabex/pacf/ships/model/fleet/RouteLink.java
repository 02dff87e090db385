package nl.veltabex.pacf.ships.model.fleet;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.models.naval.Fleet;

/**
 * One leg of a fleet's route: the fleet runs on the heading at the speed for the distance.
 */
public class RouteLink extends Task {
	private final Fleet fleet;
	private final float heading, speed;
	private float left;

	public RouteLink(GameSession session, Fleet fleet, float heading, float distance, float speed) {
		this.fleet = fleet;
		this.heading = heading;
		this.speed = speed;
		left = distance;
	}

	@Override
	public boolean tick() {
		// Heading and speed are written every tick, so this leg overrides anything else setting
		// them while it runs.
		fleet.heading = heading;
		fleet.speed = speed;
		// The leg's remaining distance drops by speed times the frame's seconds. The tick that
		// takes it to 0 or below ends the leg.
		left -= speed * Clock.seconds();
		return left > 0;
	}
}

package nl.veltabex.pacf.ships.models.naval;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.GameSession;

/**
 * A FormationLink for the ship whose action queue runs it (bound by Ship when it starts).
 */
public class FollowTask extends FormationLink {
	public FollowTask(GameSession session, GameObject target, float bearing, float distance, float speedMargin) {
		// Follower is null until Ship.runTasks binds it. Distance and bearing swap places relative
		// to this constructor's order.
		super(null, target, distance, bearing, speedMargin);
	}
}

/*
 * Steering test with two ships on crossing routes. A player ship starts at (5000, 5000). An enemy
 * ship starts at (5000, 6000) with heading target 180. Each ship gets two FollowAction waypoints
 * followed by an AssumeDirectionAction. Both routes first head for (5000, 5500), which is 500
 * units from each start. After that, the player ship's route goes to (4500, 6000) and the enemy
 * ship's route goes to (5500, 5000).
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.core.actions.AssumeDirectionAction;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.models.naval.FollowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class WaypointSteerMission extends TestMission
{
	public WaypointSteerMission()
	{
		super("Steer: Waypoint ship", "Arrival");
	}

	@Override
	public void start(final boolean restart)
	{
		super.start(restart);

		GameSession.getInstance().setupScene(0);

		Ship firstShip = SpawnFactory.createShip(Globals.playerFaction);

		Ship secondShip = SpawnFactory.createShip(Globals.enemyFaction);
		firstShip.getPosition().set(5000, 5000, 0);
		secondShip.getPosition().set(5000, 6000, 0);

		// Each FollowAction is bound to the ship it is queued on: the first two to firstShip, the
		// last two to secondShip.
		FollowAction firstWaypoint = new FollowAction(session, firstShip);
		FollowAction secondWaypoint = new FollowAction(session, firstShip);
		FollowAction thirdWaypoint = new FollowAction(session, secondShip);
		FollowAction fourthWaypoint = new FollowAction(session, secondShip);

		secondShip.heading.setTarget(180);
		firstWaypoint.setDestination(5000, 5500, 0);
		secondWaypoint.setDestination(4500, 6000, 0);
		thirdWaypoint.setDestination(5000, 5500, 0);
		fourthWaypoint.setDestination(5500, 5000, 0);

		firstShip.actions.add(firstWaypoint);
		firstShip.actions.add(secondWaypoint);
		// In each ship's queue, the AssumeDirectionAction is added after both waypoints.
		firstShip.actions.add(new AssumeDirectionAction(session, firstShip));

		secondShip.actions.add(thirdWaypoint);
		secondShip.actions.add(fourthWaypoint);
		secondShip.actions.add(new AssumeDirectionAction(session, secondShip));

		firstShip.addToWorld();
		secondShip.addToWorld();

	}

	@Override
	public void tick()
	{
		super.tick();
	}
}

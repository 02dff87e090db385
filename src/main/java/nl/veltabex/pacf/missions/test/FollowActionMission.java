/*
 * Checks that a fleet leader works through follow actions queued on it. A player fleet is spawned
 * at (5000, 5000) facing 45 with speed 0. Two waypoint actions are added to its leader, for (5000,
 * 5500) and then (4500, 5500), before the group enters the world.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.FollowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class FollowActionMission extends TestMission
{

	public FollowActionMission()
	{
		super("Fleet test", "Follow action test");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		// Spawn group

		SpawnedGroup group = SpawnFactory.createFleet(Globals.playerFaction, 2, 2, 7,
				new Vector3(5000, 5000, 0), 45, 0);

		Ship groupShip = group.getLeader();

		// Both waypoint actions are bound to the leader ship; no other ship in the group is given
		// an action here.
		FollowAction firstWaypoint = new FollowAction(session, groupShip);
		FollowAction secondWaypoint = new FollowAction(session, groupShip);

		firstWaypoint.setDestination(5000, 5500, 0);
		secondWaypoint.setDestination(4500, 5500, 0);

		// The actions are queued first and the group is added to the world afterwards.
		group.getLeader().actions.add(firstWaypoint);
		group.getLeader().actions.add(secondWaypoint);

		group.addToWorld();
	}

}

package nl.veltabex.pacf.missions.test;

import nl.veltabex.core.Engine;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.models.naval.FollowTask;
import nl.veltabex.pacf.ships.models.naval.ShadowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/**
 * Spawns a friendly fleet and, on every tick, a new enemy fleet close by that
 * shadows it.
 */
public class CloseInSpawnMission extends TestMission
{

	/**
	 * Friendly fleet created once in start and kept for the whole mission.
	 */
	SpawnedGroup			spawnedFleet;
	/**
	 * The current enemy fleet; tick replaces it, so there is never more than one.
	 */
	SpawnedGroup			enemyFleet;

	public CloseInSpawnMission()
	{
		super("Test closein spawn", "Close in spawn of fleet with shadow action");
		Engine.log("SIMGAME", "Create close in spawn mission");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);

		GameSession.getInstance().setupScene(0);

		Engine.log("SIMGAME", "Init close in spawn mission");

		spawnedFleet = SpawnFactory.createFleet(friendlyFaction, 1, 1,
				3, new Vector3(1000, 800 + (float) Math.random()
						* 400, 0), 0, 18);

		FollowTask task = new FollowTask(session, spawnedFleet.getFleet(), 0,
				600, 100);

		spawnedFleet.getLeader().actions.add(task);

		spawnedFleet.addToWorld();

		// Calls tick directly so the first enemy fleet appears at once rather than on the next
		// tick.
		tick();
	}

	@Override
	public void tick()
	{

		// Removing and spawning fleets happens under the world's lock, so the world does not change
		// while another thread reads it; every path through tick must reach the unlock.
		Engine.world.updateLock.lock();

		// The object tracker is cleared so it holds no reference to the fleet about to be removed.
		Engine.instance.getObjectTracker().removeAll();

		Engine.log("SIMGAME", "Close in spawn mission - test action fleetEnemy = " +
				(enemyFleet == null ? null : enemyFleet.hashCode()));

		// The fleet is null only on the very first call.
		if (enemyFleet != null)
			enemyFleet.remove();

		// Spawn enemy group
		enemyFleet = SpawnFactory.createFleet(enemyFaction, 0, 0,
				1, new Vector3(1600, 1000, 0), 0, 18);

		// Every replacement fleet gets its own listener, so destroying whichever fleet is current
		// ends the mission.
		enemyFleet.onDestroyed = new FleetDestroyedListener(this);

		Ship shadower = enemyFleet.getLeader();

		// The gap is both fleet radii plus 300 so the fleets are spawned clear of each other; with
		// radii of 100 and 150 the distance is 550.
		float distance = enemyFleet.getRadius() + spawnedFleet.getRadius()
				+ 300;

		session.placeAtDistance(enemyFleet, spawnedFleet, distance);

		shadower.attack(spawnedFleet, 3, true, null);

		// Launch shadow task
		ShadowAction shadowAction = new ShadowAction(session, shadower);
		shadower.actions.add(shadowAction);

		Engine.world.updateLock.unlock();

	}

}

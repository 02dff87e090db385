/*
 * Spawns a friendly cap fleet and queues raids that bring randomly composed enemy fleets against
 * it through FleetSpawnTask. The cap fleet's y coordinate is 800 plus up to 400, so it falls in
 * [800, 1200). Each raid takes the cap fleet as its target, the value 20 and an interval of 20 to
 * 30.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.missions.scripted.raids.Raid;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

public class SpawningFleetMission extends Mission
{

	public SpawningFleetMission()
	{
		super("MissionTestSpawningFleet", "Spawn&Attack TEST",
				"Carrier is approached by random fleets which shadow, then leave", 3, true);
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);

		GameSession.getInstance().setupScene(0);

		// Spawn a cap fleet
		SpawnedGroup capFleet = SpawnFactory.createFleet(friendlyFaction, 1, 1,
				3, new Vector3(1000, 800 + (float) Math.random()
						* 400, 0), 0, 20);

		capFleet.addToWorld();

		// Sets how many independent raids are queued; each raid gets its own FleetSpawnTask that
		// points back to this mission.
		int attackFleets = 1;

		// Generate raids of randomly composed enemy fleets
		for (int i = 0; i < attackFleets; i++)
		{
			Raid task = new Raid(new FleetSpawnTask(this), capFleet,
					20);
			task.setInterval(20, 30);
			tasks.add(task);

		}

	}
}

/*
 * Spawn step for SpawningFleetMission's raids: each run builds a new enemy fleet of random makeup
 * at the origin and stores it in the inherited group field.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.scripted.raids.SpawnTask;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

class FleetSpawnTask extends SpawnTask
{
	final SpawningFleetMission owner;

	FleetSpawnTask(final SpawningFleetMission owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		int batteries = Math.random() > 0.7f ? 1 : 0;
		int destroyers = Math.random() > 0.7f ? 1 : 0;
		// Math.random()*4 lies in [0, 4), so the cast gives 0 to 3 and ships ends up between 1 and
		// 4.
		int ships = (int) (Math.random() * 4) + 1;
		group = SpawnFactory.createFleet(owner.enemyFaction, batteries,
				destroyers, ships, new Vector3(0, 0, 0), 0, 20);
	}
}

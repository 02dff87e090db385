/*
 * Spawns a two-ship player fleet at (5000, 5000) and queues a delayed enemy torpedo-bomber raid
 * aimed at its leader. Every tick heals that leader, so the target stays alive through repeated
 * attacks.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.scripted.raids.RaidFactory;
import nl.veltabex.pacf.missions.scripted.raids.RaidSpec;
import nl.veltabex.pacf.missions.scripted.raids.RaidType;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class TargetSelectionMission extends TestMission {

	Ship targetEntity;

	public TargetSelectionMission() {
		super("Test target selection", "-");
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);
		GameSession.getInstance().setupScene(0);
		SpawnedGroup fleet = SpawnFactory.createFleet(Globals.playerFaction, 0, 0, 2,
				new Vector3(5000, 5000, 0), 0, 18);
		fleet.addToWorld();
		// tick reads targetEntity, so start must run before the first tick; otherwise targetEntity
		// is null.
		targetEntity = fleet.getLeader();

		// The raid targets only the leader ship, not the fleet as a whole.
		RaidSpec spec = new RaidSpec(targetEntity);

		RaidFactory raid = RaidFactory.create(Globals.enemyFaction, 1,
				new Behavior(), RaidType.torpedobomber, spec);
		raid.setDelay(1, 5);

		tasks.add(raid);
	}

	@Override
	public void tick() {
		super.tick();

		// keep alive
		targetEntity.heal();

	}
}

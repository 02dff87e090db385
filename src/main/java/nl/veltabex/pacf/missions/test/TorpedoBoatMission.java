/*
 * Fires torpedoes one tube at a time from the leader of an enemy torpedo-boat squadron. Start
 * spawns the squadron at (5000, 5000), sets the leader's speed target to its maximum, and places a
 * player NCarolCruiser at (5100, 5400) with speed target 22. Each tick prepares and launches the
 * tube at tubeIndex, then moves the index on and wraps it to 0.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.missions.MissionTemplate;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.base.naval.TorpedoTube;

public class TorpedoBoatMission extends MissionTemplate {

	SpawnedGroup   squadron;
	/**
	 * Index of the next tube to fire. start does not reset it, so it carries over when the mission
	 * restarts.
	 */
	int       tubeIndex = 0;

	public TorpedoBoatMission() {
		super("MissionTestTorpedoBoat", "PT", "ptbts", 1, false);
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		Vector3 location = new Vector3(5000, 5000, 0);

		// spawn torpedo boats
		squadron = SpawnFactory.createSquadron(Globals.enemyFaction, 3, location,
				0, 40);
		squadron.getLeader().speed.setTarget(squadron.getLeader().getMaxSpeed()); // set speed
		squadron.addToWorld();

		// spawn target cruiser
		NCarolCruiser cruiser = new NCarolCruiser(Globals.playerFaction);
		cruiser.getPosition().set(5100, 5400, 0);
		cruiser.speed.setTarget(22);
		cruiser.addToWorld();

	}

	@Override
	public void tick() {
		// Assumes start has set squadron, that its leader is a TorpedoBoat, and that getTubes
		// holds TorpedoTube objects; otherwise this throws.
		TorpedoBoat ship = (TorpedoBoat) squadron.getLeader();
		((TorpedoTube) ship.getTubes().get(tubeIndex)).prepare();
		((TorpedoTube) ship.getTubes().get(tubeIndex)).launch();
		
		// With three tubes, for example, the index runs 0, 1, 2 and then wraps back to 0 on the
		// next tick.
		tubeIndex++;
		if (tubeIndex >= ship.getTubes().size())
			tubeIndex = 0;
	}

}

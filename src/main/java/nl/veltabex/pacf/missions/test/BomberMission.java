/*
 * Builds a one-carrier scene for bomber tests. A player Saratoga carrier is placed at (5000, 5000)
 * with current speed 18 and an empty hangar, and is handed to the session controller. An enemy
 * bomber raid aimed at that carrier is then queued as a mission task with a delay.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.scripted.raids.RaidFactory;
import nl.veltabex.pacf.missions.scripted.raids.RaidSpec;
import nl.veltabex.pacf.missions.scripted.raids.RaidType;
import nl.veltabex.pacf.ships.SaratogaCarrier;

/**
 * Launches an enemy bomber raid against a single carrier.
 * */
public class BomberMission extends Mission {

	public BomberMission() {
		super("MissionTestBomber", "TEST bomber event",
				"Single aircraft single ship", 1, true);
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);

		GameSession.getInstance().setupScene(0);

		// carrier is not declared here, so it is a field inherited from Mission and stays
		// reachable after start.
		carrier = new SaratogaCarrier(Globals.playerFaction);
		carrier.getPosition().set(5000, 5000, 0);
		carrier.speed.setCurrent(18);
		// Hangar counts of 0 and 0 leave the carrier with no aircraft of its own.
		carrier.getHangar().setAircraft(0, 0);
		session.controller.assign(carrier);
		carrier.addToWorld();
		// RaidSpec wraps the carrier, so the raid is built against this exact object after it is
		// in the world.
		RaidFactory raid = RaidFactory.create(Globals.enemyFaction, 3,
				new Behavior(), RaidType.bomber, new RaidSpec(
						carrier));
		raid.setDelay(1, 5);

		tasks.add(raid);

	}

}

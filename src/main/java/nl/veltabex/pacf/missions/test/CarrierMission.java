/*
 * Tests a carrier group that keeps station on the player. The player's flagship starts at (4600,
 * 5400) with heading target 0 and speed target 20. A carrier stocked with aircraft starts at
 * (5000, 5000) with speed target 18 and is tied to the flagship by a FormationLink action. The
 * global time scale is raised to 5000 before both ships enter the world.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.FormationLink;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class CarrierMission extends TestMission
{

	/**
	 * Needs no state of its own; every setup step happens in start.
	 */
	public CarrierMission()
	{
		super("Test carrier", "Carrier entity test.");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		// Spawn player ship
		Ship player = SpawnFactory.createFlagship(Globals.playerFaction);
		player.getPosition().set(4600, 5400, 0);
		player.heading.setTarget(0);
		player.speed.setTarget(20);

		// Spawn carrier ship & group
		CarrierModel carrier = SpawnFactory.createCarrier(Globals.factionOf(session.getView()));
		carrier.getHangar().setAircraft(4, 0);
		carrier.getPosition().set(5000, 5000, 0);
		carrier.speed.setTarget(18);

		// follow the player in formation
		carrier.actions.add(new FormationLink(carrier, player, 200, 135,
				50));

		// set time scale
		Globals.Settings.timeScale = 5000;

		// add entities to world
		player.addToWorld();
		// Both ships are added only after the formation link and the time scale are set up.
		carrier.addToWorld();
	}
}

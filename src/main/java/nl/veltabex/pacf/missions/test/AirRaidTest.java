package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.scripted.raids.RaidFactory;
import nl.veltabex.pacf.missions.scripted.raids.RaidSpec;
import nl.veltabex.pacf.missions.scripted.raids.RaidType;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

/**
 * Builds one battery and a raid task of size 3, then rebuilds everything each step.
 */
public class AirRaidTest extends TestMission {

	public AirRaidTest() {
		super("Test air raid event","Test air raid");
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		
		GameSession.getInstance().setupScene(0);
		
		SpawnedGroup battery = SpawnFactory.createFleet(Id.sideA, 1, 2, 7, new Vector3(5000,
				5000, 0), 0, 18);
		
		battery.addToWorld();
		
		// spawn air raid
		RaidFactory raid = RaidFactory.create(friendlyFaction, 1, new Behavior(), RaidType.randomtype, new RaidSpec(null,0,CarrierModel.class));
		
		raid.setSize(3,3);
		
		tasks.add(raid);
	}
	
	@Override
	public void tick() {
		super.tick();
		
		// super.tick runs against the old state first. The session is then cleared and repopulated
		// with restart false, so a fresh battery and raid are created on every step.
		session.clear();
		start(false);
	}

}

/*
 * Spawns one fleet for each side, placed and headed to meet, and adds nothing to the base tick, so
 * that fleet avoidance can be observed.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class AvoidanceTest extends TestMission {

	public AvoidanceTest() {
		super("Test avoidance","Two fleets headed for collision should avoid ship collisions.");
	}
	
	@Override
	public void start(boolean restart) {
		super.start(restart);
		
		GameSession.getInstance().setupScene(3);
		
		SpawnedGroup battery1 = SpawnFactory.createFleet(Id.sideA, 1, 2, 7, new Vector3(5000,
				5000, 0), 0, 18);
		
		// The side-B fleet starts 700 further along x and 600 further along y than the side-A
		// fleet, and is created with 270 and 20 where the other has 0 and 18.
		SpawnedGroup battery2 = SpawnFactory.createFleet(Id.sideB, 1, 2, 7, new Vector3(5700,5600,0), 270, 20);
		
		battery1.getLeader();
		battery2.getLeader();
		
		battery1.addToWorld();
		battery2.addToWorld();
		
	}
	
	@Override
	public void tick() {
		super.tick();
		
		
		
	}

}

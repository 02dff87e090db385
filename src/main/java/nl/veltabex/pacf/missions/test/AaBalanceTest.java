/*
 * Builds a one-ship battery and an unarmed enemy fighter next to it. On every tick it steps the
 * global skill and threat settings, logs the skill, and swaps the fighter for a new one, so each
 * pair of settings meets a fresh target. The ship is kept in aaShip so that each new fighter's
 * RangeGuard can be tied to it.
 */
package nl.veltabex.pacf.missions.test;

import android.util.Log;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class AaBalanceTest extends TestMission {

	public AaBalanceTest() {
		super("Test AA balance",".");
	}
	
	ZeroFighter aaTarget;
	Ship aaShip;
	
	
	@Override
	public void start(boolean restart) {
		super.start(restart);
		
		GameSession.getInstance().setupScene(0);
		
		SpawnedGroup battery = SpawnFactory.createFleet(Id.sideA,0,0,1,new Vector3(5000,5000,0),0,0);
		battery.addToWorld();
		
		aaShip = battery.getLeader();
		
		Settings.threat = 5;
		Settings.skill = 5;
		
		spawnAaTarget();
	}
	
	@Override
	public void tick() {
		// Both settings count up and wrap from 10 back to 0, so starting from 5 the first tick
		// gives 6 and the sixth tick gives 0.
		Settings.skill++;

		if (Settings.skill > 10) {
			Settings.skill = 0;
		}
		
		Settings.threat++;

		if (Settings.threat > 10) {
			Settings.threat = 0;
		}
		
		Log.v("AAA", "skill = " + Settings.skill);
		
		spawnAaTarget();
		
		super.tick();
		
	}
	
	public void spawnAaTarget() {
		
		// Destroying the old fighter first keeps at most one target in the world.
		if (aaTarget != null)
			aaTarget.destroy();
		
		aaTarget = new ZeroFighter(Id.sideB);
		aaTarget.armed = false;
		
		aaTarget.getPosition().set(5100,5100,30);
		aaTarget.addToWorld();
		
		aaTarget.actions.add(new RangeGuard(session,aaTarget,aaShip,100));
	}
	
	
	
	
	
	
}

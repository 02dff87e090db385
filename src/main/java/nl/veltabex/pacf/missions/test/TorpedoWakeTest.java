/*
 * Places one stationary ship of the session's side at (5000, 5000). On every tick it adds a new
 * Wake for that ship at y 5000 and height 20, each one 5 further along x than the last. The wakes
 * are added to session.objects, and nothing here removes them.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.ships.effects.Wake;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class TorpedoWakeTest extends TestMission {

	Ship torpedo;
	/**
	 * Holds the x of the last wake placed, starting from the ship's own x.
	 */
	int wakeX = 5000;
	
	public TorpedoWakeTest() {
		super("T-T","Test torpedo wakes");
	}
	
	@Override
	public void start(boolean restart) {
		super.start(restart);
		
		GameSession.getInstance().setupScene(0);
		
		Vector3 start = new Vector3(5000,5000,0);
		torpedo = SpawnFactory.createShip(Id.sideOf(session.getSide()));
		torpedo.getPosition().set(start);
		torpedo.heading.setCurrent(0);
		torpedo.speed.setCurrent(0);
		
		torpedo.addToWorld();
	}
	
	@Override
	public void tick() {
		super.tick();
		
		GameObject wake = new Wake(torpedo);
		
		// wakeX is raised before it is used, so the first wake lands at x 5005 and after n ticks
		// the wakes span 5005 to 5000 + 5n.
		wakeX += 5;
		wake.getPosition().set(new Vector3(wakeX, 5000,20)); 
		session.objects.add(wake);
	}
	
	
}

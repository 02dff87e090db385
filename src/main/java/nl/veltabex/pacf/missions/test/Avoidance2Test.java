/*
 * Spawns two side-A destroyers at the same speed on crossing courses, so that ship avoidance can
 * be watched.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class Avoidance2Test extends TestMission {

	public Avoidance2Test() {
		super("Test avoidance 2","Collision course between 2 destroyers");
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		
		GameSession.getInstance().setupScene(0);
		
		Ship destroyer1 = SpawnFactory.createShip(Id.sideA);
		Ship destroyer2 = SpawnFactory.createShip(Id.sideA);
		
		// The ships start 300 apart on both x and y, with headings 270 and 0 set directly rather
		// than as targets, and both at speed 18.
		destroyer1.getPosition().set(5000,5000,0);
		destroyer2.getPosition().set(4700,4700,0);
		
		destroyer1.heading.setCurrent(270);
		destroyer2.heading.setCurrent(0);
		
		destroyer1.speed.setCurrent(18);
		destroyer2.speed.setCurrent(18);
		
		destroyer1.addToWorld();
		destroyer2.addToWorld();
	}
	
	/**
	 * Adds nothing to the base tick.
	 */
	@Override
	public void tick() {
		super.tick();
	}
	
}

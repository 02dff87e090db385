/*
 * Makes a fast boat with four torpedo tubes and one small gun, and decides when to start torpedo
 * runs. tick counts reloadTimer down each frame. scanTarget launches a TorpedoRunTask only once
 * the timer has reached zero, the target is a hostile non-torpedo-boat Ship and the pilot is not
 * already on a run or a priority task. Starting a run re-arms the timer with a random delay, so
 * runs are spaced apart.
 */
package nl.veltabex.pacf.ships;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.PriorityTask;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.resources.StringResourceIds;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.base.naval.TorpedoRunTask;
import nl.veltabex.pacf.ships.base.naval.TorpedoTube;
import nl.veltabex.pacf.ships.weapons.GunMount;

public class TorpedoBoat extends WarShipModel {
	/**
	 * This raw list holds only TorpedoTube objects, four of them added in the constructor. Readers
	 * cast each element back to TorpedoTube.
	 */
	private final ArrayList tubeMounts= new ArrayList(4);
	/**
	 * Counts down toward the next allowed torpedo run, in the same units as Clock.frameTime. A
	 * value of zero or below permits a run.
	 */
	private int reloadTimer;

	public TorpedoBoat(GameObject parent) {
		super(parent, "raw/ptboat_obj", 3.5f, -3.1f);
		tubeMounts.add(new TorpedoTube(this,new Vector3(-1.004f, 0.07316f, 0.737f),new Vector3(0,0,345)));
		tubeMounts.add(new TorpedoTube(this,new Vector3(1.004f, 0.07316f, 0.737f),new Vector3(0,0,15)));
		
		tubeMounts.add(new TorpedoTube(this,new Vector3(-0.891f, -1.578f, 0.737f),new Vector3(0,0,345)));
		tubeMounts.add(new TorpedoTube(this,new Vector3(0.891f, -1.578f, 0.737f),new Vector3(0,0,15)));
		
		maxSpeed = 42;
		typeName = MessageBoard.getString(StringResourceIds.name_torpedo_boat_ship_type,null);
		
		wake.setLength(400);
		detectionRange = 800;
		
		GunMount gun = addTurret(new Vector3(0.0f, 2.590f,0.630f), new AngleRange(0, 359),null,0.0f, 150, false);
		gun.getModel().getScale().set(0.6f,0.6f,0.6f);		
		
		resetReloadTimer();
	}
	
	/**
	 * Math.random is in [0,1), so the timer lands between 15000 and 29999. For example, 0.5 gives
	 * 22500.
	 */
	private void resetReloadTimer() {
		reloadTimer = (int)(Math.random()*15000)+15000;
	}

	@Override
	public void initArmor() {
		setArmor(Settings.torpedoBoatArmor);
	}
	
	/**
	 * This returns the live list, so changes made by a caller affect this boat's tubes.
	 */
	public ArrayList getTubes() {
		return tubeMounts;
	}

	public void reloadAllTubes() {
		for(int i=0; i<tubeMounts.size(); i++) {
			TorpedoTube tube = (TorpedoTube) tubeMounts.get(i);
			tube.reset();
		}
	}
	
	/**
	 * Tubes are checked in insertion order and the first ready one wins. If none is ready, the
	 * result is null.
	 */
	public TorpedoTube findReadyTube() {
		for(int i=0; i<tubeMounts.size(); i++) {
			TorpedoTube tube = (TorpedoTube) tubeMounts.get(i);
			if(tube.isReady()) {
				return tube;
			}
		}
		return null;
	}
		
	@Override
	public void scanTarget(GameObject target,float distance) {
		super.scanTarget(target,distance);
		// The parent scan always runs first. The launch logic is skipped while the timer is
		// positive, the target is on this boat's side or this boat is not alive.
		if(reloadTimer<=0 && target.getSide()!=getSide() && isAlive()) {						
			if(target instanceof Ship && !(target instanceof TorpedoBoat)) {
				// try a torpedo launch
				TorpedoTube tube = findReadyTube();

				// If no tube is ready, every tube is reset. This call then still goes on to start
				// a run.
				if(tube == null) {
					reloadAllTubes();
				}

				Task current = pilot.getTask();

				// An existing run or priority task is never replaced. Returning here also leaves
				// the timer at zero or below, so a later scan can try again.
				if(current != null && (            		
						current instanceof TorpedoRunTask	||
						current instanceof PriorityTask 
					)) {
					return;
				}

				TorpedoRunTask task = new TorpedoRunTask(this,(Ship)target);
				pilot.setTask(task);
				// The delay restarts only after a new task has been assigned.
				resetReloadTimer();
			}
		}
	}
	
	@Override
	public boolean tick() {
		// Once the timer reaches zero it stops being decremented. It can end up below zero by up
		// to one frame's time.
		if(reloadTimer>0) {
			reloadTimer-=Clock.frameTime;
		}
		
		boolean res = super.tick();
		
		// Volume scales linearly with speed. For example, a speed of 3 gives a volume of 0.5.
		getEngineSound().volume = getSpeed()/6;
		
		return res;
	}
}

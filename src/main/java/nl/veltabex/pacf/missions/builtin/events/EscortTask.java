/*
 * Timed task that, while a group's leader lives, sends count fighters of the given side to it each
 * interval: Corsairs for sideA, Zeros otherwise, each guarding within 600 of the leader and handed
 * to the behavior. MissionTemplate.tick() drops a task whose tick() returns false, which happens
 * here once the leader is dead.
 */
package nl.veltabex.pacf.missions.builtin.events;

import nl.veltabex.core.Clock;
import nl.veltabex.core.geometry.Range;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.ships.CorsairPlane;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/**
 * Every interval sends fighters of a side to guard a group's leader; done when the leader is gone.
 */
public class EscortTask extends Task {
	final GameObject side;
	final SpawnedGroup group;
	final int count;
	final Behavior behavior;
	final Range interval = new Range(0, 0);
	/**
	 * Starts at the creation time, so the first tick with a living leader sends a flight at once.
	 */
	long next = Clock.time;

	public EscortTask(GameObject side, SpawnedGroup group, int count, Behavior behavior) {
		this.side = side;
		this.group = group;
		this.count = count;
		this.behavior = behavior;
	}

	/** Seconds between escort flights, chosen in min..max each time. */
	public void setInterval(float min, float max) {
		interval.setRange(min, max);
		// Example: a draw of 45 s sets next to Clock.time + 45000.
		next = Clock.time + (long) (interval.random() * 1000);
	}

	@Override
	public boolean tick() {
		Ship leader = group.getLeader();
		if (!leader.isAlive())
			return false;
		if (Clock.time < next)
			return true;
		next = Clock.time + (long) (interval.random() * 1000);
		GameSession session = GameSession.getInstance();
		for (int i = 0; i < count; i++) {
			Unit fighter = side == Id.sideA ? new CorsairPlane(side) : new ZeroFighter(side);
			fighter.getPosition().set(leader.getPosition());
			// Each fighter starts 800 from the leader in a random direction at height 120, turned
			// to face the leader.
			fighter.getPosition().move((float) Math.random() * 360, 800);
			fighter.getPosition().z = 120;
			fighter.getRotation().z = fighter.getPosition().headingTo(leader.getPosition());
			fighter.takeOff();
			fighter.actions.add(new RangeGuard(session, fighter, leader, 600));
			behavior.leave(session, fighter, leader);
			fighter.addToWorld();
		}
		return true;
	}
}

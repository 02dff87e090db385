/*
 * Runs as a repeating task. Each tick it waits until the next time, then has the SpawnTask build a
 * group and places it at the given distance from the target. It orders the group's leader to
 * attack, then to sail 5000 units straight away from the target's leader, then to remove the
 * group. The task ends once the target's leader is dead.
 */
package nl.veltabex.pacf.missions.scripted.raids;

import nl.veltabex.core.Clock;
import nl.veltabex.core.geometry.Range;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.models.naval.FollowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/**
 * Repeated naval raid: every interval a new group is placed near the target, attacks it, then
 * sails away and is removed.
 */
public class Raid extends Task {
	final SpawnTask spawner;
	final SpawnedGroup target;
	final float distance;
	/**
	 * The range starts at 0..0, so without setInterval a new raid is launched on every tick while
	 * the target lives.
	 */
	final Range interval = new Range(0, 0);
	long next = Clock.time;

	public Raid(SpawnTask spawner, SpawnedGroup target, float distance) {
		this.spawner = spawner;
		this.target = target;
		this.distance = distance;
	}

	/** Seconds between raids, chosen in min..max each time. */
	public void setInterval(float min, float max) {
		interval.setRange(min, max);
		// This also restarts the countdown from now: min 30, max 60 brings the first raid 30 to 60
		// seconds later.
		next = Clock.time + (long) (interval.random() * 1000);
	}

	@Override
	public boolean tick() {
		if (!target.getLeader().isAlive())
			return false;
		if (Clock.time < next)
			return true;
		next = Clock.time + (long) (interval.random() * 1000);
		GameSession session = GameSession.getInstance();
		// run() must set spawner.group, because the group is read right after it.
		spawner.run();
		final SpawnedGroup group = spawner.group;
		session.placeAtDistance(group, target, distance);
		Ship leader = group.getLeader();
		leader.attack(target, 3, true, null);
		Vector3 away = new Vector3();
		away.set(leader.getPosition());
		away.move(target.getLeader().getPosition().headingTo(away), 5000);
		FollowAction leave = new FollowAction(session, leader);
		leave.setDestination(away.x, away.y, 0);
		leader.actions.add(leave);
		// This is queued after the leave order, so the group is removed after it has sailed away.
		leader.actions.add(new Task() {
			@Override
			public boolean tick() {
				group.remove();
				return false;
			}
		});
		return true;
	}
}

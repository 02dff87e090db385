/*
 * Runs as a one-shot air raid. After a random delay it resolves its target through RaidSpec and
 * picks a plane count in minSize..maxSize and a random bearing. It lines the planes up abreast
 * 1500 units out from the target at height 150, each facing the target. Each plane gets an attack
 * action and then the Behavior's leave actions before it joins the world. The task ends after
 * launching, or without launching when no target is found.
 */
package nl.veltabex.pacf.missions.scripted.raids;

import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.geometry.Range;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.ships.AvengerPlane;
import nl.veltabex.pacf.ships.CorsairPlane;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * One air raid: after its delay it spawns its aircraft near the target and sends them in.
 */
public class RaidFactory extends Task {
	GameObject side;
	int minSize, maxSize;
	Behavior behavior;
	RaidType type;
	RaidSpec spec;
	float delay;
	/**
	 * The delay counts from construction, not from the first tick.
	 */
	long start = Clock.time;

	public static RaidFactory create(GameObject side, int count, Behavior behavior, RaidType type, RaidSpec spec) {
		RaidFactory raid = new RaidFactory();
		raid.side = side;
		raid.minSize = raid.maxSize = count;
		raid.behavior = behavior;
		raid.type = type;
		raid.spec = spec;
		return raid;
	}

	/** Delay before the raid, in seconds, chosen in min..max. */
	public void setDelay(float min, float max) {
		// The delay is chosen once, here; with no call it is 0 and the raid launches on its first
		// tick.
		delay = new Range(min, max).random();
	}

	public void setSize(int min, int max) {
		minSize = min;
		maxSize = max;
	}

	@Override
	public boolean tick() {
		if (Clock.time - start < delay * 1000)
			return true;
		GameSession session = GameSession.getInstance();
		GameObject view = session.getView();
		// Class targets are searched nearest the current view, or nearest the origin when there is
		// no view.
		GameObject target = spec.resolve(side, view == null ? new Vector3() : view.getPosition());
		if (target == null)
			return false;
		// The pick includes both ends: min 2, max 4 gives 2 plus 0, 1 or 2.
		int n = minSize + (int) (Math.random() * (maxSize - minSize + 1));
		float bearing = (float) Math.random() * 360;
		Engine.log("SIMGAME", "Raid of " + n + " " + type + " on " + target);
		for (int i = 0; i < n; i++) {
			// Sides other than Id.sideA always get ZeroFighter; for sideA, randomtype gets
			// CorsairPlane and the other types get AvengerPlane.
			Unit plane = side != Id.sideA ? new ZeroFighter(side)
					: type == RaidType.randomtype ? new CorsairPlane(side) : new AvengerPlane(side);
			Vector3 p = plane.getPosition();
			p.set(target.getPosition());
			p.move(bearing, 1500);
			// Planes spread 30 units apart, square to the approach bearing.
			p.move(bearing + 90, 30 * i);
			p.z = 150;
			plane.getRotation().z = p.headingTo(target.getPosition());
			plane.takeOff();
			// A torpedobomber raid on a non-Ship target falls back to AttackTrigger with no fixed
			// target, since plane.target is set only for bomber.
			if (type == RaidType.torpedobomber && target instanceof Ship) {
				plane.actions.add(new TorpedoAttack(session, plane, (Ship) target));
			} else {
				if (type == RaidType.bomber)
					plane.target = target;
				plane.actions.add(new AttackTrigger(session, plane));
			}
			behavior.leave(session, plane, target);
			plane.addToWorld();
		}
		return false;
	}
}

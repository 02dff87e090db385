package nl.veltabex.pacf.missions.scripted.raids;

import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;

/**
 * The target of a raid: a given object, or (target null) the nearest enemy of a class.
 */
public class RaidSpec {
	public GameObject target;
	/** Search radius around the reference point for a class target; 0 = anywhere. */
	public int radius;
	public Class targetClass;

	public RaidSpec(GameObject target) {
		this(target, 0, null);
	}

	public RaidSpec(GameObject target, int radius, Class targetClass) {
		this.target = target;
		this.radius = radius;
		this.targetClass = targetClass;
	}

	/** The target for a raid of side, chosen from the world now (nearest to near). */
	public GameObject resolve(GameObject side, Vector3 near) {
		// A fixed target is used only while alive. A dead one gives null and never falls back to
		// the class search.
		if (target != null)
			return target.isAlive() ? target : null;
		GameObject best = null;
		// Read only once best is set.
		float bestDistance = 0;
		for (GameObject o : Engine.world.objects) {
			float d = o.getPosition().distance2d(near);
			// With target null, targetClass must be set. Distance is 2D from near, and on a tie
			// the first object found is kept.
			if (targetClass.isInstance(o) && o.isEnemy(side) && (radius == 0 || d <= radius)
					&& (best == null || d < bestDistance)) {
				best = o;
				bestDistance = d;
			}
		}
		return best;
	}
}

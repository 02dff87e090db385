package nl.veltabex.core.objects;

import nl.veltabex.core.Clock;
import nl.veltabex.math.Vector3;

/**
 * A steered value that moves toward its target at a rate per second; angular ones take the short
 * way round and stay in 0..360.
 */
public class Control {
	public float current, target, rate;
	public boolean angular;

	public Control(float rate, boolean angular) {
		this.rate = rate;
		this.angular = angular;
	}

	public void setCurrent(float value) {
		current = target = angular ? Vector3.normalize(value) : value;
	}

	public void setTarget(float value) {
		target = angular ? Vector3.normalize(value) : value;
	}

	public float get() {
		return current;
	}

	public float getTarget() {
		return target;
	}

	public void update() {
		float diff = target - current;
		if (angular)
			diff = Vector3.normalize(diff + 180) - 180;
		float step = rate * Clock.seconds();
		// Snaps to the target when within one frame's step, so it never overshoots; rate 30 over a
		// 33 ms frame steps 0.99.
		current += Math.abs(diff) <= step ? diff : Math.signum(diff) * step;
		if (angular)
			current = Vector3.normalize(current);
	}
}

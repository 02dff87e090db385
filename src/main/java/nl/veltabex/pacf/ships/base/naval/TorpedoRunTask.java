package nl.veltabex.pacf.ships.base.naval;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Runs in (slowing where it must turn in), turning so a ready tube points at the target's lead point;
 * within 1200 fires the tubes on that bearing, then turns away. A run that has not fired in 60 s ends.
 */
public class TorpedoRunTask extends Task {
	final TorpedoBoat boat;
	final Ship target;
	/**
	 * -1 until the boat fires. After that the task only turns away for turnMs, then ends.
	 */
	float away = -1;
	int turnMs = 15000, runMs = 60000;

	public TorpedoRunTask(TorpedoBoat boat, Ship target) {
		this.boat = boat;
		this.target = target;
	}

	@Override
	public boolean tick() {
		if (away >= 0) {
			boat.heading.setTarget(away);
			turnMs -= Clock.frameTime;
			return turnMs > 0;
		}
		runMs -= Clock.frameTime;
		TorpedoTube ready = boat.findReadyTube();
		// The run ends when the target is dead, 60 s have passed, or no tube is loaded.
		if (!target.isAlive() || runMs <= 0 || ready == null)
			return false;
		// Leads at speed 25, the torpedo's speed.
		Vector3 me = boat.getPosition(), aim = target.lead(me, 25);
		float h = me.headingTo(aim);
		// Subtracting the tube's angle points the tube, not the bow, at the aim point. A tube at
		// 90 with the aim at 0 gives heading -90.
		boat.heading.setTarget(h - ready.rot.z);
		boat.speed.setTarget(boat.turnIn(me.distance2d(aim), h - ready.rot.z, boat.maxSpeed));
		if (me.distance2d(aim) > 1200)
			return true;
		ArrayList tubes = boat.getTubes();
		for (int i = 0; i < tubes.size(); i++) {
			TorpedoTube t = (TorpedoTube) tubes.get(i);
			// Every ready tube within 2° of the bearing fires in the same tick.
			if (t.isReady() && Math.abs(Vector3.normalize(boat.heading.get() + t.rot.z - h + 180) - 180) < 2) {
				t.prepare();
				t.launch();
				// Turns away 150° off the firing bearing.
				away = Vector3.normalize(h + 150);
			}
		}
		return true;
	}
}

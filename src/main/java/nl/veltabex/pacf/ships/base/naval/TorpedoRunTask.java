package nl.veltabex.pacf.ships.base.naval;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Runs in at full speed on the target's lead point, fires the ready tubes within 500, then turns away.
 */
public class TorpedoRunTask extends Task {
	final Ship boat, target;
	float away = -1;
	int turnMs = 15000;

	public TorpedoRunTask(Ship boat, Ship target) {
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
		if (!target.isAlive())
			return false;
		Vector3 me = boat.getPosition(), aim = new Vector3().set(target.getPosition());
		float d = me.distance2d(aim);
		aim.move(target.heading.get(), target.getSpeed() * d / 25);
		float h = me.headingTo(aim);
		boat.heading.setTarget(h);
		boat.speed.setTarget(boat.maxSpeed);
		if (d < 500 && Math.abs(Vector3.normalize(h - boat.heading.get() + 180) - 180) < 10) {
			ArrayList tubes = ((TorpedoBoat) boat).getTubes();
			for (int i = 0; i < tubes.size(); i++) {
				((TorpedoTube) tubes.get(i)).prepare();
				((TorpedoTube) tubes.get(i)).launch();
			}
			away = Vector3.normalize(h + 150);
		}
		return true;
	}
}

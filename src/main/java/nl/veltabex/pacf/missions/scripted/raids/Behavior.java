package nl.veltabex.pacf.missions.scripted.raids;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.PathFollower;

/**
 * What a raid's aircraft do after their attack: fly away from the target, then are gone.
 */
public class Behavior {
	/**
	 * How far past its position, away from the target, the unit flies before it is removed.
	 */
	public float distance = 3000;

	public void leave(GameSession session, final Unit unit, GameObject from) {
		Vector3 p = new Vector3();
		p.set(unit.getPosition());
		// Extends the target-to-unit line. A unit 500 east of the target heads for a point 3500
		// east of it.
		p.move(from.getPosition().headingTo(p), distance);
		unit.actions.add(new PathFollower(session, unit, p, unit.maxSpeed));
		// Queued after the path, so it runs on arrival. It destroys the unit, and returning false
		// ends the task.
		unit.actions.add(new Task() {
			@Override
			public boolean tick() {
				unit.destroy();
				return false;
			}
		});
	}
}

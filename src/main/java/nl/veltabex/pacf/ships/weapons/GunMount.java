package nl.veltabex.pacf.ships.weapons;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.effects.water.SplashManager;
import nl.veltabex.gfx.Node;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * A gun on a ship: turns to the nearest enemy in range within its arcs (aircraft if aa, else ships and
 * tanks) and fires when reloaded; a hit takes power / 1000 armour (150: a light deck gun), a miss splashes.
 */
public class GunMount {
	public final ArrayList arcs = new ArrayList();
	public AngleRange blindArc;
	public boolean aa;
	public GameObject target;
	final Ship ship;
	final Node model;
	final float range, power, spread;
	final int reloadMs;
	int reload;
	float angle;

	public GunMount(Ship ship, String model, Vector3 pos, Vector3 pivot, float dir, float range, int reloadMs,
			float power, float spread) {
		this.ship = ship;
		this.range = range;
		this.reloadMs = reloadMs;
		// Stored per mille: a power of 150 takes 0.15 armour per hit.
		this.power = power / 1000;
		this.spread = spread;
		this.model = ship.modelLoader.load(model);
		this.model.getPosition().set(pos);
		this.model.getRotation().z = angle = dir;
		ship.node.addChild(this.model);
	}

	public Node getModel() {
		return model;
	}

	/** Whether a bearing relative to the ship's heading lies in an arc (any, if none) and not in the blind arc. */
	public boolean covers(float rel) {
		if (blindArc != null && blindArc.contains(rel))
			return false;
		for (int i = 0; i < arcs.size(); i++)
			if (((AngleRange) arcs.get(i)).contains(rel))
				return true;
		// With no arcs, every bearing outside the blind arc is covered.
		return arcs.isEmpty();
	}

	public void tick(ArrayList candidates) {
		// Reload keeps counting down without a target, so a reloaded gun fires as soon as it is on
		// target.
		reload -= Clock.frameTime;
		target = null;
		// Starts at range so only targets within it qualify. Among equal distances, the later
		// candidate wins.
		float best = range, rel = 0;
		Vector3 me = ship.getPosition();
		for (int i = 0; i < candidates.size(); i++) {
			GameObject o = (GameObject) candidates.get(i);
			// Distance is 3D, so aircraft height counts. The bearing is relative to the ship's
			// heading.
			float d = me.distance(o.getPosition()), r = Vector3.normalize(me.headingTo(o.getPosition()) - ship.heading.get());
			if (o.isAlive() && (aa ? o instanceof Unit : o instanceof Ship || o instanceof Tank) && d <= best && covers(r)) {
				best = d;
				target = o;
				rel = r;
			}
		}
		if (target == null)
			return;
		float diff = Vector3.normalize(rel - angle + 180) - 180, step = Globals.Settings.turretTurnRate * Clock.seconds();
		angle = Vector3.normalize(angle + Math.max(-step, Math.min(step, diff)));
		model.getRotation().z = angle;
		// Fires only when reloaded and within one turn step of the target on this frame.
		if (reload > 0 || Math.abs(diff) > step)
			return;
		reload = reloadMs;
		// The hit chance is (1 - spread) × (.3 + skill × .05). For example, spread .25 and skill 2
		// give .3.
		if (Math.random() < (1 - spread) * (.3f + Settings.skill * .05f)) {
			target.damage(power);
		} else {
			Vector3 p = new Vector3().set(target.getPosition());
			// A miss splashes at sea level within ±30 of the target.
			p.set(p.x + (float) (Math.random() - .5) * 60, p.y + (float) (Math.random() - .5) * 60, 0);
			SplashManager.getInstance().spawnSplash(p, aa ? 1 : 4);
		}
	}
}

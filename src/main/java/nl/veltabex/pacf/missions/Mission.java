package nl.veltabex.pacf.missions;

import java.util.ArrayList;

import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.Fleet;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

/**
 * A mission with a main fleet and a carrier the subclasses fill in. It is won once its goal (a unit, or
 * a class of the enemy's units) is gone and no task is left, and lost once keep (a unit, or a class of
 * the player's units, or a list of them) is gone.
 */
public class Mission extends MissionTemplate {
	public Fleet fleet;
	public CarrierModel carrier;
	public Object goal, keep;
	public String winText = "", loseText = "";

	public Mission(String id, String title, String description, int tickInterval, boolean free) {
		super(id, title, description, tickInterval, free);
	}

	@Override
	public void tick() {
		// Tasks tick first, so a task that ends this tick already counts as gone for the win
		// check.
		super.tick();
		// Win is checked before loss. If both hold in one tick, finish() keeps the first call, so
		// the mission is won.
		if (goal != null && tasks.isEmpty() && gone(goal, enemyFaction))
			finish(true, winText, "", "");
		if (keep != null && gone(keep, friendlyFaction))
			finish(false, loseText, "", "");
	}

	/** Whether the unit, the listed units, or every unit of the class and side are out of play. */
	public static boolean gone(Object what, GameObject side) {
		// A single object is gone once it is not alive.
		if (what instanceof GameObject)
			return !((GameObject) what).isAlive();
		// Anything that is neither a GameObject nor an ArrayList is cast to Class and matched
		// against the whole world. An empty list counts as gone.
		ArrayList l = what instanceof ArrayList ? (ArrayList) what : Engine.world.objects;
		for (int i = 0; i < l.size(); i++) {
			GameObject o = (GameObject) l.get(i);
			// Listed units count whatever their side. A class only matches units of the given
			// side.
			if (o.isAlive() && (l == what || ((Class) what).isInstance(o) && o.getSide() == side))
				return false;
		}
		return true;
	}

	/** Queues the named hints in this order, 3 seconds each. */
	public static void hints(int... ids) {
		// Orders 1..n keep the hints in argument order, ahead of plain messages. A second call's
		// order 1 goes after the queued 1 and before the queued 2.
		for (int i = 0; i < ids.length; i++)
			MessageBoard.getInstance().addHint(null, ids[i], i + 1, 3);
	}

	/** Spawns the player's carrier at 5000,5000 with the given aircraft aboard. */
	public CarrierModel spawnCarrier(int fighters, int bombers) {
		CarrierModel c = SpawnFactory.createCarrier(friendlyFaction);
		c.getPosition().set(5000, 5000, 0);
		c.getHangar().setAircraft(fighters, bombers);
		c.addToWorld();
		return c;
	}

	/** Launches an aircraft of the carrier from its deck as the player's unit (the unit to keep). */
	public Unit launch(CarrierModel c, boolean bomber) {
		Unit p = c.createAircraft(bomber);
		// The aircraft starts at the carrier's point, raised to deck height and facing the
		// carrier's heading.
		p.getPosition().set(c.getPosition());
		p.getPosition().z = c.deckHeight;
		p.getRotation().z = c.heading.get();
		p.takeOff();
		p.addToWorld();
		session.setPlayer(p);
		// Replaces any keep set earlier, so only this unit's loss ends the mission.
		keep = p;
		return p;
	}
}

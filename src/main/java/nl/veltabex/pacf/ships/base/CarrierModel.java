package nl.veltabex.pacf.ships.base;

import java.util.ArrayList;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.gfx.Node;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * A carrier: launches from its hangar (one per 5 game seconds) a fighter at an enemy aircraft it scans, or a
 * bomber at an enemy ship; each attacks, then stays near the carrier. With no fighter of its own aloft, it
 * launches one to patrol.
 */
public abstract class CarrierModel extends WarShipModel {
	public Node lift;
	public final Hangar deck = new Hangar();
	public float deckHeight = 5.2f, landingHeight = 5.5f;
	/**
	 * Starts at 0, so the first launch is never held back by the timer.
	 */
	private long nextLaunch;
	/**
	 * Only fighters are tracked, so a bomber in the air does not count as the patrol.
	 */
	private final ArrayList launchedFighters = new ArrayList();

	public CarrierModel(GameObject parent, String model, float length) {
		super(parent, model, 2, length);
	}

	@Override
	public void initArmor() {
		setArmor(Settings.carrierArmor);
	}

	public Hangar getHangar() {
		return deck;
	}

	public abstract Unit createAircraft(boolean bomber);

	@Override
	public void scanTarget(GameObject o, float distance) {
		super.scanTarget(o, distance);
		// Every scan of an enemy tries a launch: a bomber for a ship, a fighter for an aircraft.
		// The hangar counts and the 5 s spacing limit it.
		if ((o instanceof Unit || o instanceof Ship) && isEnemy(o))
			launch(o, o instanceof Ship);
	}

	/** Keeps a fighter patrol up: with none of its launched fighters in the air, it launches one with no target. */
	@Override
	public boolean tick() {
		// Runs backwards so removals do not skip entries.
		for (int i = launchedFighters.size() - 1; i >= 0; i--)
			if (!((Unit) launchedFighters.get(i)).isAlive())
				launchedFighters.remove(i);
		// A refused patrol launch is simply retried next tick.
		if (launchedFighters.isEmpty())
			launch(null, false);
		return super.tick();
	}

	private void launch(GameObject o, boolean bomber) {
		// Every refusal returns before any state changes, so no aircraft is used up.
		if ((bomber ? deck.bombers : deck.fighters) <= 0 || Clock.time < nextLaunch || !isAlive())
			return;
		// One launch per 5000 ms, shared by fighters and bombers.
		nextLaunch = Clock.time + 5000;
		if (bomber)
			deck.bombers--;
		else
			deck.fighters--;
		Unit u = createAircraft(bomber);
		// Zeroes speed and climb before takeOff sets the targets, so the plane starts from rest on
		// deck.
		u.prepare();
		u.getPosition().set(getPosition());
		u.getPosition().z = deckHeight;
		u.heading.setCurrent(heading.get());
		u.getRotation().z = heading.get();
		u.takeOff();
		if (!bomber)
			launchedFighters.add(u);
		if (o != null) {
			u.target = o;
			u.actions.add(new AttackTrigger(GameSession.getInstance(), u));
		}
		// Queued after any attack. The plane then circles within 500 of the carrier, and a patrol
		// fighter does only this.
		u.actions.add(new RangeGuard(GameSession.getInstance(), u, this, 500));
		u.addToWorld();
	}
}

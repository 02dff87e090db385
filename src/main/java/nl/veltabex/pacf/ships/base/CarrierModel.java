package nl.veltabex.pacf.ships.base;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.gfx.Node;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;

/**
 * A carrier: launches a fighter from its hangar (one per 5 game seconds) against enemy aircraft it scans.
 */
public abstract class CarrierModel extends WarShipModel {
	public Node lift;
	public final Hangar deck = new Hangar();
	public float deckHeight = 5.2f, landingHeight = 5.5f;
	private long nextLaunch;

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
		if (!(o instanceof Unit) || !isEnemy(o) || deck.fighters <= 0 || Clock.time < nextLaunch || !isAlive())
			return;
		nextLaunch = Clock.time + 5000;
		deck.fighters--;
		Unit u = createAircraft(false);
		u.prepare();
		u.getPosition().set(getPosition());
		u.getPosition().z = deckHeight;
		u.heading.setCurrent(heading.get());
		u.getRotation().z = heading.get();
		u.takeOff();
		u.behaviors.add(new AttackTrigger(GameSession.getInstance(), u));
		u.addToWorld();
	}
}

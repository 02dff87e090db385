package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

/** Strafe and bomb training: won when three freighters are sunk. */
public class ThirdIntroMission extends Mission {
	int ships;

	public ThirdIntroMission() {
		super("MissionTrainingStrafeBomb", Texts.get(R.string.mission_trainingstrafebomb_title),
				Texts.get(R.string.mission_trainingstrafebomb_description), 3, true);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		ships = 0;
		CarrierModel c = SpawnFactory.createCarrier(defenders);
		c.getPosition().set(5000, 5000, 0);
		c.getHangar().setAircraft(2, 4);
		c.spawn();
		game.controller.assign(c);
		SpawnFactory.spawnGroup(attackers, 0, 0, 3, new Vector3(5000, 6500, 0), 90, 5).spawn();
		if (!restart)
			Texts.hints(R.string.mission_trainingstrafebomb_hint1, 5);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof Ship && o.getSide() == attackers)
			ships++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o instanceof Ship && o.getSide() == attackers && --ships == 0)
			finish(true, Texts.get(R.string.mission_trainingstrafebomb_win), "", "");
	}
}

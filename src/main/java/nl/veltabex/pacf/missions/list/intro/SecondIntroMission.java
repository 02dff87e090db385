package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.ZeroFighter;

/** Air-to-air training: won when both enemy Zeros are down. */
public class SecondIntroMission extends Mission {
	int planes;

	public SecondIntroMission() {
		super("MissionTrainingAirToAir", Texts.get(R.string.mission_trainingairtoair_title),
				Texts.get(R.string.mission_trainingairtoair_description), 3, true);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		planes = 0;
		CarrierModel c = SpawnFactory.createCarrier(defenders);
		c.getPosition().set(5000, 5000, 0);
		c.getHangar().setAircraft(4, 0);
		c.spawn();
		game.controller.assign(c);
		for (int i = 0; i < 2; i++) {
			ZeroFighter z = new ZeroFighter(attackers);
			z.getPosition().set(4900 + i * 200, 6000, 150);
			z.takeOff();
			z.spawn();
		}
		if (!restart)
			Texts.hints(R.string.mission_trainingairtoair_hint1, 2);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof Unit && o.getSide() == attackers)
			planes++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o instanceof Unit && o.getSide() == attackers && --planes == 0)
			finish(true, Texts.get(R.string.missionsucesstext_excellent_work), "", "");
	}
}

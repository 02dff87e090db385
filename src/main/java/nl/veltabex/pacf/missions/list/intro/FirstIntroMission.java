package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.ZeroFighter;

/** Launch training: won when the player's carrier launches a plane. */
public class FirstIntroMission extends Mission {

	public FirstIntroMission() {
		super("MissionTrainingLaunch", Texts.get(R.string.mission_traininglaunch_title),
				Texts.get(R.string.mission_traininglaunch_description), 3, true);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		CarrierModel c = SpawnFactory.createCarrier(defenders);
		c.getPosition().set(5000, 5000, 0);
		c.getHangar().setAircraft(2, 0);
		c.spawn();
		game.controller.assign(c);
		ZeroFighter z = new ZeroFighter(attackers);
		z.getPosition().set(5000, 10000, 200);
		z.getRotation().z = 180;
		z.takeOff();
		z.spawn();
		if (!restart)
			Texts.hints(R.string.mission_traininglaunch_hint1, 4);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof Unit && o.getSide() == defenders)
			finish(true, Texts.get(R.string.mission_traininglaunch_win), "", "");
	}
}

package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

/** Torpedo training: won when the bomber's target ship sinks. */
public class FourthIntroMission extends Mission {
	Ship target;

	public FourthIntroMission() {
		super("MissionTrainingTorpedo", Texts.get(R.string.mission_trainingtorpedo_title),
				Texts.get(R.string.mission_trainingtorpedo_description), 3, true);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		CarrierModel c = SpawnFactory.createCarrier(defenders);
		c.getPosition().set(5000, 5000, 0);
		c.spawn();
		target = SpawnFactory.createShip(attackers);
		target.getPosition().set(5000, 6500, 0);
		target.speed.setCurrent(8);
		target.spawn();
		Unit p = c.createAircraft(true);
		p.getPosition().set(5000, 5100, 60);
		p.actions.add(new TorpedoAttack(game, p, target));
		p.takeOff();
		p.spawn();
		game.setPlayer(p);
		if (!restart)
			Texts.hints(R.string.mission_trainingtorpedo_hint1, 5);
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o == target)
			finish(true, Texts.get(R.string.missionsucesstext_excellent_work), "", "");
	}
}

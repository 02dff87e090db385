package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.FormationLink;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Hornet's nest: won when the enemy carrier is sunk. */
public class FifthRegularMission extends Mission {
	CarrierModel carrier;

	public FifthRegularMission() {
		super("MissionHornetsNest", Texts.get(R.string.mission_hornetsnest_title),
				Texts.get(R.string.mission_hornetsnest_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		SpawnedGroup e = SpawnFactory.spawnGroup(attackers, 0, 3, 0, new Vector3(5000, 6500, 0), 90, 16);
		carrier = SpawnFactory.createCarrier(attackers);
		carrier.getPosition().set(4800, 6500, 0);
		carrier.getHangar().setAircraft(6, 0);
		carrier.actions.add(new FormationLink(carrier, e.getLeader(), 300, 270, 5));
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 20);
		f.getLeader().attack(e, 99999, true, null);
		e.spawn();
		carrier.spawn();
		f.spawn();
		game.controller.assign(f.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_hornetsnest_hint1, 2);
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o == carrier)
			finish(true, Texts.get(R.string.mission_hornetsnest_win), "", "");
	}
}

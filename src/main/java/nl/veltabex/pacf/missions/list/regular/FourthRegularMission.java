package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.scripted.raids.RaidFactory;
import nl.veltabex.pacf.missions.scripted.raids.RaidSpec;
import nl.veltabex.pacf.missions.scripted.raids.RaidType;
import nl.veltabex.pacf.ships.CargoShip;
import nl.veltabex.pacf.ships.OilTanker;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Escort freighters through an air raid; lost with the last freighter. */
public class FourthRegularMission extends Mission {
	int freighters, raiders;

	public FourthRegularMission() {
		super("MissionEscortFreighters", Texts.get(R.string.mission_escortfreighters_title),
				Texts.get(R.string.mission_escortfreighters_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		freighters = raiders = 0;
		SpawnedGroup g = SpawnFactory.spawnGroup(defenders, 0, 2, 4, new Vector3(5000, 5000, 0), 0, 12);
		g.spawn();
		game.controller.assign(g.getLeader());
		RaidFactory r = RaidFactory.create(attackers, 1, new Behavior(), RaidType.randomtype, new RaidSpec(g.getLeader()));
		r.setDelay(20, 40);
		r.setSize(2, 4);
		tasks.add(r);
		if (!restart)
			Texts.hints(R.string.mission_escortfreighters_hint1, 3);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof CargoShip || o instanceof OilTanker)
			freighters++;
		if (o instanceof Unit && o.getSide() == attackers)
			raiders++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if ((o instanceof CargoShip || o instanceof OilTanker) && --freighters == 0)
			finish(false, Texts.get(R.string.mission_escortfreighters_lose), "", "");
		if (o instanceof Unit && o.getSide() == attackers && --raiders == 0)
			finish(true, Texts.get(R.string.missionsucesstext_excellent_work), "", "");
	}
}

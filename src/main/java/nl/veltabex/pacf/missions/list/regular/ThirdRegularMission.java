package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.CargoShip;
import nl.veltabex.pacf.ships.OilTanker;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Island conquest: destroy the island's tanks; lost with the transports. */
public class ThirdRegularMission extends Mission {
	int tanks, transports;

	public ThirdRegularMission() {
		super("MissionIslandConquer", Texts.get(R.string.mission_islandconquer_title),
				Texts.get(R.string.mission_islandconquer_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setupCompoundScene(0);
		tanks = transports = 0;
		for (int i = 0; i < 3; i++) {
			Tank t = new Tank(attackers);
			t.getPosition().set(4950 + i * 50, 4950, 0);
			t.spawn();
		}
		SpawnedGroup g = SpawnFactory.spawnGroup(defenders, 1, 2, 2, new Vector3(5000, 3000, 0), 0, 12);
		g.spawn();
		game.controller.assign(g.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_islandconquer_hint1, 3);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof Tank)
			tanks++;
		if (o instanceof CargoShip || o instanceof OilTanker)
			transports++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o instanceof Tank && --tanks == 0)
			finish(true, Texts.get(R.string.mission_islandconquer_win), "", "");
		if ((o instanceof CargoShip || o instanceof OilTanker) && --transports == 0)
			finish(false, Texts.get(R.string.mission_islandconquer_lose), "", "");
	}
}

package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Torpedo alley: won when every enemy torpedo boat is gone. */
public class TenthRegularMission extends Mission {
	int boats;

	public TenthRegularMission() {
		super("MissionTorpedoAlley", Texts.get(R.string.mission_torpedoalley_title),
				Texts.get(R.string.mission_torpedoalley_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		boats = 0;
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 18);
		f.spawn();
		game.controller.assign(f.getLeader());
		SpawnFactory.createSquadron(attackers, Difficulty.level() + 3, new Vector3(5000, 5500, 0), 180, 40).spawn();
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof TorpedoBoat)
			boats++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o instanceof TorpedoBoat && --boats == 0)
			finish(true, Texts.get(R.string.mission_torpedoalley_win), "", "");
	}
}

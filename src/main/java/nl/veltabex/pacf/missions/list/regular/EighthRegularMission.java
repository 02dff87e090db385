package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Sitting duck: won when the stopped enemy battleship is sunk. */
public class EighthRegularMission extends Mission {
	GameObject target;

	public EighthRegularMission() {
		super("MissionSittingDuck", Texts.get(R.string.mission_sittingduck_title),
				Texts.get(R.string.mission_sittingduck_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		SpawnedGroup e = SpawnFactory.spawnGroup(attackers, 1, 0, 0, new Vector3(5000, 6000, 0), 90, 0);
		target = e.getLeader();
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 0, 3, 0, new Vector3(5000, 4000, 0), 0, 25);
		f.getLeader().attack(e, 99999, true, null);
		e.spawn();
		f.spawn();
		game.controller.assign(f.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_sittingduck_hint1, 2);
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o == target)
			finish(true, Texts.get(R.string.mission_sittingduck_win), "", "");
	}
}

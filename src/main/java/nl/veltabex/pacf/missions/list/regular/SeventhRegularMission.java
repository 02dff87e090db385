package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Sink the Yamato (the enemy battleship) and win. */
public class SeventhRegularMission extends Mission {
	GameObject target;

	public SeventhRegularMission() {
		super("MissionSinkYamato", Texts.get(GameSession.getInstance().side() == 0
				? R.string.mission_sinkyamato_title_sideusn : R.string.mission_sinkyamato_title_sideijn),
				Texts.get(R.string.mission_sinkyamato_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		SpawnedGroup e = SpawnFactory.spawnGroup(attackers, 1, 3, 0, new Vector3(5000, 6500, 0), 180, 18);
		target = e.getLeader();
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 20);
		f.getLeader().attack(e, 99999, true, null);
		e.getLeader().attack(f, 99999, true, null);
		e.spawn();
		f.spawn();
		game.controller.assign(f.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_sinkyamato_hint1, 3);
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o == target)
			finish(true, Texts.get(R.string.missionsucesstext_enemy_fleet_destroyed), "", "");
	}
}

package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Battle group confrontation: won when every enemy ship is sunk. */
public class FirstRegularMission extends Mission {
	int ships;

	public FirstRegularMission() {
		super("MissionBattlegroupConfrontation", Texts.get(R.string.battlegroup_confrontation_title),
				Texts.get(R.string.battlegroup_confrontation_description), 3, true);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setEnvironment(0);
		ships = 0;
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 18);
		SpawnedGroup e = SpawnFactory.spawnGroup(attackers, 1, 2, 0, new Vector3(5000, 6500, 0), 180, 18);
		f.getLeader().attack(e, 99999, true, null);
		e.getLeader().attack(f, 99999, true, null);
		f.spawn();
		e.spawn();
		game.controller.assign(f.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_battlegroup_hint1, 1);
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
			finish(true, Texts.get(R.string.missionsucesstext_enemy_fleet_destroyed), "", "");
	}
}

package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.pacf.missions.list.Texts;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Tank buster: destroy the tanks; lost with the player's ships. */
public class NinthRegularMission extends Mission {
	int tanks, ships;

	public NinthRegularMission() {
		super("MissionTankBuster", Texts.get(R.string.mission_tankbuster_title),
				Texts.get(R.string.mission_tankbuster_description), 3, false);
	}

	@Override
	public void populate(boolean restart) {
		super.populate(restart);
		game.setupCompoundScene(0);
		tanks = ships = 0;
		for (int i = 0; i < Difficulty.level() + 3; i++) {
			Tank t = new Tank(attackers);
			t.getPosition().set(4900 + i * 40, 5000, 0);
			t.actions.add(new Turret(game, t, Globals.Settings.turretConfig));
			t.spawn();
		}
		SpawnedGroup f = SpawnFactory.spawnGroup(defenders, 0, 2, 0, new Vector3(5000, 4000, 0), 0, 15);
		f.spawn();
		game.controller.assign(f.getLeader());
		if (!restart)
			Texts.hints(R.string.mission_tankbuster_hint1, 3);
	}

	@Override
	public void onObjectAdded(GameObject o) {
		super.onObjectAdded(o);
		if (o instanceof Tank)
			tanks++;
		if (o instanceof Ship && o.getSide() == defenders)
			ships++;
	}

	@Override
	public void onObjectRemoved(GameObject o) {
		super.onObjectRemoved(o);
		if (o instanceof Tank && --tanks == 0)
			finish(true, Texts.get(R.string.mission_tankbuster_win), "", "");
		if (o instanceof Ship && o.getSide() == defenders && --ships == 0)
			finish(false, Texts.get(R.string.mission_tankbuster_lose), "", "");
	}
}

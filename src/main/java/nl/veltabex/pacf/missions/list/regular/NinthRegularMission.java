/*
 * Tank buster: tanks with turrets line up at y 5000 behind an enemy group at y 5500, whose leader
 * is ordered to attack the player's group coming from y 2000. goal Tank.class wins once no enemy
 * Tank is alive; keep Ship.class loses once no friendly Ship is. The scene comes from
 * setupCompoundScene rather than setupScene.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Tank buster: destroy the tanks past the island's damaged destroyer; lost with the player's ships. */
public class NinthRegularMission extends Mission {

	public NinthRegularMission() {
		super("MissionTankBuster", MessageBoard.getString(R.string.mission_tankbuster_title, null),
				MessageBoard.getString(R.string.mission_tankbuster_description, null), 3, false);
		goal = Tank.class;
		keep = Ship.class;
		winText = MessageBoard.getString(R.string.mission_tankbuster_win, null);
		loseText = MessageBoard.getString(R.string.mission_tankbuster_lose, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupCompoundScene(0);
		// Tank count follows the difficulty read at each start: level 2 gives five tanks at x
		// 4900, 4940, 4980, 5020 and 5060.
		for (int i = 0; i < Difficulty.level() + 3; i++) {
			Tank t = new Tank(enemyFaction);
			t.getPosition().set(4900 + i * 40, 5000, 0);
			t.actions.add(new Turret(session, t, Globals.Settings.turretTurnRate));
			t.addToWorld();
		}
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 0, 2, 0, new Vector3(5000, 2000, 0), 0, 15);
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 0, 1, 0, new Vector3(5000, 5500, 0), 90, 10);
		e.getFleet().getStrength().setRange(2, 2);
		// Only the enemy leader gets an attack order; the player's group gets none.
		e.getLeader().attack(f, 99999, true, null);
		f.addToWorld();
		e.addToWorld();
		session.controller.assign(f.getLeader());
		if (!restart)
			hints(R.string.mission_tankbuster_hint1, R.string.mission_tankbuster_hint2, R.string.mission_tankbuster_hint3);
	}
}

/*
 * Sitting duck: an enemy group is placed at y 6000 and its leader becomes the goal, while the
 * player's group at y 4000 is ordered to attack it and its leader is handed to the controller.
 * keep Ship.class loses once no friendly Ship is alive.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Sitting duck: won when the stopped, half-wrecked enemy battleship is sunk, lost with the player's destroyers. */
public class EighthRegularMission extends Mission {

	public EighthRegularMission() {
		super("MissionSittingDuck", MessageBoard.getString(R.string.mission_sittingduck_title, null),
				MessageBoard.getString(R.string.mission_sittingduck_description, null), 3, false);
		keep = Ship.class;
		winText = MessageBoard.getString(R.string.mission_sittingduck_win, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 1, 0, 0, new Vector3(5000, 6000, 0), 90, 0);
		e.getFleet().getStrength().setRange(2, 2);
		// goal is set here, not in the constructor, so it points at the leader of this run's group
		// and each restart repoints it.
		goal = e.getLeader();
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 0, 3, 0, new Vector3(5000, 4000, 0), 0, 25);
		f.getLeader().attack(e, 99999, true, null);
		e.addToWorld();
		f.addToWorld();
		session.controller.assign(f.getLeader());
		if (!restart)
			hints(R.string.mission_sittingduck_hint1, R.string.mission_sittingduck_hint2);
	}
}

/*
 * Battle group confrontation: two groups face each other 2500 apart along y, each leader ordered
 * to attack the other group, and the player's leader is handed to the controller. goal and keep
 * are both Ship.class; Mission.tick checks the win first, so if both sides' last ships go in the
 * same tick the mission is won.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Battle group confrontation: won when every enemy ship is sunk, lost with the player's last ship. */
public class FirstRegularMission extends Mission {

	public FirstRegularMission() {
		super("MissionBattlegroupConfrontation", MessageBoard.getString(R.string.battlegroup_confrontation_title, null),
				MessageBoard.getString(R.string.battlegroup_confrontation_description, null), 3, true);
		goal = keep = Ship.class;
		winText = MessageBoard.getString(R.string.missionsucesstext_enemy_fleet_destroyed, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 1, 3, 0, new Vector3(5000, 4000, 0), 0, 18);
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 1, 2, 0, new Vector3(5000, 6500, 0), 180, 18);
		f.getLeader().attack(e, 99999, true, null);
		// Both orders are given before either group enters the world.
		e.getLeader().attack(f, 99999, true, null);
		f.addToWorld();
		e.addToWorld();
		session.controller.assign(f.getLeader());
		if (!restart)
			hints(R.string.mission_battlegroup_hint1);
	}
}

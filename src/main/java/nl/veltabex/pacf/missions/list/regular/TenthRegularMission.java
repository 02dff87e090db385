/*
 * Sets up a torpedo-boat mission: the player commands the leader of a friendly fleet, and an enemy
 * squadron spawns ahead of it, facing the other way. The squadron's size grows with the stored
 * difficulty. The constructor sets both goal and keep to the Ship class.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Torpedo alley: two destroyers against armoured torpedo boats; won when every boat is gone, lost with both destroyers. */
public class TenthRegularMission extends Mission {

	public TenthRegularMission() {
		super("MissionTorpedoAlley", MessageBoard.getString(R.string.mission_torpedoalley_title, null),
				MessageBoard.getString(R.string.mission_torpedoalley_description, null), 3, false);
		goal = keep = Ship.class;
		winText = MessageBoard.getString(R.string.mission_torpedoalley_win, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 0, 2, 0, new Vector3(5000, 4000, 0), 0, 18);
		f.addToWorld();
		session.controller.assign(f.getLeader());
		// Squadron size is the difficulty plus 3, so 3, 4 or 5 boats for levels 0, 1 and 2.
		SpawnedGroup e = SpawnFactory.createSquadron(enemyFaction, Difficulty.level() + 3, new Vector3(5000, 5500, 0), 180, 40);
		// Both ends of the fleet's strength range are .5, so it has no spread.
		e.getFleet().getStrength().setRange(.5f, .5f);
		e.addToWorld();
	}
}

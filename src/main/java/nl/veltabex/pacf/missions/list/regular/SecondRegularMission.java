/*
 * Blazing glory: the player's group at y 4000 is ordered to attack an enemy group at y 6500 and
 * its leader is handed to the controller; the enemy gets no attack order. goal and keep are both
 * Ship.class, so sinking every enemy Ship wins and losing every friendly Ship loses, with the win
 * checked first in each tick.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Blazing glory: four destroyers against a battleship and her freighters; sink them all before the last destroyer goes. */
public class SecondRegularMission extends Mission {

	public SecondRegularMission() {
		super("MissionBlazingGlory", MessageBoard.getString(R.string.mission_blazingglory_title, null),
				MessageBoard.getString(R.string.mission_blazingglory_description, null), 3, true);
		goal = keep = Ship.class;
		winText = MessageBoard.getString(R.string.mission_blazingglory_victory, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 0, 4, 0, new Vector3(5000, 4000, 0), 0, 30);
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 1, 0, 2, new Vector3(5000, 6500, 0), 270, 15);
		// Given before either group is added to the world.
		f.getLeader().attack(e, 99999, true, null);
		f.addToWorld();
		e.addToWorld();
		session.controller.assign(f.getLeader());
		if (!restart)
			hints(R.string.mission_blazingglory_hint1, R.string.mission_blazingglory_hint2, R.string.mission_blazingglory_hint3);
	}
}

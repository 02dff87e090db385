/*
 * Builds an island scene with three enemy tanks as the goal, a friendly fleet whose ships at list
 * positions 3 and 4 must survive, and an enemy fleet sent at the friendly group. The player gets
 * the friendly leader, and hints appear only on a first start.
 */
package nl.veltabex.pacf.missions.list.regular;

import java.util.ArrayList;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Island conquest: destroy the island's tanks; lost with the transports, which island destroyers attack. */
public class ThirdRegularMission extends Mission {

	public ThirdRegularMission() {
		super("MissionIslandConquer", MessageBoard.getString(R.string.mission_islandconquer_title, null),
				MessageBoard.getString(R.string.mission_islandconquer_description, null), 3, false);
		goal = Tank.class;
		winText = MessageBoard.getString(R.string.mission_islandconquer_win, null);
		loseText = MessageBoard.getString(R.string.mission_islandconquer_lose, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupCompoundScene(0);
		for (int i = 0; i < 3; i++) {
			Tank t = new Tank(enemyFaction);
			// The tanks sit in a row 50 units apart: x = 4950, 5000 and 5050, all at y = 4950.
			t.getPosition().set(4950 + i * 50, 4950, 0);
			t.addToWorld();
		}
		SpawnedGroup g = SpawnFactory.createFleet(friendlyFaction, 1, 2, 2, new Vector3(5000, 1000, 0), 0, 12);
		// keep holds a copy of the ships at indices 3 and 4; a bare subList would stay a view of
		// g.ships. The list needs at least five ships, or subList throws.
		keep = new ArrayList(g.ships.subList(3, 5));
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 0, 2, 0, new Vector3(5000, 5600, 0), 180, 12);
		// The enemy leader is ordered at the friendly group as a whole, not at one ship.
		e.getLeader().attack(g, 99999, true, null);
		g.addToWorld();
		e.addToWorld();
		session.controller.assign(g.getLeader());
		if (!restart)
			hints(R.string.mission_islandconquer_hint1, R.string.mission_islandconquer_hint2, R.string.mission_islandconquer_hint3);
	}
}

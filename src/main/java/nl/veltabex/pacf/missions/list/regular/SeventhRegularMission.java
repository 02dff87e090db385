/*
 * Sets up a duel between two fleets and, by the player's side, picks which ship decides the
 * outcome. The constructor picks the title string by side. start builds the scene and spawns both
 * groups, then sets goal and keep and orders each leader at the other group. It then adds both
 * groups to the world and gives the player the leader of their own group.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** The Yamato's group against a battleship's (the player's side has the more destroyers): the U.S.N. side sinks her, the I.J.N. side keeps her. */
public class SeventhRegularMission extends Mission {

	public SeventhRegularMission() {
		super("MissionSinkYamato", MessageBoard.getString(GameSession.getInstance().getSide() == 0
				? R.string.mission_sinkyamato_title_sideusn : R.string.mission_sinkyamato_title_sideijn, null),
				MessageBoard.getString(R.string.mission_sinkyamato_description, null), 3, false);
		winText = MessageBoard.getString(R.string.missionsucesstext_enemy_fleet_destroyed, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		// Side 0 is the one the constructor titles for the U.S.N.; this same test chooses the
		// factions, goal, keep and controlled leader below, so they all agree.
		boolean usn = session.getSide() == 0;
		SpawnedGroup y = SpawnFactory.createFleet(usn ? enemyFaction : friendlyFaction, 1, usn ? 1 : 3, 0, new Vector3(5000, 6500, 0), 180, 18);
		SpawnedGroup b = SpawnFactory.createFleet(usn ? friendlyFaction : enemyFaction, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 20);
		// goal and keep swap between one leader and the whole Ship class: on side 0 that leader is
		// the goal, on the other side it is what must survive.
		goal = usn ? y.getLeader() : Ship.class;
		keep = usn ? Ship.class : y.getLeader();
		y.getLeader().attack(b, 99999, true, null);
		b.getLeader().attack(y, 99999, true, null);
		y.addToWorld();
		b.addToWorld();
		session.controller.assign((usn ? b : y).getLeader());
		// Hints are shown only on a first start, not on a restart.
		if (!restart)
			hints(R.string.mission_sinkyamato_hint1, R.string.mission_sinkyamato_hint2, R.string.mission_sinkyamato_hint3);
	}
}

/*
 * Hornet's nest: the enemy group at y 6500 gets a carrier with four fighters and four bombers
 * aboard, kept in formation on the group's leader, and the player's group at y 4000 is ordered to
 * attack that group and its leader is handed to the controller. goal and keep are both Ship.class,
 * so it is won when no enemy Ship lives and lost when no friendly Ship does.
 */
package nl.veltabex.pacf.missions.list.regular;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.models.naval.FormationLink;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Hornet's nest: sink the enemy carrier and her destroyers (the carrier sails last in their group). */
public class FifthRegularMission extends Mission {

	public FifthRegularMission() {
		super("MissionHornetsNest", MessageBoard.getString(R.string.mission_hornetsnest_title, null),
				MessageBoard.getString(R.string.mission_hornetsnest_description, null), 3, false);
		goal = keep = Ship.class;
		winText = MessageBoard.getString(R.string.mission_hornetsnest_win, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup e = SpawnFactory.createFleet(enemyFaction, 0, 2, 0, new Vector3(5000, 6500, 0), 90, 16);
		CarrierModel carrier = SpawnFactory.createCarrier(enemyFaction);
		carrier.getPosition().set(4800, 6500, 0);
		carrier.getHangar().setAircraft(4, 4);
		carrier.actions.add(new FormationLink(carrier, e.getLeader(), 300, 270, 5));
		// Appended last to e's ships before the attack order and e.addToWorld() run.
		e.ships.add(carrier);
		SpawnedGroup f = SpawnFactory.createFleet(friendlyFaction, 1, 2, 0, new Vector3(5000, 4000, 0), 0, 20);
		f.getLeader().attack(e, 99999, true, null);
		e.addToWorld();
		f.addToWorld();
		session.controller.assign(f.getLeader());
		if (!restart)
			hints(R.string.mission_hornetsnest_hint1, R.string.mission_hornetsnest_hint2);
	}
}

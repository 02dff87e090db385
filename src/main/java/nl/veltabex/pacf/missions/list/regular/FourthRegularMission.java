/*
 * Escort: the player leads a group and must keep its ships at indices 2 to 5, while three timed
 * torpedo-bomber raids are queued as tasks. goal Unit.class only wins once every raid task has
 * finished and no enemy Unit is alive; the loss comes when all four kept ships are gone.
 */
package nl.veltabex.pacf.missions.list.regular;

import java.util.ArrayList;

import nl.veltabex.R;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.scripted.raids.RaidFactory;
import nl.veltabex.pacf.missions.scripted.raids.RaidSpec;
import nl.veltabex.pacf.missions.scripted.raids.RaidType;
import nl.veltabex.pacf.ships.CargoShip;
import nl.veltabex.pacf.ships.OilTanker;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

/** Escort freighters through three torpedo raids, a minute apart; lost with the last freighter. */
public class FourthRegularMission extends Mission {

	public FourthRegularMission() {
		super("MissionEscortFreighters", MessageBoard.getString(R.string.mission_escortfreighters_title, null),
				MessageBoard.getString(R.string.mission_escortfreighters_description, null), 3, false);
		goal = Unit.class;
		winText = MessageBoard.getString(R.string.missionsucesstext_excellent_work, null);
		loseText = MessageBoard.getString(R.string.mission_escortfreighters_lose, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		SpawnedGroup g = SpawnFactory.createFleet(friendlyFaction, 0, 2, 4, new Vector3(5000, 5000, 0), 0, 12);
		// Copied into an ArrayList because Mission.gone() treats only an ArrayList as a list; a
		// subList view would fall through to the Class cast. The group needs at least six ships.
		keep = new ArrayList(g.ships.subList(2, 6));
		g.addToWorld();
		session.controller.assign(g.getLeader());
		for (int i = 0; i < 3; i++) {
			RaidFactory r = RaidFactory.create(enemyFaction, 1, new Behavior(), RaidType.torpedobomber,
					new RaidSpec(null, 0, i == 1 ? OilTanker.class : CargoShip.class));
			// Windows 20..40, 80..100 and 140..160; the middle raid goes for an OilTanker, the
			// others for CargoShips.
			r.setDelay(20 + i * 60, 40 + i * 60);
			r.setSize(2, 4);
			tasks.add(r);
		}
		if (!restart)
			hints(R.string.mission_escortfreighters_hint1, R.string.mission_escortfreighters_hint2, R.string.mission_escortfreighters_hint3);
	}
}

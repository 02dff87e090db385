/*
 * Sets up a scenario with an enemy fleet on a RouteLink, plus two friendly groups whose leaders
 * are given that fleet through defend and whose EscortTasks are queued. Fleet strength and the
 * friendly group sizes scale with the difficulty level. The onObjectAdded and onObjectRemoved
 * callbacks count BattleshipModel objects, and the mission finishes with a win when that count
 * reaches zero.
 */
package nl.veltabex.pacf.missions.undersiege;

import nl.veltabex.R;
import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.missions.scripted.raids.Behavior;
import nl.veltabex.pacf.missions.builtin.events.EscortTask;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.model.fleet.RouteLink;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

public class UnderSiegeMission extends Mission {

	/**
	 * Counts BattleshipModel objects added minus those removed, and starts at 0.
	 */
	int activeTargets;

	public UnderSiegeMission() {
		super(
				"MissionUnderSiege",
				BaseActivity.instance.getString(R.string.mission_undersiege_title),
				BaseActivity.instance
						.getString(R.string.mission_undersiege_description),
				3, true);

		persistent = true;
		keep = WarShipModel.class;
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);

		GameSession.getInstance().setupScene(0);

		SpawnedGroup spawnFleet = SpawnFactory.createFleet(enemyFaction,
				1, 0, 1, new Vector3(5000, 5000, 0), 315, 18);
		fleet = spawnFleet.getFleet();

		fleet.actions.add(new RouteLink(session, fleet, 315, 500, 20));

		// Level 0 gives a strength range of 6 to 8 and level 2 gives exactly 4. Every other level,
		// including 1, gives 4 to 6.
		switch (Difficulty.level()) {
		case 0:
			fleet.getStrength().setRange(6, 8);
			break;
		case 2:
			fleet.getStrength().setRange(4, 4);
			break;
		default:
			fleet.getStrength().setRange(4, 6);
			break;
		}

		// The group sizes follow the level: spawn1 gets level + 1 as its third count, and spawn2
		// gets level and level + 2. At level 2 that is 3, and then 2 and 4.
		SpawnedGroup spawn1 = SpawnFactory.createFleet(friendlyFaction,
				0, 1, Difficulty.level() + 1, new Vector3(
						5000, 4200, 0), 0, 21);

		spawn1.getLeader().defend(fleet, 500, 99999, true, null);

		// Both escort tasks take (level + 1) * 2, so level 0 gives 2 and level 2 gives 6. Their
		// intervals are 30 to 90 and 90 to 180.
		EscortTask task1 = new EscortTask(spawn1.getSide(), spawn1,
				(Difficulty.level() + 1) * 2, new Behavior());
		task1.setInterval(30, 90);
		tasks.add(task1);

		SpawnedGroup spawn2 = SpawnFactory.createFleet(friendlyFaction,
				0, Difficulty.level(),
				Difficulty.level() + 2,
				new Vector3(4000, 6000, 0), 0, 21);

		spawn2.getLeader().defend(fleet, 700, 99999, true, null);

		EscortTask task2 = new EscortTask(spawn2.getSide(), spawn2,
				(Difficulty.level() + 1) * 2, new Behavior());
		task2.setInterval(90, 180);
		tasks.add(task2);

		spawnFleet.addToWorld();
		spawn1.addToWorld();
		spawn2.addToWorld();

		// Hints are queued only on a first start, so a restart does not add them again.
		if (!restart) {
			MessageBoard.getInstance().addHint(null,
					R.string.mission_undersiege_hint1, 1, 3);
			MessageBoard.getInstance().addHint(null,
					R.string.mission_undersiege_hint2, 2, 3);
			MessageBoard.getInstance().addHint(null,
					R.string.mission_undersiege_hint3, 3, 3);
			MessageBoard.getInstance().addHint(null,
					R.string.mission_undersiege_hint4, 4, 3);

		}

	}

	@Override
	public void onObjectAdded(GameObject object) {
		super.onObjectAdded(object);

		if (object instanceof BattleshipModel)
			activeTargets++;
	}

	@Override
	public void onObjectRemoved(GameObject object) {

		super.onObjectRemoved(object);

		if (object instanceof BattleshipModel)
			activeTargets--;

		// This check runs after every removal, whatever the type of the removed object. It focuses
		// the object that was just removed and finishes the mission as a win with the win string.
		if (activeTargets == 0) {
			focusOn(object);
			finish(true, BaseActivity.instance
					.getString(R.string.mission_undersiege_win), "", "");
		}
	}

}

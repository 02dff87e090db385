/*
 * Launch training: spawns the player's carrier, launches a fighter as the player's unit and sets
 * one enemy Zero to attack it, then wins once the player is alive at height 100 or more. Losing
 * the player ends it through Mission's keep check, which runs first in super.tick().
 */
package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.ZeroFighter;

/** Launch training: won when the player's fighter has taken off and climbed to 100; a Zero comes after it. */
public class FirstIntroMission extends Mission {
	Unit player;

	public FirstIntroMission() {
		super("MissionTrainingLaunch", MessageBoard.getString(R.string.mission_traininglaunch_title, null),
				MessageBoard.getString(R.string.mission_traininglaunch_description, null), 3, true);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		CarrierModel c = spawnCarrier(2, 0);
		c.heading.setCurrent(180);
		player = launch(c, false);
		ZeroFighter z = new ZeroFighter(enemyFaction);
		// Placed 5000 from the carrier along y at height 200, and sent at the player through
		// target and AttackTrigger.
		z.getPosition().set(5000, 10000, 200);
		z.getRotation().z = 180;
		z.takeOff();
		z.target = player;
		z.actions.add(new AttackTrigger(session, z));
		z.addToWorld();
		// Hints are queued only on a first start, not on a restart.
		if (!restart)
			hints(R.string.mission_traininglaunch_hint1, R.string.mission_traininglaunch_hint2,
					R.string.mission_traininglaunch_hint3, R.string.mission_traininglaunch_hint4);
	}

	@Override
	public void tick() {
		super.tick();
		if (player.isAlive() && player.getPosition().z >= 100)
			finish(true, MessageBoard.getString(R.string.mission_traininglaunch_win, null), "", "");
	}
}

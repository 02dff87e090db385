/*
 * Air-to-air training: the player's fighter is launched, two Zeros fly at speed 80 and height 150
 * from x 4000 and 3600 at y 7000, and AttackTrigger sends the player after its target. goal
 * Unit.class wins once no living enemy Unit remains.
 */
package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.ZeroFighter;

/** Air-to-air training: the player's fighter takes off after two passing Zeros; won when both are down. */
public class SecondIntroMission extends Mission {

	public SecondIntroMission() {
		super("MissionTrainingAirToAir", MessageBoard.getString(R.string.mission_trainingairtoair_title, null),
				MessageBoard.getString(R.string.mission_trainingairtoair_description, null), 3, true);
		goal = Unit.class;
		winText = MessageBoard.getString(R.string.missionsucesstext_excellent_work, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		CarrierModel c = spawnCarrier(0, 0);
		Unit p = launch(c, false);
		for (int i = 0; i < 2; i++) {
			ZeroFighter z = new ZeroFighter(enemyFaction);
			z.getPosition().set(4000 - i * 400, 7000, 150);
			z.getRotation().z = 90;
			z.takeOff();
			z.speed.setCurrent(80);
			z.addToWorld();
			// Reassigned on each pass, so the target left is the second Zero, at x 3600.
			p.target = z;
		}
		p.actions.add(new AttackTrigger(session, p));
		if (!restart)
			hints(R.string.mission_trainingairtoair_hint1, R.string.mission_trainingairtoair_hint2);
	}
}

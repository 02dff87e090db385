/*
 * Strafe and bomb training: three enemy freighters at y 8000 and x 4800, 5000 and 5200 face the
 * player's launched bomber, and goal Ship.class wins once no living enemy Ship is left. The
 * carrier is on the friendly side, so it never counts against that goal.
 */
package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.CargoShip;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.models.naval.Ship;

/** Strafe and bomb training: the player's bomber sinks three freighters (the carrier has no bombers aboard). */
public class ThirdIntroMission extends Mission {

	public ThirdIntroMission() {
		super("MissionTrainingStrafeBomb", MessageBoard.getString(R.string.mission_trainingstrafebomb_title, null),
				MessageBoard.getString(R.string.mission_trainingstrafebomb_description, null), 3, true);
		goal = Ship.class;
		winText = MessageBoard.getString(R.string.mission_trainingstrafebomb_win, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		CarrierModel c = spawnCarrier(2, 0);
		Unit p = launch(c, true);
		for (int i = 0; i < 3; i++) {
			CargoShip s = new CargoShip(enemyFaction);
			s.getPosition().set(4800 + i * 200, 8000, 0);
			s.addToWorld();
			// Overwritten each pass, so the bomber's target ends as the last freighter, at x 5200.
			p.target = s;
		}
		p.actions.add(new AttackTrigger(session, p));
		// Hints only on a first start.
		if (!restart)
			hints(R.string.mission_trainingstrafebomb_hint1, R.string.mission_trainingstrafebomb_hint2,
					R.string.mission_trainingstrafebomb_hint3, R.string.mission_trainingstrafebomb_hint4,
					R.string.mission_trainingstrafebomb_hint5);
	}
}

/*
 * Torpedo training: spawns the player's carrier with an empty hangar and one enemy ship 4500
 * further along y, at speed 8 with armour 5, makes that ship the goal, then launches the player's
 * torpedo bomber with a TorpedoAttack on it. Won once the ship is gone and no task is left; lost
 * if the bomber, made keep by launch(), is gone.
 */
package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.R;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

/** Torpedo training: the player's torpedo bomber takes off; one hit sinks the crippled destroyer it is sent at. */
public class FourthIntroMission extends Mission {

	public FourthIntroMission() {
		super("MissionTrainingTorpedo", MessageBoard.getString(R.string.mission_trainingtorpedo_title, null),
				MessageBoard.getString(R.string.mission_trainingtorpedo_description, null), 3, true);
		winText = MessageBoard.getString(R.string.missionsucesstext_excellent_work, null);
	}

	@Override
	public void start(boolean restart) {
		super.start(restart);
		session.setupScene(0);
		CarrierModel c = spawnCarrier(0, 0);
		Ship target = SpawnFactory.createShip(enemyFaction);
		target.getPosition().set(5000, 9500, 0);
		target.speed.setCurrent(8);
		target.setArmor(5);
		target.addToWorld();
		goal = target;
		Unit p = launch(c, true);
		p.actions.add(new TorpedoAttack(session, p, target));
		// Five hints, 3 s each in order, only on a first start.
		if (!restart)
			hints(R.string.mission_trainingtorpedo_hint1, R.string.mission_trainingtorpedo_hint2,
					R.string.mission_trainingtorpedo_hint3, R.string.mission_trainingtorpedo_hint4,
					R.string.mission_trainingtorpedo_hint5);
	}
}

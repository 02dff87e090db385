package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;

/**
 * Test mission in which two turrets are held on target and should swing back to 0 once the target
 * is gone or out of range.
 */
public class TurretMission extends TestMission {

	Tank turretShip;
	Tank targetShip;

	public TurretMission() {
		super("Test turret", "target destroy or out of range must return to 0");
		turretShip = new Tank(Globals.playerFaction);
		targetShip = new Tank(Globals.enemyFaction);
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		turretShip.getPosition().set(4905, 5000, 0);
		targetShip.getPosition().set(5000, 5000, 0);

		Turret turretTurret = new Turret(session, turretShip, Globals.Settings.turretConfig);
		
		Turret targetTurret = new Turret(session, targetShip, Globals.Settings.turretConfig);

		turretTurret.aimAt(targetShip.getPosition());
		targetTurret.aimAt(turretShip.getPosition());

		// The two turrets start off target in opposite directions, so both ways of turning back
		// are tested.
		turretTurret.angle += 1000;
		targetTurret.angle -= 1000;

		turretShip.actions.add(turretTurret);

		targetShip.actions.add(targetTurret);

		turretShip.addToWorld();
		targetShip.addToWorld();

	
	}

	@Override
	public void tick() {

		// Tanks are pinned 10 units apart every tick so they stay in range.
		turretShip.getPosition().set(5000, 5000, 0);
		targetShip.getPosition().set(5000, 5010, 0);
		super.tick();
	}
}

/*
 * Turret test with one player tank and one enemy tank. Each tank gets a turret aimed at the other
 * tank, then turned by 1000 in opposite directions. At start the tanks are 95 units apart along x.
 * Each tick pins them to points 10 units apart before the base tick runs.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;

public class TurretMission extends TestMission {

	Tank turretTank;
	Tank targetTank;

	public TurretMission() {
		super("Test turret", "target destroy or out of range must return to 0");
		// The tanks are created once in the constructor, so each start repositions the same
		// objects.
		turretTank = new Tank(Globals.playerFaction);
		targetTank = new Tank(Globals.enemyFaction);
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		turretTank.getPosition().set(4905, 5000, 0);
		targetTank.getPosition().set(5000, 5000, 0);

		Turret turret = new Turret(session, turretTank, Globals.Settings.turretTurnRate);
		
		Turret targetTurret = new Turret(session, targetTank, Globals.Settings.turretTurnRate);

		turret.aimAt(targetTank.getPosition());
		targetTurret.aimAt(turretTank.getPosition());

		turret.angle += 1000;
		// The offsets have opposite signs, +1000 and -1000, so the two turrets are moved off their
		// aimed angles in opposite directions.
		targetTurret.angle -= 1000;

		turretTank.actions.add(turret);

		targetTank.actions.add(targetTurret);

		turretTank.addToWorld();
		targetTank.addToWorld();

	
	}

	@Override
	public void tick() {

		// Positions are forced before super.tick, so the base tick always sees the tanks at (5000,
		// 5000) and (5000, 5010).
		turretTank.getPosition().set(5000, 5000, 0);
		targetTank.getPosition().set(5000, 5010, 0);
		super.tick();
	}
}

/*
 * Collision test for two player tanks. At start they are placed 5 units apart, at (4997, 5000) and
 * (5000, 5004), where the offsets 3 and 4 give a distance of 5. Each tank gets a turret that aims
 * at the other tank and is then turned by 1000. Each tick pins the tanks to points 10 units apart
 * before the base tick runs.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;

public class TankCollisionMission extends TestMission {

	Tank firstTank;
	Tank secondTank;

	public TankCollisionMission() {
		super("Test avoidance 3", "Collision course between 2 tanks");
		// The tanks are created once in the constructor, so every start reuses and repositions the
		// same two objects.
		firstTank = new Tank(Globals.playerFaction);
		secondTank = new Tank(Globals.playerFaction);
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);

		GameSession.getInstance().setupScene(0);
		firstTank.getPosition().set(4997, 5000, 0);
		secondTank.getPosition().set(5000, 5004, 0);

		Turret firstTankTurret = new Turret(session, firstTank, Globals.Settings.turretTurnRate);
		Turret secondTankTurret = new Turret(session, secondTank,
				Globals.Settings.turretTurnRate);

		firstTankTurret.aimAt(secondTank.getPosition());
		// Each turret aims at the other tank's position.
		secondTankTurret.aimAt(firstTank.getPosition());

		// Adding to angle after aimAt moves each turret away from the angle it was aimed at.
		firstTankTurret.angle += 1000;
		secondTankTurret.angle += 1000;
		firstTank.actions.add(firstTankTurret);
		secondTank.actions.add(secondTankTurret);

		firstTank.addToWorld();
		secondTank.addToWorld();

	}

	@Override
	public void tick() {
		// Positions are forced before super.tick, so the base tick sees (5000, 5000) and (5000,
		// 5010), 10 units apart along y.
		firstTank.getPosition().set(5000, 5000, 0);
		secondTank.getPosition().set(5000, 5010, 0);
		super.tick();
	}
}

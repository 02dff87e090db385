/*
 * Builds a development sandbox in one scene from whichever static flags are on, running each
 * enabled block in a fixed order, so objects from several blocks share the world. Most blocks
 * create units, set position, heading and speed, and sometimes attach actions such as
 * FormationLink or PathFollower before adding them. Some blocks also set the player. With the
 * defaults only fighterPair runs, so a plain start gives a player Corsair with a Zero spawned near
 * it.
 */
package nl.veltabex.pacf.missions.test;

import android.app.Activity;

import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.missions.IslandFactory;
import nl.veltabex.pacf.ships.CorsairPlane;
import nl.veltabex.pacf.ships.DestroyerEscort;
import nl.veltabex.pacf.ships.MutsukiDestroyer;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.SaratogaCarrier;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.model.air.PathFollower;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.FormationLink;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

// various test scenarios
// for development purposses only

public class TestScenarios extends TestMission {

	///////////////////////////////////////////////
	// scenario selection

	static boolean randomShips = false;
	/**
	 * Each flag enables one block in start. Several can be on at once, and their objects then
	 * share one world.
	 */
	static boolean destroyerPair = false;
	static boolean shipGrid = false;
	static boolean frigateWakes = false;
	static boolean singleWarship = false;
	static boolean alternatingFleet = false;
	static boolean aiPair = false;
	static boolean strikeTarget = false;
	static boolean convoy = false;
	static boolean batteryPair = false;
	/**
	 * This is the only flag on by default.
	 */
	static boolean fighterPair = true;
	static boolean islandTest = false;
	static boolean fortTest = false;
	static boolean trackedShip = false;
	static boolean flightDeckTest = false;

	/////////////////////////////////////////////

	public TestScenarios() {
		super("Test scenarios", "Test scenarios - for development purposses only");
	}

	@Override
	public void start(boolean restore) {
		super.start(restore);

		// Only the islandTest and fortTest blocks read the activity, to pass its resources to
		// IslandFactory.
		Activity activity = BaseActivity.instance;
		GameSession.getInstance().setupScene(0);

		// The convoy clears these four flags before any block runs. Because the flags are static,
		// the change also holds for later start calls.
		if (convoy) {
			shipGrid = false;
			frigateWakes = false;
			singleWarship = false;
			alternatingFleet = false;
		}

		if (randomShips) {
			// The bound of 1 spawns one destroyer at x and y in [0, 1500), with a heading target
			// in [-25, 25) and a speed target in [5, 25).
			for (int i = 0; i < 1; i++) {
				Ship s0 = new MutsukiDestroyer(Id.sideB);
				session.world.add(s0);
				s0.getPosition().x = 1500 * (float) Math.random();
				s0.getPosition().y = 1500 * (float) Math.random();
				s0.heading.setTarget(0 + (float) Math.random() * 50 - 25);
				s0.speed.setTarget(5 + (float) Math.random() * 20);
			}
		}

		if (destroyerPair) {
			// spawn 2 ships

			Ship s0 = new MutsukiDestroyer(Id.sideB);
			session.world.add(s0);
			// The two destroyers start 50 apart on each axis, one at heading 0 and one at heading
			// 90, both with a speed target of 10.
			s0.getPosition().x = 1000;
			s0.getPosition().y = 950;
			s0.heading.setCurrent(0);
			s0.speed.setTarget(10);

			Ship s1 = new MutsukiDestroyer(Id.sideB);
			session.world.add(s1);
			s1.getPosition().x = 950;
			s1.getPosition().y = 1000;
			s1.heading.setCurrent(90);
			s1.speed.setTarget(10);
		}

		if (shipGrid) {
			for (int i = 0; i < 10; i++) {
				DestroyerEscort p = new DestroyerEscort(Id.sideA);
				session.world.add(p);
				int x = (i % 10);
				int y = i / 10;
				
				// Each escort lands at x and y in [1000, 2000), and its paired destroyer is placed
				// 150 to 200 further on both axes, so every pair starts close together.
				p.getPosition().x = 1000 + 1000 * (float) Math.random();
				p.getPosition().y = 1000 + 1000 * (float) Math.random();
				p.heading.setTarget(0 + (float) Math.random() * 50 - 25);
				p.speed.setTarget(5 + (float) Math.random() * 20);
				p.getRotation().z = (float) Math.random() * 359;

				MutsukiDestroyer s = new MutsukiDestroyer(Id.sideB);
				session.world.add(s);
				s.getPosition().x = p.getPosition().x + 150 + (float) Math.random() * 50;
				s.getPosition().y = p.getPosition().y + 150 + (float) Math.random() * 50;
				s.heading.setTarget(0 + (float) Math.random() * 50 - 25);
				s.speed.setTarget(5 + (float) Math.random() * 20);
				s.getRotation().z = (float) Math.random() * 359;
			}
		}

		// Only f1 gets a speed. f2 is linked to f1 and f3 to f2, so f3 follows the leader only
		// through f2.
		if (frigateWakes) {
			NCarolCruiser f1 = new NCarolCruiser(Id.sideA);
			NCarolCruiser f2 = new NCarolCruiser(Id.sideB);
			NCarolCruiser f3 = new NCarolCruiser(Id.sideB);

			session.world.add(f1);
			f1.getPosition().x = 1400;
			f1.getPosition().y = 1600;
			f1.speed.setTarget(22);

			session.world.add(f2);
			f2.getPosition().x = 1400;
			f2.getPosition().y = 1400;
			f1.getRotation().z = 45;
			f2.getRotation().z = 45;

			session.world.add(f3);
			f3.getPosition().x = 1400;
			f3.getPosition().y = 1200;

			f2.actions.add(new FormationLink(f2, f1, 200, 200, 60));
			f3.actions.add(new FormationLink(f3, f2, 150, 135, 60));
		}

		if (singleWarship) {
			CarrierModel s = new SaratogaCarrier(Id.sideA);
			session.world.add(s);
			s.getPosition().x = 1300;
			s.getPosition().y = 1300;
			s.heading.setTarget(15);
			s.speed.setTarget(14);
		}

		if (fighterPair) {
			Unit unit1 = new CorsairPlane(Id.sideA);
			Unit unit2 = new ZeroFighter(Id.sideB);
			
			unit1.getPosition().set(1000,1000,20);
			// The Zero's position comes from the session's spawnPointNear applied to the Corsair's
			// pose, so the Corsair must be placed first.
			unit2.getPosition().set(session.spawnPointNear(unit1.getPose(), 200, 10));
			
			unit1.addToWorld();
			unit2.addToWorld();
			
			session.setPlayer(unit1);
		}

		if (alternatingFleet) {
			// blue flips right after each unit is chosen, so the position uses the flipped value.
			// At i = 0 a Corsair is made, blue turns false, and it gets bases 1500 and 800. Each
			// Zero gets bases 1000 and 1000, giving 15 of each type out of 30.
			boolean blue = true;
			for (int i = 0; i < 30; i++) {
				Unit vessel;
				vessel = blue ? new CorsairPlane(Id.sideA)
						: new ZeroFighter(Id.sideB);
				blue = !blue;

				vessel.prepare();
				session.world.add(vessel);

				vessel.getPosition().x = (blue ? 1000 : 1500)
						+ 500 * (float) Math.random();
				vessel.getPosition().y = (blue ? 1000 : 800)
						+ 500 * (float) Math.random();
				// Altitude lands in [10, 160), and the climb target in [3, 23).
				vessel.getPosition().z = 10 + 150 * (float) Math.random();

				vessel.speed.setCurrent(80);

				vessel.climb.setTarget(3 + 20 * (float) Math.random());

			}
		}

		if (strikeTarget) {
			ZeroFighter fighter = new ZeroFighter(Id.sideB);
			session.world.add(fighter);

			// One side-B Zero starts at (1370, 1370, 250) at speed 50, with an AttackTrigger as
			// its action.
			fighter.getPosition().x = 1370;
			fighter.getPosition().y = 1370;
			fighter.getPosition().z = 250;

			fighter.speed.setCurrent(50);
			fighter.bank.setTarget(0);

			fighter.actions.add(new AttackTrigger(session, fighter));
		}

		if (aiPair) {
			{
				ZeroFighter z1 = new ZeroFighter(Id.sideB);
				session.world.add(z1);

				z1.getPosition().x = 1000;
				z1.getPosition().y = 1000;
				z1.getPosition().z = 50;

				z1.speed.setCurrent(50);
				z1.bank.setTarget(0);

				// The path point copies the start position and only changes y to 2000. The two
				// Zeros keep their own x and z, starting 15 apart on y.
				Vector3 p = new Vector3();
				p.set(z1.getPosition());
				p.y = 2000;

				z1.actions.add(new PathFollower(session, z1, p, 50));
			}
			{
				ZeroFighter z1 = new ZeroFighter(Id.sideB);
				session.world.add(z1);

				z1.getPosition().x = 1000;
				z1.getPosition().y = 1015;
				z1.getPosition().z = 50;

				z1.speed.setCurrent(50);

				Vector3 p = new Vector3();
				p.set(z1.getPosition());
				p.y = 2000;

				z1.bank.setTarget(0);

				z1.actions.add(new PathFollower(session, z1, p, 50));
			}
		}

		if (convoy) {
			// start is raised before it is used, so the ten Corsairs get y = 1200, 1600, up to
			// 4800. Each has x jittered in [990, 1010) and heads for a path point at y 700.
			int start = 800;

			for (int i = 0; i < 10; i++) {
				Unit m = new CorsairPlane(Id.sideA);
				start += 400;
				m.getPosition().x = 990 + (float)Math.random() * 20;
				m.getPosition().y = start;
				m.getPosition().z = 5 + (float)Math.random() * 15;
				m.getRotation().z = 180;

				m.speed.setCurrent(50);

				Vector3 p = new Vector3();
				p.set(m.getPosition());
				p.y = 700;

				m.actions.add(new PathFollower(session, m, p, 50));

				m.addToWorld();
			}

			// The cruiser sits still at y 800, so the convoy's path point at y 700 lies 100 past
			// it.
			NCarolCruiser cruiser = new NCarolCruiser(Id.sideA);
			cruiser.getPosition().x = 1000;
			cruiser.getPosition().y = 800;
			cruiser.speed.setCurrent(0);

			cruiser.addToWorld();
		}

		if (batteryPair) {
			// Only the side-A fleet has a random y, in [800, 1200). The side-B fleet is fixed at
			// (1600, 1000), and both use the same last two arguments, 0 and 18.
			SpawnedGroup b1 = SpawnFactory.createFleet(Id.sideA, 1, 2, 6, new Vector3(
					1000, 800 + (float) Math.random() * 400, 0), 0, 18);
			SpawnedGroup b2 = SpawnFactory.createFleet(Id.sideB, 1, 2, 6, new Vector3(
					1600, 1000, 0), 0, 18);
			
			b1.addToWorld();
			b2.addToWorld();
		}

		if (islandTest) {
			// Islands are enabled on the session here. Two cruisers at speed 20 are placed near
			// two airbases whose x values differ by 10.
			IslandFactory island = new IslandFactory(activity.getResources(),session);
			
			session.setIslandsEnabled(true);
			
			NCarolCruiser cruiser = new NCarolCruiser(Id.sideA);
			session.world.add(cruiser);
			cruiser.getPosition().x = 1000;
			cruiser.getPosition().y = 1000;
			cruiser.speed.setCurrent(20);
			
			NCarolCruiser cruiser2 = new NCarolCruiser(Id.sideA);
			session.world.add(cruiser2);
			cruiser2.getPosition().x = 700;
			cruiser2.getPosition().y = 1100;
			cruiser2.speed.setCurrent(20);

			island.addAirbase(true,610, 1110, 15, 81, 90, 700);
			island.addAirbase(true,600, 1110, 18, 80, 90, 700);
			
		}
		
		if (fortTest) {
			NCarolCruiser cruiser = new NCarolCruiser(Id.sideA);
			session.world.add(cruiser);
			cruiser.getPosition().x = 1200;
			cruiser.getPosition().y = 1200;
			cruiser.speed.setTarget(22);
			
			IslandFactory island = new IslandFactory(activity.getResources(),session);
			
			// The fort is placed 300 further along x than the cruiser, which starts at (1200,
			// 1200) with a speed target of 22.
			ZeroFighter fort = island.addAirbase(true,1500, 1200, 100, 80, 270, 700);
			// The fort's actions are cleared so that only the assigned target drives it.
			fort.actions.clear();
			island.assignTarget(fort, cruiser);
		}
		
		if (trackedShip) {
			NCarolCruiser cruiser = new NCarolCruiser(Id.sideA);
			session.world.add(cruiser);
			cruiser.getPosition().x = 1200;
			cruiser.getPosition().y = 1200;
			// The cruiser is given z 30 and no speed.
			cruiser.getPosition().z = 30;
		}
		
		if (flightDeckTest) {
			ZeroFighter enemy1 = new ZeroFighter(Id.sideB);
			enemy1.addToWorld();
			// Unlike the alternatingFleet block, the unit is added to the world before prepare is
			// called. The side-B Zero then becomes the player.
			enemy1.prepare();
			session.setPlayer(enemy1);
		}
		
	}

	/**
	 * The body is empty and does not call super, so no base reset runs for this mission.
	 */
	@Override
	public void reset() {

	}

}

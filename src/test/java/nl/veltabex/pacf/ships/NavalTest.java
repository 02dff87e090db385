/*
 * Exercises the naval simulation inside a Robolectric-built app: ship steering and waypoint
 * following, gun arcs, sinking and the end of a group, a carrier's fighter response, and a torpedo
 * run. Every test shares the static `Engine.world` and `Clock`, which `start` resets before each
 * test. Tests then place objects with `at` and step time with `run`. `Settings.skill` is also
 * static, so the value one test sets persists for later tests.
 */
package nl.veltabex.pacf.ships;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.base.naval.Torpedo;
import nl.veltabex.pacf.ships.base.naval.TorpedoRunTask;
import nl.veltabex.pacf.ships.base.naval.TorpedoTube;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.FollowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.weapons.GunMount;

@RunWith(RobolectricTestRunner.class)
public class NavalTest {
	@Before
	public void start() {
		// The activity is set up first, and only then is the world emptied and its listener
		// dropped, so each test starts with no objects whatever setup or an earlier test left
		// behind.
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		Engine.world.clear();
		Engine.world.listener = null;
	}

	/**
	 * Each frame advances the clock by 200 before ticking, so every tick sees a later time than
	 * the one before.
	 */
	static void run(int frames) {
		for (int i = 0; i < frames; i++) {
			Clock.advance(200);
			Engine.world.tick();
		}
	}

	/**
	 * Sets the current heading and speed, not their targets, so the ship starts already moving
	 * that way; returns the same ship so calls can be chained.
	 */
	static Ship at(Ship s, float x, float y, float heading, float speed) {
		s.getPosition().set(x, y, 0);
		s.heading.setCurrent(heading);
		s.speed.setCurrent(speed);
		s.addToWorld();
		return s;
	}

	@Test
	public void shipsSteerToHeadingSpeedAndWaypoint() {
		Ship s = at(SpawnFactory.createShip(Id.sideA), 0, 0, 0, 0);
		s.heading.setTarget(90);
		s.speed.setTarget(20);
		run(200);
		assertEquals(90, s.heading.get(), .01);
		assertEquals(20, s.getSpeed(), .01);
		assertTrue(s.getPosition().x > 300);
		FollowAction f = new FollowAction(null, s);
		f.setDestination(0, 600, 0);
		s.actions.add(f);
		// Steps one frame at a time for at most 3000 frames and stops as soon as the follow action
		// has left the list.
		for (int i = 0; i < 3000 && !s.actions.isEmpty(); i++)
			run(1);
		assertTrue(s.actions.isEmpty());
		assertTrue(s.getPosition().distance2d(new Vector3(0, 600, 0)) < 60);
	}

	@Test
	public void gunsFireInArcsNotInBlindArcs() {
		Settings.skill = 10;
		WarShipModel a = (WarShipModel) at(SpawnFactory.createShip(Id.sideA), 0, 0, 0, 0);
		GunMount bow = (GunMount) a.weapons.get(0);
		a.weapons.clear();
		a.weapons.add(bow);
		// The bow gun is expected to cover bearings 0 and 225 but not 136 or 180.
		assertTrue(bow.covers(0) && bow.covers(225) && !bow.covers(180) && !bow.covers(136));
		WarShipModel b = (WarShipModel) at(SpawnFactory.createShip(Id.sideB), 0, -1000, 0, 0);
		b.combatEnabled = false;
		float armor = b.getArmor();
		run(50);
		assertNull(bow.target);
		assertEquals(armor, b.getArmor(), 0);
		b.getPosition().set(100, 1000, 0);
		run(50);
		assertSame(b, bow.target);
	}

	@Test
	public void damageSinksAndGroupEnds() {
		SpawnedGroup g = SpawnFactory.createFleet(Id.sideB, 0, 2, 0, new Vector3(0, 0, 0), 0, 10);
		// A one-element array lets the anonymous Runnable set a flag the test can read, since
		// captured locals cannot be reassigned.
		final boolean[] ended = new boolean[1];
		g.onDestroyed = new Runnable() {
			public void run() {
				ended[0] = true;
			}
		};
		g.addToWorld();
		Ship lead = g.getLeader(), other = (Ship) g.ships.get(1);
		run(5);
		lead.damage(1000);
		run(1);
		// Sinking the leader removes it on the next tick, hands leadership to the other ship and
		// does not yet end the group.
		assertFalse(Engine.world.objects.contains(lead));
		assertSame(other, g.getLeader());
		assertFalse(ended[0]);
		other.damage(1000);
		run(2);
		assertTrue(ended[0]);
		assertFalse(Engine.world.objects.contains(g.getFleet()));
	}

	/** After its patrol, the fighter launched at an aircraft circling the carrier downs it, then stays near the carrier. */
	@Test
	public void carrierFighterDownsItsAttackerThenStaysNear() {
		CarrierModel c = SpawnFactory.createCarrier(Id.sideA);
		c.getHangar().setAircraft(2, 0);
		c.combatEnabled = false;
		at(c, 0, 0, 0, 0);
		ZeroFighter z = new ZeroFighter(Id.sideB);
		z.getPosition().set(0, 800, 100);
		z.armed = false;
		z.actions.add(new RangeGuard(null, z, c, 300));
		z.addToWorld();
		run(27);
		assertEquals(0, c.getHangar().fighters);
		Unit f = null;
		// Keeps the last Corsair found with a target; if none is found, `f` stays null and the
		// next assertion throws.
		for (GameObject o : Engine.world.objects)
			if (o instanceof CorsairPlane && ((Unit) o).target != null)
				f = (Unit) o;
		assertSame(z, f.target);
		run(600);
		assertFalse(z.isAlive());
		assertTrue(f.getPosition().distance2d(c.getPosition()) < 1000);
	}

	/**
	 * A run whose empty tubes bear on the oncoming cruiser's lead point holds fire and turns its loaded
	 * tubes on; a boat whose loaded pair bears fires it, and both torpedoes hit.
	 */
	@Test
	public void torpedoRunFiresLoadedTubesAtTheLeadPoint() {
		Vector3 p = new Vector3(-300, 900, 0);
		// Runs twice, with two and then four loaded tubes.
		for (int loaded = 2; loaded <= 4; loaded += 2) {
			TorpedoBoat b = new TorpedoBoat(Id.sideA);
			// With two loaded, this empties tubes 0 and 2; with four loaded, the loop does
			// nothing.
			for (int i = 0; i < 4 - loaded; i++)
				((TorpedoTube) b.getTubes().get(2 * i)).launch();
			// Cleared after the tubes are emptied, so anything those launches put in the world is
			// gone before the run starts.
			Engine.world.clear();
			Ship c = at(new NCarolCruiser(Id.sideB), 0, 0, 0, 22);
			((WarShipModel) c).combatEnabled = b.combatEnabled = false;
			float h = p.headingTo(c.lead(p, 25));
			// The boat starts 15 degrees to one side of the bearing to the cruiser's lead point.
			at(b, p.x, p.y, h + 15, 0).pilot.setTask(new TorpedoRunTask(b, c));
			run(2);
			ArrayList volley = new ArrayList();
			for (GameObject o : Engine.world.objects)
				if (o instanceof Torpedo)
					volley.add(o);
			if (loaded == 2) {
				assertTrue(volley.isEmpty());
				// Passes when the target heading is about h - 15, a 30-degree swing to the other
				// side. For example, h = 40 gives 40 - 40 + 15 + 180 = 180, which normalizes to
				// 180, and 180 - 180 = 0.
				assertEquals(0, Vector3.normalize(b.heading.target - h + 15 + 180) - 180, 2);
				continue;
			}
			assertEquals(2, volley.size());
			float armor = c.getArmor();
			run(400);
			// Both torpedoes must have left the world, and the cruiser must have lost at least 10
			// armour.
			assertFalse(Engine.world.objects.contains(volley.get(0)) || Engine.world.objects.contains(volley.get(1)));
			assertTrue(c.getArmor() <= armor - 10);
		}
	}
}

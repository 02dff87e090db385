package nl.veltabex.pacf.ships;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.geometry.AngleRange;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.models.naval.FollowAction;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.weapons.GunMount;

@RunWith(RobolectricTestRunner.class)
public class NavalTest {
	@Before
	public void start() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		Engine.world.clear();
		Engine.world.listener = null;
	}

	static void run(int frames) {
		for (int i = 0; i < frames; i++) {
			Clock.advance(200);
			Engine.world.tick();
		}
	}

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
		for (int i = 0; i < 3000 && !s.actions.isEmpty(); i++)
			run(1);
		assertTrue(s.actions.isEmpty());
		assertTrue(s.getPosition().distance2d(new Vector3(0, 600, 0)) < 60);
	}

	@Test
	public void shipsAvoidEachOther() {
		Ship a = at(SpawnFactory.createShip(Id.sideA), 0, 0, 0, 5);
		Ship b = at(SpawnFactory.createShip(Id.sideA), 0, 16, 180, 5);
		run(15);
		assertTrue(a.heading.get() > 300 && a.heading.get() < 358);
		assertTrue(b.heading.get() > 120 && b.heading.get() < 178);
	}

	@Test
	public void gunsFireInArcsNotInBlindArcs() {
		Settings.skill = 10;
		WarShipModel a = (WarShipModel) at(SpawnFactory.createShip(Id.sideA), 0, 0, 0, 0);
		GunMount bow = (GunMount) a.weapons.get(0);
		a.weapons.clear();
		a.weapons.add(bow);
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
		SpawnedGroup g = SpawnFactory.spawnGroup(Id.sideB, 0, 2, 0, new Vector3(0, 0, 0), 0, 10);
		final boolean[] ended = new boolean[1];
		g.onDestroyed = new Runnable() {
			public void run() {
				ended[0] = true;
			}
		};
		g.spawn();
		Ship lead = g.getLeader(), other = (Ship) g.ships.get(1);
		run(5);
		lead.damage(1000);
		run(1);
		assertFalse(Engine.world.objects.contains(lead));
		assertSame(other, g.getLeader());
		assertFalse(ended[0]);
		other.damage(1000);
		run(2);
		assertTrue(ended[0]);
		assertFalse(Engine.world.objects.contains(g.getFleet()));
	}

	@Test
	public void carrierLaunchesFighterAgainstAircraft() {
		CarrierModel c = SpawnFactory.createCarrier(Id.sideA);
		c.getHangar().setAircraft(2, 0);
		at(c, 0, 0, 0, 0);
		ZeroFighter z = new ZeroFighter(Id.sideB);
		z.getPosition().set(0, 800, 200);
		z.addToWorld();
		run(2);
		assertEquals(1, c.getHangar().fighters);
		int corsairs = 0;
		for (GameObject o : Engine.world.objects)
			if (o instanceof CorsairPlane && o.getSide() == Id.sideA)
				corsairs++;
		assertEquals(1, corsairs);
	}

	@Test
	public void torpedoBoatRunsAndTorpedoHits() {
		SpawnedGroup sq = SpawnFactory.createSquadron(Id.sideB, 1, new Vector3(0, 0, 0), 0, 0);
		TorpedoBoat boat = (TorpedoBoat) sq.getLeader();
		boat.combatEnabled = false;
		sq.spawn();
		WarShipModel target = (WarShipModel) at(SpawnFactory.createFlagship(Id.sideA), 0, 700, 90, 0);
		target.combatEnabled = false;
		float armor = target.getArmor();
		boolean ran = false;
		for (int i = 0; i < 400 && target.getArmor() == armor; i++) {
			run(1);
			ran |= boat.pilot.getTask() != null;
		}
		assertTrue(ran);
		assertTrue(target.getArmor() < armor);
	}

	@Test
	public void angleRangesWrap() {
		AngleRange a = new AngleRange(225, 135), b = new AngleRange(316, 44), c = new AngleRange(0, 359);
		assertTrue(a.contains(0) && a.contains(225) && a.contains(135) && !a.contains(180));
		assertTrue(b.contains(0) && b.contains(359) && b.contains(44) && !b.contains(45) && !b.contains(315));
		assertTrue(c.contains(0) && c.contains(180) && c.contains(359));
	}
}

/*
 * Tests aircraft, torpedo bomber and tank behaviour by placing units by hand in an emptied world
 * and stepping it without the looper. Each frame advances Clock by 100 ms and ticks the world, so
 * results follow only from the units placed and the frame count. The setup opens the welcome
 * screen first so the engine's world exists before it is cleared.
 */
package nl.veltabex.pacf.ships;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.base.naval.Torpedo;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.ground.Turret;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

@RunWith(RobolectricTestRunner.class)
public class AirGroundTest {
	@Before
	public void setUp() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		Engine.world.clear();
		// Threat is a shared static setting, fixed here so units behave the same whatever an
		// earlier test left.
		Settings.threat = 5;
	}

	/** Runs frames of 100 ms; true if a torpedo was in the world at some frame. */
	static boolean run(int frames) {
		// Ticks the world directly, so no activity or looper is needed; a torpedo seen at any
		// frame is remembered even if it has gone by the end.
		boolean torpedo = false;
		for (int i = 0; i < frames; i++) {
			Clock.advance(100);
			Engine.world.tick();
			for (GameObject o : Engine.world.objects)
				torpedo |= o instanceof Torpedo;
		}
		return torpedo;
	}

	/**
	 * The position is set before addToWorld so the object starts at its given place.
	 */
	static <T extends GameObject> T put(T o, float x, float y, float z) {
		o.getPosition().set(x, y, z);
		o.addToWorld();
		return o;
	}

	/** An attacking plane goes for the enemy group's ships, never its invisible anchor. */
	@Test
	public void attackPicksShipsNotTheFleetAnchor() {
		SpawnedGroup g = SpawnFactory.createFleet(Id.sideB, 0, 1, 0, new Vector3(500, 0, 0), 0, 0);
		g.addToWorld();
		// The group sits at x 500 and its leader is moved to 900, so the anchor (100 away from the
		// plane at 400) is nearer than the ship (500 away), yet the ship must be chosen.
		g.getLeader().getPosition().x = 900;
		Unit u = put(new CorsairPlane(Id.sideA), 400, 0, 50);
		u.actions.add(new AttackTrigger(GameSession.getInstance(), u));
		run(5);
		assertTrue(u.target instanceof Ship);
	}

	@Test
	public void fliesTowardGoalAndIsDowned() {
		Unit u = put(new CorsairPlane(Id.sideA), 0, 0, 50);
		u.speed.setCurrent(50);
		u.goal = new Vector3(2000, 0, 150);
		run(50);
		// A goal along +x gives a heading of 90 degrees after 50 frames (5 s), within 3 degrees.
		assertEquals(90, u.getRotation().z, 3);
		assertTrue(u.getPosition().x > 100);
		assertTrue(u.getPosition().z > 100);
		// Damage equal to the remaining armour removes the plane within one frame.
		u.damage(u.getArmor());
		run(1);
		assertFalse(Engine.world.objects.contains(u));
	}

	@Test
	public void gunsDownEnemyAhead() {
		Unit a = put(new CorsairPlane(Id.sideA), 0, 0, 50);
		// With the default heading pointing along +y, b is 150 ahead of a and c 150 behind; c is
		// turned away, so only b is in a's line of fire.
		Unit b = put(new ZeroFighter(Id.sideB), 0, 150, 50);
		Unit c = put(new ZeroFighter(Id.sideB), 0, -150, 50);
		c.getRotation().z = 180;
		run(40);
		assertFalse(Engine.world.objects.contains(b));
		assertTrue(Engine.world.objects.contains(c));
		assertTrue(Engine.world.objects.contains(a));
	}

	@Test
	public void torpedoAttackDropsTorpedo() {
		NCarolCruiser ship = put(new NCarolCruiser(Id.sideB), 0, 0, 0);
		ship.combatEnabled = false;
		Unit plane = put(new AvengerPlane(Id.sideA), 0, -1500, 80);
		plane.actions.add(new TorpedoAttack(GameSession.getInstance(), plane, ship));
		plane.takeOff();
		// Starting 1500 south and 80 high, the bomber must drop a torpedo within 400 frames (40 s)
		// and then clear its actions.
		assertTrue(run(400));
		assertTrue(plane.actions.isEmpty());
	}

	@Test
	public void turretTracksAndReturns() {
		Tank a = put(new Tank(Id.sideA), 0, 0, 0);
		Tank b = put(new Tank(Id.sideB), 100, 0, 0);
		Turret t = new Turret(GameSession.getInstance(), a, 30);
		a.actions.add(t);
		run(50);
		// The enemy tank lies along +x, which is 90 degrees in this heading convention.
		assertEquals(90, t.angle, 0.5);
		b.destroy();
		run(50);
		assertEquals(0, t.angle, 0.5);
		// An angle pushed far out of range is brought back into 0 to 360 by a single frame.
		t.angle += 1000;
		run(1);
		assertTrue(t.angle >= 0 && t.angle < 360);
	}
}

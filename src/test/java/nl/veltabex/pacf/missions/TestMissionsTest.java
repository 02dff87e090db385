package nl.veltabex.pacf.missions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import nl.veltabex.common.state.SharedState;
import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.FlightActivity;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.SingleMissionActivity;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.pacf.missions.list.intro.SecondIntroMission;
import nl.veltabex.pacf.missions.list.intro.ThirdIntroMission;
import nl.veltabex.pacf.missions.list.regular.FirstRegularMission;
import nl.veltabex.pacf.missions.list.regular.NinthRegularMission;
import nl.veltabex.pacf.missions.test.*;
import nl.veltabex.pacf.missions.undersiege.UnderSiegeMission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.AvengerPlane;
import nl.veltabex.pacf.ships.CorsairPlane;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.base.naval.Torpedo;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.res.Ids;

@RunWith(RobolectricTestRunner.class)
public class TestMissionsTest {
	static FlightActivity flight;

	/** Starts the program, goes to the single missions (all unlocked), Next to the mission, Play; returns it running. */
	static MissionTemplate play(Class mission, int timeScale) {
		// 40 clicks cover the whole 39-entry debug list.
		return play(mission, 40, timeScale);
	}

	/** As above, clicking Next at most next times (exactly next times when mission is null). */
	static MissionTemplate play(Class mission, int next, int timeScale) {
		// Debug mode lists the test missions. The full version unlocks them for the list and is
		// cleared once Play is clicked.
		Engine.debugMode = Engine.fullVersion = true;
		// Clears the outcome a previous mission left, which the close-in test reads.
		SharedState.reset();
		Settings.skill = Settings.threat = 5; // as the program starts: AaBalanceTest cycles them
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		Activity a = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		a.findViewById(Ids.ButtonSingleMission).performClick();
		SingleMissionActivity s = Robolectric.buildActivity(SingleMissionActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		// A null mission never matches, so Next is clicked exactly next times.
		for (int i = 0; i < next && s.currentMission.getClass() != mission; i++)
			s.findViewById(Ids.ButtonNext).performClick();
		s.findViewById(Ids.ButtonPlay).performClick();
		Engine.fullVersion = false;
		flight = Robolectric.buildActivity(FlightActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
		if (mission != null)
			assertEquals(mission, MissionTemplate.current.getClass());
		assertTrue(MissionTemplate.current.started);
		Globals.Settings.timeScale = timeScale;
		return MissionTemplate.current;
	}

	/** Runs the game loop for about gameMs of game time. */
	static void run(int gameMs) {
		// At time scale 1000 game time runs at looper speed; at 5000, run(1000) idles only 200 ms.
		ShadowLooper.idleMainLooper(gameMs * 1000L / Globals.Settings.timeScale, TimeUnit.MILLISECONDS);
	}

	static ArrayList find(Class c, GameObject side) {
		ArrayList l = new ArrayList();
		for (GameObject o : Engine.world.objects)
			if (c.isInstance(o) && (side == null || o.getSide() == side))
				l.add(o);
		return l;
	}

	/** Each of the 25 debug-list missions plays from the list and runs with its units in the world. */
	@Test
	public void everyDebugMissionPlaysAndRuns() {
		for (int n = 0; n < 25; n++) {
			// Starting at the first listed mission, 14 Nexts pass the listed ones to the first
			// debug entry. Each later play opens at the kept index, so one Next moves on.
			MissionTemplate m = play(null, n == 0 ? 14 : 1, 1000);
			for (int t = 0; t < 10; t++) {
				run(1000);
				// BarCap's patrol is checked only from the fourth second on.
				if (m instanceof BarCapMission && t > 2)
					patrols();
			}
			assertTrue(m.id, m instanceof EmptyMission || !Engine.world.objects.isEmpty());
		}
	}

	/** BarCap's lone carrier keeps one fighter of its four aloft, circling within its guard distance. */
	static void patrols() {
		CarrierModel c = (CarrierModel) find(CarrierModel.class, null).get(0);
		ArrayList air = find(Unit.class, c.getSide());
		assertEquals(1, air.size());
		// Of the carrier's four fighters, three stay on deck.
		assertEquals(3, c.deck.fighters);
		Unit u = (Unit) air.get(0);
		assertTrue(u.getPosition().z > 0 && u.speed.get() > 50);
		assertTrue(u.getPosition().distance2d(c.getPosition()) < 500);
	}

	@Test
	public void closeInSpawnReplacesEnemyFleetAndFinishesOnItsLoss() {
		MissionTemplate m = play(CloseInSpawnMission.class, 1000);
		ArrayList first = find(Ship.class, m.enemyFaction);
		assertEquals(1, first.size());
		run(3100);
		ArrayList second = find(Ship.class, m.enemyFaction);
		assertEquals(1, second.size());
		assertNotSame(first.get(0), second.get(0));
		assertFalse(m.finished);
		((Ship) second.get(0)).damage(1e6f);
		run(300);
		assertTrue(m.finished && m.success && SharedState.success);
		assertEquals("Excellent work!", SharedState.title);
	}

	@Test
	public void waypointShipsPassBothWaypointsInOrder() {
		play(WaypointSteerMission.class, 5000);
		Ship a = (Ship) find(Ship.class, Globals.playerFaction).get(0);
		Ship b = (Ship) find(Ship.class, Globals.enemyFaction).get(0);
		((WarShipModel) a).combatEnabled = ((WarShipModel) b).combatEnabled = false;
		Vector3[] pa = new Vector3[3], pb = new Vector3[3];
		// Runs up to 6000 steps of 165 ms, about 990 game seconds, until both queues are down to
		// one action.
		for (int i = 0; i < 6000 && (a.actions.size() > 1 || b.actions.size() > 1); i++) {
			run(165);
			mark(pa, a);
			mark(pb, b);
		}
		near(a, pa[1], 5000, 5500);
		near(a, pa[2], 4500, 6000);
		near(b, pb[1], 5000, 5500);
		near(b, pb[2], 5500, 5000);
	}

	/** Where the ship was when its queue first got this short (the order its waypoints were done in). */
	static void mark(Vector3[] p, Ship s) {
		// With three actions queued the slot is 0; after the first waypoint, with 2 left, slot 1;
		// after the second, slot 2. A queue longer than 3 would give a negative index.
		int k = 3 - s.actions.size();
		if (p[k] == null)
			p[k] = new Vector3().set(s.getPosition());
	}

	static void near(Ship s, Vector3 p, float x, float y) {
		// The tolerance grows with the hull: a ship of length 200 may pass up to 420 from the
		// point.
		assertTrue(p.distance2d(new Vector3(x, y, 0)) < Math.max(50, 2 * s.length) + 20);
	}

	@Test
	public void spawningFleetRaidsArrive() {
		MissionTemplate m = play(SpawningFleetMission.class, 3000);
		Ship cap = (Ship) find(Ship.class, m.friendlyFaction).get(0);
		assertTrue(find(Ship.class, m.enemyFaction).isEmpty());
		for (int i = 0; i < 400 && find(Ship.class, m.enemyFaction).isEmpty(); i++)
			run(100);
		ArrayList raid = find(Ship.class, m.enemyFaction);
		assertFalse(raid.isEmpty());
		assertTrue(((Ship) raid.get(0)).getPosition().distance2d(cap.getPosition()) < 800);
	}

	/** The torpedo dropped at the own side's cruiser hits it (a miss runs on for 120 s). */
	@Test
	public void torpedoBomberHitsItsTarget() {
		play(TorpedoBombMission.class, 1000);
		for (int i = 0; i < 2000 && find(Torpedo.class, null).isEmpty(); i++)
			run(33);
		assertEquals(1, find(Torpedo.class, null).size());
		// A hit removes the torpedo; a miss would outlast these 40 s.
		run(40000);
		assertTrue(find(Torpedo.class, null).isEmpty());
	}

	/** With the guns held, the squadron's torpedo runs hit the moving cruiser. */
	@Test
	public void torpedoBoatsHitTheCruiser() {
		play(TorpedoBoatMission.class, 5000);
		ArrayList l = find(WarShipModel.class, null);
		for (int i = 0; i < l.size(); i++)
			((WarShipModel) l.get(i)).combatEnabled = false;
		Ship c = (Ship) find(NCarolCruiser.class, null).get(0);
		float a = c.getArmor();
		for (int i = 0; i < 200 && c.getArmor() > a - 5; i++)
			run(1000);
		assertTrue(c.getArmor() <= a - 5);
	}

	/** In both avoidance missions the hulls never meet. */
	@Test
	public void avoidanceKeepsHullsApart() {
		for (int k = 0; k < 2; k++) {
			play(k == 0 ? AvoidanceTest.class : Avoidance2Test.class, 5000);
			ArrayList l = find(Ship.class, null);
			for (int i = 0; i < 800; i++) {
				run(165);
				for (int x = 0; x < l.size(); x++)
					for (int y = 0; y < x; y++) {
						Ship a = (Ship) l.get(x), b = (Ship) l.get(y);
						float d = a.getPosition().distance2d(b.getPosition());
						// Two live hulls touch when their centres come closer than half the sum of
						// their lengths.
						assertTrue(!a.isAlive() || !b.isAlive() || d > (Math.abs(a.length) + Math.abs(b.length)) / 2);
					}
			}
		}
	}

	/** Tank Buster: the destroyers' guns destroy a tank. */
	@Test
	public void shipGunsDestroyTanks() {
		play(NinthRegularMission.class, 5000);
		int n = find(Tank.class, null).size();
		for (int i = 0; i < 300 && find(Tank.class, null).size() == n; i++)
			run(1000);
		assertTrue(find(Tank.class, null).size() < n);
	}

	/** Carriers launch fighters at the Zeros (Air to Air) and bombers at the ships (Strafe and Bomb). */
	@Test
	public void carriersLaunchAtWhatTheyScan() {
		play(SecondIntroMission.class, 1000);
		run(1000);
		assertTrue(((Unit) find(CorsairPlane.class, null).get(0)).target instanceof ZeroFighter);
		play(ThirdIntroMission.class, 1000);
		run(6000);
		assertTrue(((Unit) find(AvengerPlane.class, null).get(0)).target instanceof Ship);
	}

	/** AaBalanceTest's battery is armed and hits its fighter, which flies its guard; TestScenarios' planes fly. */
	@Test
	public void aircraftFlyTheirOrdersAndAaHits() {
		play(AaBalanceTest.class, 1000);
		assertTrue(find(Ship.class, null).get(0) instanceof WarShipModel);
		boolean hit = false, flew = false;
		for (int i = 0; i < 600 && !(hit && flew); i++) {
			run(100);
			for (Object o : find(ZeroFighter.class, null)) {
				// Armor below 1 counts as a hit.
				hit |= ((Unit) o).getArmor() < 1;
				flew |= ((Unit) o).speed.get() > 50;
			}
		}
		assertTrue(hit && flew);
		play(TestScenarios.class, 1000);
		run(5000);
		for (Object o : find(Unit.class, null))
			assertEquals(((Unit) o).maxSpeed, ((Unit) o).speed.get(), 0);
	}

	/** FollowActionMission: the cruiser leading passes both waypoints in 400 s, speeding up once it points at them. */
	@Test
	public void followActionLeaderPassesBothWaypoints() {
		play(FollowActionMission.class, 5000);
		Ship s = (Ship) find(Ship.class, null).get(0);
		float top = 0;
		for (int i = 0; i < 400 && !s.actions.isEmpty(); i++) {
			run(1000);
			top = Math.max(top, s.getSpeed());
		}
		assertTrue(s.actions.isEmpty() && top > 8);
	}

	/** Battlegroup Confrontation: a touch right of centre turns the held leader 9 degrees, which it keeps. */
	@Test
	public void touchSteersTheLeaderOverItsOrders() {
		MissionTemplate m = play(FirstRegularMission.class, 5000);
		Ship s = (Ship) m.session.controller.unit;
		View v = flight.findViewById(Ids.view3d);
		float h = s.heading.get() + 9;
		// Touches at 60% of the width, right of centre.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() * .6f, 1, 0));
		for (int i = 0; i < 60; i++) {
			run(1000);
			// The first 30 s allow for the turn; after that the heading must hold within 0.5
			// degrees.
			assertTrue(i < 30 || Math.abs(h - s.heading.get()) < .5);
		}
	}

	/** BomberMission: the raid comes after its delay with its size and, the carrier's guns held, hurts it in the world. */
	@Test
	public void bomberRaidSpawnsAfterItsDelayWithItsSize() {
		MissionTemplate m = play(BomberMission.class, 1000);
		CarrierModel c = (CarrierModel) find(CarrierModel.class, null).get(0);
		c.combatEnabled = false;
		long t0 = Clock.time;
		while (find(Unit.class, m.enemyFaction).isEmpty() && Clock.time - t0 < 10000)
			run(33);
		assertEquals(3, find(Unit.class, m.enemyFaction).size());
		// The raid may appear from 1 s to 6.1 s after the start.
		assertTrue(Clock.time - t0 >= 1000 && Clock.time - t0 <= 6100);
		run(60000);
		assertTrue(c.getArmor() < Settings.carrierArmor);
	}

	@Test
	public void underSiegeEscortTasksSendFighters() {
		MissionTemplate m = play(UnderSiegeMission.class, 10000);
		assertEquals(2, m.tasks.size());
		for (Object o : find(WarShipModel.class, null))
			((WarShipModel) o).combatEnabled = false; // the guns hold, so the mission outlasts the first flight
		long t0 = Clock.time;
		// At time scale 10000 each run(1000) idles 100 ms; this waits up to 185 game seconds.
		while (find(Unit.class, m.friendlyFaction).isEmpty() && Clock.time - t0 < 185000)
			run(1000);
		ArrayList escorts = find(Unit.class, m.friendlyFaction);
		assertTrue(Clock.time - t0 >= 30000);
		// Two fighters per difficulty step: level 0 gives 2, level 2 gives 6.
		assertTrue(escorts.size() >= (Difficulty.level() + 1) * 2);
		assertTrue(((Unit) escorts.get(0)).actions.get(0) instanceof RangeGuard);
	}
}

package nl.veltabex.pacf.missions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.content.Intent;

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
import nl.veltabex.pacf.missions.test.*;
import nl.veltabex.pacf.missions.undersiege.UnderSiegeMission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.base.naval.Torpedo;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.res.Ids;

@RunWith(RobolectricTestRunner.class)
public class TestMissionsTest {
	int destroyed;

	/** Starts the program, goes to the single missions, Next to the mission, Play; returns it running. */
	static MissionTemplate play(Class mission, int timeScale) {
		return play(mission, 40, timeScale);
	}

	/** As above, clicking Next at most next times (exactly next times when mission is null). */
	static MissionTemplate play(Class mission, int next, int timeScale) {
		Engine.debugMode = true;
		SharedState.reset();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		Activity a = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		a.findViewById(Ids.ButtonSingleMission).performClick();
		SingleMissionActivity s = Robolectric.buildActivity(SingleMissionActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		for (int i = 0; i < next && s.currentMission.getClass() != mission; i++)
			s.findViewById(Ids.ButtonNext).performClick();
		s.findViewById(Ids.ButtonPlay).performClick();
		Robolectric.buildActivity(FlightActivity.class, shadowOf(s).getNextStartedActivity()).setup();
		if (mission != null)
			assertEquals(mission, MissionTemplate.current.getClass());
		assertTrue(MissionTemplate.current.started);
		Globals.Settings.timeScale = timeScale;
		return MissionTemplate.current;
	}

	/** Runs the game loop for about gameMs of game time. */
	static void run(int gameMs) {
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
		Engine.fullVersion = true;
		for (int n = 0; n < 25; n++) {
			MissionTemplate m = play(null, n == 0 ? 14 : 1, 1000);
			run(10000);
			assertTrue(m.id, m instanceof EmptyMission || !Engine.world.objects.isEmpty());
		}
		Engine.fullVersion = false;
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
	public void groupOnDestroyedRunsOnce() {
		play(EmptyMission.class, 1000);
		SpawnedGroup g = SpawnFactory.createFleet(Globals.enemyFaction, 0, 1, 2, new Vector3(5000, 5000, 0), 0, 10);
		g.onDestroyed = new Runnable() {
			public void run() {
				destroyed++;
			}
		};
		g.addToWorld();
		run(500);
		for (int i = 0; i < g.ships.size(); i++)
			((Ship) g.ships.get(i)).damage(1e6f);
		run(2000);
		assertEquals(1, destroyed);
	}

	@Test
	public void waypointShipsPassBothWaypointsInOrder() {
		play(WaypointSteerMission.class, 5000);
		Ship a = (Ship) find(Ship.class, Globals.playerFaction).get(0);
		Ship b = (Ship) find(Ship.class, Globals.enemyFaction).get(0);
		((WarShipModel) a).combatEnabled = ((WarShipModel) b).combatEnabled = false;
		Vector3[] pa = new Vector3[3], pb = new Vector3[3];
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
		int k = 3 - s.actions.size();
		if (p[k] == null)
			p[k] = new Vector3().set(s.getPosition());
	}

	static void near(Ship s, Vector3 p, float x, float y) {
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

	@Test
	public void torpedoBomberDropsTorpedo() {
		play(TorpedoBombMission.class, 1000);
		for (int i = 0; i < 2000 && find(Torpedo.class, null).isEmpty(); i++)
			run(33);
		assertEquals(1, find(Torpedo.class, null).size());
	}

	@Test
	public void bomberRaidSpawnsAfterItsDelayWithItsSize() {
		MissionTemplate m = play(BomberMission.class, 1000);
		long t0 = Clock.time;
		while (find(Unit.class, m.enemyFaction).isEmpty() && Clock.time - t0 < 10000)
			run(33);
		assertEquals(3, find(Unit.class, m.enemyFaction).size());
		assertTrue(Clock.time - t0 >= 1000 && Clock.time - t0 <= 6100);
	}

	@Test
	public void underSiegeEscortTasksSendFighters() {
		MissionTemplate m = play(UnderSiegeMission.class, 10000);
		assertEquals(2, m.tasks.size());
		long t0 = Clock.time;
		while (find(Unit.class, m.defenders).isEmpty() && Clock.time - t0 < 185000)
			run(1000);
		ArrayList escorts = find(Unit.class, m.defenders);
		assertTrue(Clock.time - t0 >= 30000);
		assertTrue(escorts.size() >= (Difficulty.level() + 1) * 2);
		assertTrue(((Unit) escorts.get(0)).actions.get(0) instanceof RangeGuard);
	}
}

/*
 * Plays the single mission list end to end: browsing with wrap-around, the lock states of a
 * mission, and missions run from Play until they are won, lost or quit. Time is advanced by idling
 * the main looper, which moves Clock.time. Helper methods open the list, count or sink
 * battleships, and build a flight screen for a hand-made MissionTemplate, whose overridden start
 * and isEndless set the outcome.
 */
package nl.veltabex.pacf;

import static nl.veltabex.pacf.MainMenuTest.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.veltabex.R;
import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.game.SplashActivityBase;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.missions.MissionTemplate;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.res.Ids;
import nl.veltabex.store.Store;

/** Browsing, locks, and a mission flown from Play to its end. */
@RunWith(RobolectricTestRunner.class)
public class MissionFlightTest {
	@Before
	public void reset() {
		flags();
	}

	/**
	 * Opens the welcome screen, goes to the single mission list and clicks Next the given number
	 * of times.
	 */
	static SingleMissionActivity missions(int next) {
		WelcomeActivity a = open().get();
		click(a, Ids.ButtonSingleMission);
		SingleMissionActivity s = follow(a, SingleMissionActivity.class);
		for (int i = 0; i < next; i++)
			click(s, Ids.ButtonNext);
		return s;
	}

	/**
	 * Advances the main looper's fake time by ms, running whatever the game loop has posted there.
	 */
	static void run(int ms) {
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Counts the BattleshipModel objects in the world, destroying each when sink is true.
	 */
	static int battleships(boolean sink) {
		int n = 0;
		for (GameObject o : Engine.world.objects)
			if (o instanceof BattleshipModel) {
				n++;
				if (sink)
					o.destroy();
			}
		return n;
	}

	@Test
	public void browseWrapsAndKeepsIndex() {
		SingleMissionActivity s = missions(0);
		String first = text(s, Ids.TextViewMissionText);
		click(s, Ids.ButtonPrev);
		// Prev from the first of 14 missions wraps to the last, index 13.
		assertEquals(13, Difficulty.getMissionIndex());
		String last = text(s, Ids.TextViewMissionText);
		click(s, Ids.ButtonNext);
		assertEquals(first, text(s, Ids.TextViewMissionText));
		click(s, Ids.ButtonPrev);
		// Reopening the list shows the mission left selected, so the index outlives the screen.
		assertEquals(last, text(missions(0), Ids.TextViewMissionText));
		Engine.debugMode = true;
		// From index 13, 26 Nexts with debug mode on land on 0, so the longer debug list wraps as
		// well.
		missions(26);
		assertEquals(0, Difficulty.getMissionIndex());
	}

	@Test
	public void lockStates() {
		SingleMissionActivity s = missions(0);
		View play = s.findViewById(Ids.ButtonPlay), frame = s.findViewById(Ids.LockFrame);
		assertEquals(View.GONE, frame.getVisibility());
		// Each lock state is checked on a different mission, stepping back from the last one with
		// Prev.
		click(s, Ids.ButtonPrev);
		assertEquals("Buy", text(s, Ids.ButtonPlay));
		assertEquals(View.VISIBLE, frame.getVisibility());
		click(s, Ids.ButtonPlay);
		assertTrue(next(s).getDataString().startsWith("market://"));
		Store.earning = true;
		click(s, Ids.ButtonPrev);
		assertEquals("Earn", text(s, Ids.ButtonPlay));
		assertEquals(View.INVISIBLE, play.getVisibility());
		SplashActivityBase.licenseCheckFailed = true;
		click(s, Ids.ButtonPrev);
		assertTrue(text(s, Ids.TextViewFullVersionOnly).startsWith("License not found"));
		assertEquals(View.INVISIBLE, play.getVisibility());
	}

	@Test
	public void playRunsMissionToItsEnd() {
		// Index 9 is the Under Siege mission, whose first hint and single battleship are checked
		// below.
		SingleMissionActivity s = missions(9);
		click(s, Ids.ButtonPlay);
		MissionTemplate m = MissionTemplate.current;
		assertTrue(m.started);
		FlightActivity f = follow(s, FlightActivity.class);
		assertEquals(1, battleships(false));
		assertEquals(f.getString(R.string.mission_undersiege_hint1), text(f, Ids.TextViewMessage));
		Task done = new Task() {
			public boolean tick() {
				return false;
			}
		};
		// A task whose tick returns false must be gone after the next run, while the mission's own
		// tasks remain.
		m.tasks.add(done);
		long t = Clock.time;
		run(3500);
		assertTrue(Clock.time > t && !m.tasks.contains(done) && !m.tasks.isEmpty());
		f.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game paused", Shadows.shadowOf(d).getTitle());
		t = Clock.time;
		// While the pause dialog is up the clock must not move.
		run(1000);
		assertEquals(t, Clock.time);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs at most 300 s of looper time, stopping as soon as the mission finishes.
		for (int i = 0; i < 300 && !m.finished; i++)
			run(1000);
		assertTrue(m.finished && m.success && Clock.time > t);
		assertTrue(text(f, Ids.TextViewMessage).startsWith("Mission accomplished"));
		f.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		run(10);
		assertTrue(f.isFinishing());
	}

	@Test
	public void quitFlightShowsListAgain() {
		WelcomeActivity a = open().get();
		click(a, Ids.ButtonSingleMission);
		ActivityController<SingleMissionActivity> c = Robolectric.buildActivity(SingleMissionActivity.class, next(a)).setup();
		SingleMissionActivity s = c.get();
		click(s, Ids.ButtonNext);
		String title = text(s, Ids.TextViewMissionText);
		click(s, Ids.ButtonPlay);
		// The list is paused and stopped, as it would be when the flight screen covers it, and
		// restarted after quitting.
		FlightActivity f = follow(c.pause().stop().get(), FlightActivity.class);
		f.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		run(10);
		assertTrue(f.isFinishing());
		c.restart().resume();
		assertEquals(title, text(s, Ids.TextViewMissionText));
		click(s, Ids.ButtonPlay);
		follow(s, FlightActivity.class);
	}

	static FlightActivity fly(MissionTemplate m) {
		open();
		// The flight screen is built with no intent, so it runs the mission that prepare set up.
		m.prepare(false);
		return Robolectric.buildActivity(FlightActivity.class).setup().get();
	}

	@Test
	public void nonEndlessMissionWinsWhenNoEnemyShipIsLeft() {
		MissionTemplate m = new MissionTemplate("t", "Won", "", 1, true) {
			public void start(boolean restart) {
				SpawnFactory.createFlagship(enemyFaction).addToWorld();
			}

			protected boolean isEndless() {
				return false;
			}
		};
		FlightActivity f = fly(m);
		run(1500);
		assertTrue(m.started && !m.finished);
		battleships(true);
		run(1500);
		// The mission's second constructor argument is shown as the win text.
		assertEquals("Mission accomplished\nWon", text(f, Ids.TextViewMessage));
		long t = Clock.time;
		run(500);
		assertEquals(t, Clock.time); // not persistent: the world stops
	}

	@Test
	public void lostMissionShowsFailure() {
		FlightActivity f = fly(new MissionTemplate("t", "", "", 1, true) {
			public void start(boolean restart) {
				// Ending in start makes the failure show within the first 100 ms.
				finish(false, "Sunk", "", "");
			}
		});
		run(100);
		assertEquals("Mission failed\nSunk", text(f, Ids.TextViewMessage));
	}
}

package nl.veltabex.pacf;

import static nl.veltabex.pacf.MainMenuTest.next;
import static nl.veltabex.pacf.MainMenuTest.text;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import nl.veltabex.pacf.missions.undersiege.UnderSiegeMission;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.res.Ids;
import nl.veltabex.store.Store;

/** Jobs 7-9: browsing, locks, and a mission flown from Play to its end. */
@RunWith(RobolectricTestRunner.class)
public class MissionFlightTest {
	@Before
	public void reset() {
		new MainMenuTest().reset();
	}

	static SingleMissionActivity missions() {
		WelcomeActivity a = MainMenuTest.open().get();
		a.findViewById(Ids.ButtonSingleMission).performClick();
		return Robolectric.buildActivity(SingleMissionActivity.class, next(a)).setup().get();
	}

	static void click(SingleMissionActivity s, int id, int times) {
		for (int i = 0; i < times; i++)
			s.findViewById(id).performClick();
	}

	static void run(int ms) {
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void browseWrapsAndKeepsIndex() {
		SingleMissionActivity s = missions();
		String first = text(s, Ids.TextViewMissionText);
		click(s, Ids.ButtonPrev, 1);
		assertEquals(13, Difficulty.getMissionIndex());
		String last = text(s, Ids.TextViewMissionText);
		click(s, Ids.ButtonNext, 1);
		assertEquals(first, text(s, Ids.TextViewMissionText));
		click(s, Ids.ButtonPrev, 1);
		assertEquals(last, text(missions(), Ids.TextViewMissionText));
		Engine.debugMode = true;
		click(missions(), Ids.ButtonNext, 26);
		assertEquals(0, Difficulty.getMissionIndex());
	}

	@Test
	public void lockStates() {
		SingleMissionActivity s = missions();
		View play = s.findViewById(Ids.ButtonPlay), frame = s.findViewById(Ids.LockFrame);
		assertEquals("Play", text(s, Ids.ButtonPlay));
		assertEquals(View.GONE, frame.getVisibility());
		click(s, Ids.ButtonNext, 6);
		assertEquals("Buy", text(s, Ids.ButtonPlay));
		assertEquals(View.VISIBLE, frame.getVisibility());
		play.performClick();
		assertTrue(next(s).getDataString().startsWith("market://"));
		Store.earning = true;
		click(s, Ids.ButtonPrev, 1);
		click(s, Ids.ButtonNext, 1);
		assertEquals("Earn", text(s, Ids.ButtonPlay));
		assertEquals(View.INVISIBLE, play.getVisibility());
		SplashActivityBase.licenseCheckFailed = true;
		click(s, Ids.ButtonNext, 1);
		assertTrue(text(s, Ids.TextViewFullVersionOnly).startsWith("License not found"));
		assertEquals(View.INVISIBLE, play.getVisibility());
	}

	static int battleships() {
		int n = 0;
		for (GameObject o : Engine.world.objects)
			if (o instanceof BattleshipModel)
				n++;
		return n;
	}

	@Test
	public void playRunsMissionToItsEnd() {
		SingleMissionActivity s = missions();
		click(s, Ids.ButtonNext, 9);
		s.findViewById(Ids.ButtonPlay).performClick();
		MissionTemplate m = MissionTemplate.current;
		assertTrue(m instanceof UnderSiegeMission && m.started);
		assertEquals(1, battleships());
		FlightActivity f = Robolectric.buildActivity(FlightActivity.class, next(s)).setup().get();
		assertEquals(1, battleships());
		assertEquals(f.getString(R.string.mission_undersiege_hint1), text(f, Ids.TextViewMessage));
		final boolean[] ran = new boolean[1];
		m.tasks.add(new Task() {
			public boolean tick() {
				ran[0] = true;
				return false;
			}
		});
		long t = Clock.time;
		run(3500);
		assertTrue(Clock.time > t && ran[0] && !m.tasks.contains(null) && m.tasks.size() == 2);
		f.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game paused", Shadows.shadowOf(d).getTitle());
		t = Clock.time;
		run(1000);
		assertEquals(t, Clock.time);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		for (GameObject o : Engine.world.objects)
			if (o instanceof BattleshipModel)
				o.destroy();
		run(100);
		assertTrue(m.finished && m.success);
		assertTrue(text(f, Ids.TextViewMessage).startsWith("Mission accomplished"));
		f.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(10);
		assertTrue(f.isFinishing());
	}

	static ActivityController<FlightActivity> fly(MissionTemplate m) {
		missions();
		m.prepare(false);
		return Robolectric.buildActivity(FlightActivity.class).setup();
	}

	@Test
	public void nonEndlessMissionWinsWhenNoEnemyShipIsLeft() {
		MissionTemplate m = new MissionTemplate("t", "Won", "", 1, true) {
			public void populate(boolean restart) {
				SpawnFactory.createFlagship(enemyFaction).addToWorld();
			}

			protected boolean isEndless() {
				return false;
			}
		};
		FlightActivity f = fly(m).get();
		assertTrue(m.started);
		run(1500);
		assertFalse(m.finished);
		for (GameObject o : Engine.world.objects)
			o.destroy();
		run(1500);
		assertTrue(m.success);
		assertEquals("Mission accomplished\nWon", text(f, Ids.TextViewMessage));
		long t = Clock.time;
		run(500);
		assertEquals(t, Clock.time);
	}

	@Test
	public void lostMissionShowsFailure() {
		MissionTemplate m = new MissionTemplate("t", "", "", 1, true) {
			public void populate(boolean restart) {
				finish(false, "Sunk", "", "");
			}
		};
		FlightActivity f = fly(m).get();
		run(100);
		assertEquals("Mission failed\nSunk", text(f, Ids.TextViewMessage));
	}
}

package nl.veltabex.pacf.missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import nl.veltabex.R;
import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.FlightActivity;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.SingleMissionActivity;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.YamatoBattleship;
import nl.veltabex.res.Ids;

/**
 * Each of the 14 listed missions, played from the list (U.S.N., Normal) with no input, shows its hints in
 * order until it ends, none a bare number, and reaches its win;
 * the rows with a side also lose once the units the player must keep are sunk by hand (one row per kind
 * of lose rule: a unit, a class of units, listed units, and the Yamato on the I.J.N. side).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListMissionsTest {
	/** Mission, its win text, and the side (0 U.S.N., 1 I.J.N.) its lose case is played on (-1: none). */
	@Parameters(name = "{0}")
	public static List<Object[]> rows() {
		// The constructor takes each row's position as its list index, so the rows must stay in
		// the list's order.
		return Arrays.asList(new Object[][] {
				{ "traininglaunch", R.string.mission_traininglaunch_win, 0 },
				{ "trainingairtoair", R.string.missionsucesstext_excellent_work, -1 },
				{ "trainingstrafebomb", R.string.mission_trainingstrafebomb_win, -1 },
				{ "trainingtorpedo", R.string.missionsucesstext_excellent_work, -1 },
				{ "battlegroup", R.string.missionsucesstext_enemy_fleet_destroyed, 0 },
				{ "blazingglory", R.string.mission_blazingglory_victory, -1 },
				{ "islandconquer", R.string.mission_islandconquer_win, -1 },
				{ "escortfreighters", R.string.missionsucesstext_excellent_work, 0 },
				{ "hornetsnest", R.string.mission_hornetsnest_win, -1 },
				{ "undersiege", R.string.mission_undersiege_win, -1 },
				{ "sinkyamato", R.string.missionsucesstext_enemy_fleet_destroyed, 1 },
				{ "sittingduck", R.string.mission_sittingduck_win, -1 },
				{ "tankbuster", R.string.mission_tankbuster_win, -1 },
				{ "torpedoalley", R.string.mission_torpedoalley_win, -1 } });
	}

	final String name;
	final int index, text, side;
	TextView message;

	public ListMissionsTest(String name, int text, int side) {
		this.name = name;
		this.text = text;
		this.side = side;
		int i = 0;
		while (!rows().get(i)[0].equals(name))
			i++;
		index = i;
	}

	/** Starts the program, goes to the single missions, Next to this one, Play; returns it running. */
	MissionTemplate play(int side) {
		// The full version unlocks every listed mission.
		Engine.fullVersion = true;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		Activity a = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		GameSession.getInstance().setSide(side);
		a.findViewById(Ids.ButtonSingleMission).performClick();
		SingleMissionActivity s = Robolectric.buildActivity(SingleMissionActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		for (int i = 0; i < 14 && Difficulty.getMissionIndex() != index; i++)
			s.findViewById(Ids.ButtonNext).performClick();
		s.findViewById(Ids.ButtonPlay).performClick();
		message = (TextView) Robolectric.buildActivity(FlightActivity.class, shadowOf(s).getNextStartedActivity())
				.setup().get().findViewById(Ids.TextViewMessage);
		// The time scale is in thousandths: 3000 runs three game seconds per looper second.
		Globals.Settings.timeScale = 3000;
		return MissionTemplate.current;
	}

	/** Runs the game until the mission ends or seconds of game time have passed; returns the shown text. */
	String run(MissionTemplate m, int seconds) {
		long start = Clock.time;
		// Clock.time counts game milliseconds; seconds * 1000L keeps the limit in long arithmetic.
		while (!m.finished && Clock.time < start + seconds * 1000L)
			ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		// Idles one more 100 ms so the end text is on screen.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return message.getText().toString();
	}

	@Test
	public void playsToItsWin() throws Exception {
		MissionTemplate m = play(0);
		List<String> hints = new ArrayList<String>(), shown = new ArrayList<String>();
		// Looks up hints 1 to 5 by field name and skips any that are missing.
		for (int i = 1; i < 6; i++)
			try {
				hints.add(RuntimeEnvironment.getApplication().getString(R.string.class.getField("mission_" + name + "_hint" + i).getInt(null)));
			} catch (NoSuchFieldException e) {
			}
		// Samples 40 steps of 33 ms, about 1.3 s of looper time, per hint; with no hints nothing
		// is sampled.
		for (int f = 0; f < hints.size() * 40 && !m.finished; f++) {
			ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS);
			String t = message.getText().toString();
			// Records only new, non-empty texts shown before the end, so a hint held on screen
			// counts once.
			if (!m.finished && t.length() > 0 && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(t)))
				shown.add(t);
		}
		assertEquals(name, hints.subList(0, m.finished ? shown.size() : hints.size()), shown); // Under Siege may be won first
		for (String h : hints)
			assertFalse(h, h.matches(".*hint \\d.*"));
		String s = run(m, 600);
		assertEquals(name, "Mission accomplished\n" + RuntimeEnvironment.getApplication().getString(text), s);
		if (side >= 0)
			failsOnceItsKeptUnitsAreSunk();
	}

	void failsOnceItsKeptUnitsAreSunk() {
		Mission m = (Mission) play(side);
		run(m, 5);
		Object keep = m.keep;
		// Iterates a copy, since the world list may change while units are damaged.
		for (GameObject o : new ArrayList<GameObject>(Engine.world.objects))
			if (o == keep || keep instanceof ArrayList && ((ArrayList) keep).contains(o)
					|| keep instanceof Class && ((Class) keep).isInstance(o) && o.getSide() == m.friendlyFaction)
				o.damage(1e6f);
		// On the I.J.N. side, Sink the Yamato turns into defending it.
		if (side == 1)
			assertTrue(keep instanceof YamatoBattleship && m.title.equals("Defend the Yamato"));
		assertEquals(name, "Mission failed", run(m, 10).split("\n")[0]);
	}
}

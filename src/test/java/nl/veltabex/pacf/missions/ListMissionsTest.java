package nl.veltabex.pacf.missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import nl.veltabex.R;
import nl.veltabex.common.state.SharedState;
import nl.veltabex.core.Clock;
import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.SingleMissionActivity;
import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.prefs.Difficulty;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.YamatoBattleship;
import nl.veltabex.pacf.ships.base.BattleshipModel;
import nl.veltabex.pacf.ships.base.CarrierModel;
import nl.veltabex.pacf.ships.base.air.Unit;
import nl.veltabex.pacf.ships.models.ground.Tank;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.res.Ids;

/** Each of the 14 listed missions, started from the list with Play, spawns its units and ends. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListMissionsTest {
	/**
	 * Mission, its units (class, enemy side?), destroy them?, success, end text, first hint (0 = none).
	 * Escort: its raid comes after 20..40 game seconds of mission ticks.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> rows() {
		return Arrays.asList(new Object[][] {
				{ "traininglaunch", CarrierModel.class, false, false, true, R.string.mission_traininglaunch_win, R.string.mission_traininglaunch_hint1 },
				{ "trainingairtoair", Unit.class, true, true, true, R.string.missionsucesstext_excellent_work, R.string.mission_trainingairtoair_hint1 },
				{ "trainingstrafebomb", Ship.class, true, true, true, R.string.mission_trainingstrafebomb_win, R.string.mission_trainingstrafebomb_hint1 },
				{ "trainingtorpedo", Ship.class, true, true, true, R.string.missionsucesstext_excellent_work, R.string.mission_trainingtorpedo_hint1 },
				{ "battlegroup", Ship.class, true, true, true, R.string.missionsucesstext_enemy_fleet_destroyed, R.string.mission_battlegroup_hint1 },
				{ "blazingglory", Ship.class, true, true, true, R.string.mission_blazingglory_victory, R.string.mission_blazingglory_hint1 },
				{ "islandconquer", Ship.class, false, true, false, R.string.mission_islandconquer_lose, R.string.mission_islandconquer_hint1 },
				{ "escortfreighters", Unit.class, true, true, true, R.string.missionsucesstext_excellent_work, R.string.mission_escortfreighters_hint1 },
				{ "hornetsnest", CarrierModel.class, true, true, true, R.string.mission_hornetsnest_win, R.string.mission_hornetsnest_hint1 },
				{ "undersiege", BattleshipModel.class, true, true, true, R.string.mission_undersiege_win, R.string.mission_undersiege_hint1 },
				{ "sinkyamato", YamatoBattleship.class, true, true, true, R.string.missionsucesstext_enemy_fleet_destroyed, R.string.mission_sinkyamato_hint1 },
				{ "sittingduck", BattleshipModel.class, true, true, true, R.string.mission_sittingduck_win, R.string.mission_sittingduck_hint1 },
				{ "tankbuster", Tank.class, true, true, true, R.string.mission_tankbuster_win, R.string.mission_tankbuster_hint1 },
				{ "torpedoalley", TorpedoBoat.class, true, true, true, R.string.mission_torpedoalley_win, 0 } });
	}

	final String name;
	final Class units;
	final boolean enemy, destroy, success;
	final int text, hint;

	public ListMissionsTest(String name, Class units, boolean enemy, boolean destroy, boolean success, int text, int hint) {
		this.name = name;
		this.units = units;
		this.enemy = enemy;
		this.destroy = destroy;
		this.success = success;
		this.text = text;
		this.hint = hint;
	}

	@Test
	public void playFromListSpawnsAndFinishes() {
		Engine.fullVersion = true;
		SharedState.reset();
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		Activity w = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().visible().get();
		w.findViewById(Ids.ButtonSingleMission).performClick();
		Intent list = shadowOf(w).getNextStartedActivity();
		Activity s = Robolectric.buildActivity(SingleMissionActivity.class, list).setup().visible().get();
		int index = 0;
		while (!rows().get(index)[0].equals(name))
			index++;
		for (int i = 0; i < 14 && Difficulty.getMissionIndex() != index; i++)
			s.findViewById(Ids.ButtonNext).performClick();
		s.findViewById(Ids.ButtonPlay).performClick();

		MissionTemplate m = MissionTemplate.current;
		assertTrue(name + " not started", m != null && m.started && !m.finished);
		if (hint != 0)
			assertEquals(name, app.getString(hint), MessageBoard.getInstance().current());
		for (int t = 0; t < 45 && name.startsWith("escort"); t++) {
			Clock.advance(1000);
			m.tick();
		}
		GameObject side = enemy ? m.attackers : m.defenders;
		int n = 0;
		for (GameObject o : new ArrayList<GameObject>(Engine.world.objects)) {
			if (units.isInstance(o) && o.getSide() == side) {
				n++;
				if (destroy)
					o.destroy();
			}
		}
		assertTrue(name + ": no " + units.getSimpleName() + " in the world", n > 0);
		for (int t = 0; t < 600 && !m.finished; t++) {
			Clock.advance(33);
			Engine.world.tick();
		}
		assertTrue(name + " did not finish", m.finished);
		assertEquals(name, success, m.success);
		assertEquals(name, app.getString(text), SharedState.title);
	}
}

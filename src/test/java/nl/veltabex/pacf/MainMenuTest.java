/*
 * Robolectric tests of the welcome menu: music, the side and difficulty buttons, settings, help
 * links, the buy button and the GPU notice. Before each test, reset clears the static engine and
 * store flags, which outlive a test. It also registers the test to capture each new media player's
 * shadow. Helpers open the menu from the launcher intent, follow the intent an activity started,
 * click views and read labels.
 */
package nl.veltabex.pacf;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import nl.veltabex.core.Engine;
import nl.veltabex.core.game.SplashActivityBase;
import nl.veltabex.res.Ids;
import nl.veltabex.res.Media;
import nl.veltabex.store.Store;

/** The main menu, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest implements ShadowMediaPlayer.CreateListener {
	/**
	 * Shadow of the last player created; after open it is the menu music.
	 */
	ShadowMediaPlayer music;

	public void onCreate(MediaPlayer p, ShadowMediaPlayer s) {
		music = s;
	}

	@Before
	public void reset() {
		flags();
		ShadowMediaPlayer.setCreateListener(this);
		// Registers 100 ms media info for the music resource so the shadow player can take it as a
		// data source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://nl.veltabex/" + Media.musicloop),
				new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static void flags() {
		Engine.debugMode = Engine.demoVersion = Engine.fullVersion = Engine.showGpuNotice = Engine.lowEndGpu = false;
		SplashActivityBase.licenseCheckFailed = Store.earning = false;
	}

	static ActivityController<WelcomeActivity> open() {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		return Robolectric.buildActivity(WelcomeActivity.class, i).setup().visible();
	}

	/**
	 * Takes the next started intent off the activity's queue; it is null if none is left.
	 */
	static Intent next(Activity a) {
		return Shadows.shadowOf(a).getNextStartedActivity();
	}

	/** Sets up the activity that from started, checked to be a c. */
	static <T extends Activity> T follow(Activity from, Class<T> c) {
		Intent i = next(from);
		assertEquals(c.getName(), i.getComponent().getClassName());
		// Builds the target from that very intent, so its extras arrive as in the app.
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithMusicSideAndDifficulty() {
		WelcomeActivity a = open().get();
		// The player created during open has started, so the menu plays music by itself.
		assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
		assertEquals("U.S.N.", text(a, Ids.ButtonChooseSide));
		assertEquals("Difficulty: Normal", text(a, Ids.ButtonDifficulty));
	}

	@Test
	public void difficultyWrapsAndIsKept() {
		WelcomeActivity a = open().get();
		// From Normal each click steps Hard, Easy, Normal, Hard, so the choices wrap.
		for (String n : new String[] { "Hard", "Easy", "Normal", "Hard" }) {
			click(a, Ids.ButtonDifficulty);
			assertEquals("Difficulty: " + n, text(a, Ids.ButtonDifficulty));
		}
		// A fresh menu still shows Hard, so the choice outlives the activity.
		assertEquals("Difficulty: Hard", text(open().get(), Ids.ButtonDifficulty));
	}

	@Test
	public void chosenSideSetsLabelAndFactions() {
		WelcomeActivity a = open().get();
		click(a, Ids.ButtonChooseSide);
		// Opening the side chooser finishes the menu.
		assertTrue(a.isFinishing());
		Activity c = follow(a, ChooseSideActivity.class);
		click(c, Ids.ButtonSideIJN);
		// Choosing I.J.N. makes the player side B and the enemy side A.
		assertTrue(Globals.playerFaction == Id.sideB && Globals.enemyFaction == Id.sideA);
		WelcomeActivity w = follow(c, WelcomeActivity.class);
		assertEquals("I.J.N.", text(w, Ids.ButtonChooseSide));
		click(w, Ids.ButtonSingleMission);
		// The mission screen takes its friendly faction from that choice.
		assertSame(Id.sideB, follow(w, SingleMissionActivity.class).currentMission.friendlyFaction);
	}

	static void setPreference(ActivityController<WelcomeActivity> menu, String key, boolean on) {
		click(menu.get(), Ids.ButtonSettings);
		// The menu is paused while the preferences screen runs and resumed after that screen is
		// destroyed; the checks that follow see what it did on resume.
		menu.pause();
		ActivityController<GamePreferencesActivity> p = Robolectric.buildActivity(GamePreferencesActivity.class,
				next(menu.get())).setup();
		((CheckBoxPreference) p.get().findPreference(key)).setChecked(on);
		p.pause().stop().destroy();
		menu.resume();
	}

	@Test
	public void settingsApplyWhenMenuReturns() {
		ActivityController<WelcomeActivity> menu = open();
		setPreference(menu, "music", false);
		// Turning music off ends the player and leaves the menu open.
		assertEquals(ShadowMediaPlayer.State.END, music.getState());
		assertFalse(menu.get().isFinishing());
		setPreference(menu, "detail", false);
		// Turning detail off finishes the menu, and the next line checks that it started a new
		// WelcomeActivity.
		assertTrue(menu.get().isFinishing());
		follow(menu.get(), WelcomeActivity.class);
	}

	@Test
	public void linksAndBuyButton() {
		WelcomeActivity a = open().get();
		// Hidden outside the demo version.
		assertEquals(View.GONE, a.findViewById(Ids.ButtonBuyFull).getVisibility());
		click(a, Ids.ButtonManual);
		assertTrue(next(a).getDataString().endsWith("/manual/"));
		click(a, Ids.ButtonHelpGeneral);
		assertTrue(next(a).getDataString().endsWith("/help/"));
		Engine.demoVersion = true;
		a = open().get();
		assertEquals(View.VISIBLE, a.findViewById(Ids.ButtonBuyFull).getVisibility());
		click(a, Ids.ButtonBuyFull);
		assertTrue(next(a).getDataString().startsWith("market://"));
		SplashActivityBase.licenseCheckFailed = true;
		// A failed license check hides it even in the demo.
		assertEquals(View.GONE, open().get().findViewById(Ids.ButtonBuyFull).getVisibility());
	}

	@Test
	public void gpuNoticeShowsOnceAndBackLeaves() {
		Engine.showGpuNotice = Engine.lowEndGpu = true;
		open();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the click before the dialog is checked.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		WelcomeActivity a = open().get();
		// Reopening shows no new dialog, so the notice appears only once.
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
		a.onBackPressed();
		// Back on the menu finishes it.
		assertTrue(a.isFinishing());
	}
}

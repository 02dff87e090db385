/*
 * A Robolectric test that starts the main menu through the package's launcher intent. It walks the
 * visible view tree and prints each shown text. It also checks that StringResourceIds holds the
 * same values as R.
 */
package nl.veltabex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.veltabex.pacf.WelcomeActivity;
import nl.veltabex.pacf.resources.StringResourceIds;

/** Starts the program through the launcher intent and prints the texts the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("nl.veltabex");
		// setup() runs the create, start and resume steps; visible() then shows the window so the
		// decor view can be walked.
		WelcomeActivity menu = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().visible().get();
		StringBuilder screen = new StringBuilder();
		texts(menu.getWindow().getDecorView(), screen);
		System.out.print(screen);
		assertEquals(StringResourceIds.app_name, R.string.app_name);
		// The literal pins the id, so the test fails when resource ids are renumbered.
		assertEquals(2131165372, StringResourceIds.note_controls_do_not_work_if_device_is_up_side_down);
		assertEquals(2131165372, R.string.note_controls_do_not_work_if_device_is_up_side_down);
	}

	static void texts(View v, StringBuilder out) {
		// A hidden view hides its whole subtree, so the walk stops there.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// Buttons are TextViews too, so their labels are printed.
		if (v instanceof TextView)
			out.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
	}
}

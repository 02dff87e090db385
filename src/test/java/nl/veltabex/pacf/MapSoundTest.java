/*
 * Drives the flight screen's map and the sound test screen through Robolectric. The map test opens
 * a mission in debug mode, feeds synthetic touches and checks that the view's offset, zoom and
 * selection fields move as expected. The sound test checks that the sound test screen loads four
 * sounds and releases them on destroy.
 */
package nl.veltabex.pacf;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import nl.veltabex.core.Engine;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.res.Ids;

/** The debug map of a played mission, and the sound test screen. */
@RunWith(RobolectricTestRunner.class)
public class MapSoundTest {
	@After
	public void reset() {
		// Engine.debugMode is static and survives between tests, so it is put back after each one.
		Engine.debugMode = false;
	}

	/**
	 * Builds a MotionEvent with one pointer per x,y pair, pointer ids equal to their index; an odd
	 * trailing coordinate is dropped by the integer division.
	 */
	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] p = new PointerProperties[n];
		PointerCoords[] c = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new PointerProperties();
			p[i].id = i;
			c[i] = new PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void debugMapPansZoomsAndSelects() {
		Engine.debugMode = true;
		SingleMissionActivity s = Robolectric.buildActivity(SingleMissionActivity.class).setup().get();
		s.findViewById(Ids.ButtonPlay).performClick();
		FlightActivity f = Robolectric.buildActivity(FlightActivity.class, Shadows.shadowOf(s).getNextStartedActivity())
				.setup().visible().get();
		MapSurfaceView map = (MapSurfaceView) f.findViewById(Ids.MapView);
		assertEquals(View.VISIBLE, map.getVisibility());
		GameObject unit = Engine.world.objects.get(0);
		// The surface callbacks are invoked directly so the map has its 800 by 800 size before any
		// touch is mapped.
		map.surfaceCreated(map.getHolder());
		map.surfaceChanged(map.getHolder(), 0, 800, 800);
		// Centres the map on the first world object, so the drag below is measured from a known
		// offset.
		map.offsetX = unit.getPosition().x;
		map.offsetY = unit.getPosition().y;

		touch(map, MotionEvent.ACTION_DOWN, 300, 300);
		touch(map, MotionEvent.ACTION_MOVE, 400, 350);
		touch(map, MotionEvent.ACTION_UP, 400, 350);
		// The expected values assume a starting scale of 0.35 per pixel: a drag of 100 px right
		// and 50 px down moves offsetX by -100/0.35 ≈ -285.7 and offsetY by +50/0.35 ≈ +142.9.
		assertEquals(unit.getPosition().x - 100 / 0.35f, map.offsetX, 0.1f);
		assertEquals(unit.getPosition().y + 50 / 0.35f, map.offsetY, 0.1f);

		touch(map, MotionEvent.ACTION_DOWN, 300, 400);
		// Second finger goes down as pointer index 1; the fingers are 100 px apart and the move
		// spreads them to 200 px, doubling 0.35 to 0.7.
		touch(map, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 300, 400, 400, 400);
		touch(map, MotionEvent.ACTION_MOVE, 250, 400, 450, 400);
		touch(map, MotionEvent.ACTION_UP, 250, 400);
		assertEquals(0.7f, map.zoomScale, 0.001f);

		// Cleared first so the assertSame below proves the tap made the selection.
		map.selected = null;
		float x = map.renderThread.screenX(unit.getPosition().x), y = map.renderThread.screenY(unit.getPosition().y);
		touch(map, MotionEvent.ACTION_DOWN, x + 1, y - 1);
		touch(map, MotionEvent.ACTION_UP, x + 1, y - 1);
		assertSame(unit, map.selected);
		// A point just inside half the touch slop must pick something; one just outside must not
		// pick the unit.
		assertTrue(map.pickObjects(x + map.touchSlop / 2 - 1, y, new Vector()) > 0);
		Vector far = new Vector();
		map.pickObjects(x + map.touchSlop / 2 + 1, y, far);
		assertFalse(far.contains(unit));
		map.surfaceDestroyed(map.getHolder());
	}

	@Test
	public void soundTestLoadsAndReleasesFourSounds() {
		ActivityController<SoundTestActivity> c = Robolectric.buildActivity(SoundTestActivity.class).setup();
		SoundTestActivity a = c.get();
		assertEquals(4, a.soundPlayer.sources.size());
		for (int i = 0; i < 4; i++)
			assertTrue(a.sounds[i].soundId > 0);
		c.destroy();
		assertTrue(a.soundPlayer.sources.isEmpty());
	}
}

/*
 * Keeps per-gesture state across touch events: the down point, whether a pan or a zoom is under
 * way, and the finger spacing when the zoom began. A drag becomes a pan only once it travels past
 * the system touch slop. A second finger turns a running pan into a zoom, and a tap is reported
 * only when neither happened.
 */
package nl.veltabex.core.input;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches into GestureListener calls: a one-finger drag pans, two fingers zoom (start
 * distance / current distance), a tap selects; every gesture ends with onRelease.
 */
public class GestureHandler implements View.OnTouchListener {
	final GestureListener listener;
	float downX, downY, startDistance;
	boolean panning, zooming;

	public GestureHandler(GestureListener listener) {
		this.listener = listener;
	}

	static float spacing(MotionEvent e) {
		return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		float x = e.getX(), y = e.getY();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			panning = zooming = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (e.getPointerCount() == 2 && !zooming) {
				if (panning)
					listener.endPan(x, y);
				panning = false;
				zooming = true;
				// Clamped to at least 1 so the ratio never starts from zero; e.g. start 200 px,
				// spread to 400 px gives setZoom(0.5).
				startDistance = Math.max(1, spacing(e));
				listener.saveZoom();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (zooming) {
				if (e.getPointerCount() > 1)
					listener.setZoom(startDistance / Math.max(1, spacing(e)));
			} else {
				// Travel is the sum of x and y movement; e.g. with slop 8, moving 5 right and 4
				// down (9) starts the pan, which begins at the down point rather than the current
				// one.
				if (!panning && Math.abs(x - downX) + Math.abs(y - downY) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
					panning = true;
					listener.beginPan(downX, downY);
				}
				if (panning)
					listener.pan(downX, downY, x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (panning)
				listener.endPan(x, y);
			else if (!zooming)
				listener.selectAt(x, y);
			listener.onRelease(x, y);
			break;
		case MotionEvent.ACTION_CANCEL:
			listener.onRelease(x, y);
			break;
		}
		return true;
	}
}

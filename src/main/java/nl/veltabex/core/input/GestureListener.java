/*
 * Callbacks for a pannable, zoomable view; GestureHandler calls the pan, zoom, select and release
 * methods but not consumeRedraw or getChildRect.
 */
package nl.veltabex.core.input;

import android.graphics.Rect;
import android.view.View;

/** Receives the gestures that GestureHandler makes of touches. */
public interface GestureListener {
	boolean consumeRedraw();

	void endPan(float x, float y);

	void beginPan(float x, float y);

	void pan(float x1, float y1, float x2, float y2);

	void saveZoom();

	/**
	 * Relative to the zoom stored by saveZoom; above 1 when the fingers draw together.
	 */
	void setZoom(float deltaZoom);

	void getChildRect(View view, Rect rcChild);

	void selectAt(float x, float y);

	void onRelease(float x, float y);
}

package nl.veltabex.gfx.android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

/** View geometry helpers. */
public class LayoutHelper {
	/** Sets out to the child's rectangle in the coordinates of parent (one of its ancestors). */
	public static void getChildRect(View parent, View child, Rect out) {
		out.set(0, 0, child.getWidth(), child.getHeight());
		View v = child;
		while (v != parent) {
			ViewParent p = v.getParent();
			out.offset(v.getLeft(), v.getTop());
			// If parent is never reached, the walk stops at the top of the view hierarchy.
			if (!(p instanceof View))
				break;
			v = (View) p;
			out.offset(-v.getScrollX(), -v.getScrollY());
		}
	}
}

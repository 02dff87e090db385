// Stand-in for the GL scene view: a plain View filled with one sea colour.
package nl.veltabex.gfx.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The 3D view stand-in. */
public class View3d extends View {
	public View3d(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF1E4D7A);
	}
}

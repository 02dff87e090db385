package nl.veltabex.core;

import nl.veltabex.gfx.android.View3d;
import nl.veltabex.res.Ids;

/**
 * A screen with a 3D view that follows the tracked objects.
 */
public class Core3dActivity extends CoreActivityBase {
	protected View3d view3d;

	public void setView3d(View3d view) {
		view3d = view;
	}

	/** Builds the views again when the screen comes back after swapping them out (as Play does). */
	@Override
	protected void onRestart() {
		super.onRestart();
		// Rebuilds only when the 3D view is gone, so views are never set up twice.
		if (findViewById(Ids.view3d) == null)
			setupViews();
	}

	/** Forgets the followed objects and redraws. */
	public void resetView() {
		Engine.instance.getObjectTracker().removeAll();
		if (view3d != null)
			view3d.invalidate();
	}
}

package nl.veltabex.core;

import nl.veltabex.gfx.android.View3d;

/**
 * A screen with a 3D view that follows the tracked objects.
 */
public class Core3dActivity extends CoreActivityBase {
	protected View3d view3d;

	public void setView3d(View3d view) {
		view3d = view;
	}

	/** Forgets the followed objects and redraws. */
	public void resetView() {
		Engine.instance.getObjectTracker().removeAll();
		if (view3d != null)
			view3d.invalidate();
	}
}

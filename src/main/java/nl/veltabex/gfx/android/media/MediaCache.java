package nl.veltabex.gfx.android.media;

import java.util.ArrayList;

/**
 * Names of the models loaded since the menu last cleared it.
 */
public class MediaCache {
	private static final ArrayList loaded = new ArrayList();

	public static void add(String name) {
		// Each name is kept once.
		if (!loaded.contains(name))
			loaded.add(name);
	}

	public static void clear() {
		loaded.clear();
	}
}

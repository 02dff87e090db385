package nl.veltabex.core;

import android.util.Log;

/**
 * The engine's shared state: the one world, the tracked objects and the build flags.
 */
public class Engine {
	/**
	 * GameSession shares this world and its object list, so both always see the same objects.
	 */
	public static final GameWorld world = new GameWorld();
	public static final Engine instance = new Engine();
	public static boolean debugMode, fullVersion, demoVersion, showGpuNotice, lowEndGpu;

	private final ObjectTracker tracker = new ObjectTracker();

	public ObjectTracker getObjectTracker() {
		return tracker;
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}

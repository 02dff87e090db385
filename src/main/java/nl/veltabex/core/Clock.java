package nl.veltabex.core;

/**
 * Game time: the length of the current frame and the total, in game milliseconds.
 */
public class Clock {
	public static int frameTime;
	public static long time;

	public static void advance(int gameMs) {
		frameTime = gameMs;
		time += gameMs;
	}

	public static float seconds() {
		// Example: a 33 ms frame gives 0.033 seconds.
		return frameTime / 1000f;
	}
}

package nl.veltabex.common.state;

/**
 * The outcome of the last mission, for the end screen.
 */
public class SharedState {
	public static boolean success;
	public static String title, text, extra;

	public static void set(boolean success, String title, String text, String extra) {
		SharedState.success = success;
		SharedState.title = title;
		SharedState.text = text;
		SharedState.extra = extra;
	}

	/**
	 * FlightActivity's end text skips the parts left null here.
	 */
	public static void reset() {
		success = false;
		title = text = extra = null;
	}
}

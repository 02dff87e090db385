package nl.veltabex.system.app.check;

/**
 * Whether the app must restart to apply a changed setting; reported once.
 */
public class RestartCheck {
	private static boolean required;

	public static void markRequired() {
		required = true;
	}

	public static boolean isRequired() {
		// Reading clears the flag, so only the first caller after markRequired sees true.
		boolean r = required;
		required = false;
		return r;
	}
}

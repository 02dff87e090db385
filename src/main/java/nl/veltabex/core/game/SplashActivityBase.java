package nl.veltabex.core.game;

/**
 * Start-up state shared with the menus: whether the licence check failed (nothing sets it here).
 */
public class SplashActivityBase {
	/**
	 * Static, so once set it holds for the rest of the process.
	 */
	public static boolean licenseCheckFailed;
}

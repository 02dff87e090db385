package nl.veltabex.pacf;

/**
 * Scene settings of the flight: environment index and islands on/off.
 */
public class GameSetup {
	public static int environment;
	public static boolean islands;

	/**
	 * The same defaults as on first load: environment 0, islands off.
	 */
	public static void reset() {
		environment = 0;
		islands = false;
	}
}

package nl.veltabex.pacf.missions;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.prefs.Difficulty;

/**
 * The setup of one flight: difficulty level and player side as they were when it was made.
 */
public class MissionSetup {
	/**
	 * Both are read once, when the object is made, so later preference changes do not alter this
	 * setup.
	 */
	public final int difficulty = Difficulty.level();
	public final int side = GameSession.getInstance().getSide();
}

package nl.veltabex.pacf;

/**
 * The flight screen's HUD (its message line); FlightActivity shows it only while visible.
 */
public class Overlay {
	/**
	 * Starts visible, so a new overlay shows until it is hidden.
	 */
	public boolean visible = true;

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}

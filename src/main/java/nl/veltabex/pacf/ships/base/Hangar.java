package nl.veltabex.pacf.ships.base;

/**
 * A carrier's aircraft count and deck height.
 */
public class Hangar {
	/**
	 * The starting stock; each launch takes one.
	 */
	public int fighters = 6, bombers = 4;
	public float height;

	public void setAircraft(int fighters, int bombers) {
		this.fighters = fighters;
		this.bombers = bombers;
	}

	public void setHeight(float height) {
		this.height = height;
	}
}

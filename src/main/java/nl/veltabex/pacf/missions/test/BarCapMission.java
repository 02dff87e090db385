/*
 * Sets up a test scene with one enemy Shokaku carrier at (5000, 5000) whose hangar is stocked,
 * then shows the briefing.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.ShokakuCarrier;

public class BarCapMission extends TestMission {

	public BarCapMission() {
		super("BarCap test", "Carrier defense patrol aircraft test.");
	}

	@Override
	public void start(final boolean reset) {
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		ShokakuCarrier carrier = new ShokakuCarrier(Globals.enemyFaction);
		carrier.getHangar().setAircraft(4, 0);
		carrier.getPosition().set(5000, 5000, 0);
		carrier.addToWorld();
		// A reset start rebuilds the scene without showing the briefing a second time.
		if (!reset)
			showBriefing();
	}
}

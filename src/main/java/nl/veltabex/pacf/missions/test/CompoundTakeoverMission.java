/*
 * Starts a test mission with an empty description whose scene is built by the game session's
 * compound setup with index 0.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;

public class CompoundTakeoverMission extends TestMission
{

	public CompoundTakeoverMission()
	{
		super("TEST compound takeover", "");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);
		GameSession.getInstance().setupCompoundScene(0);

	}
}

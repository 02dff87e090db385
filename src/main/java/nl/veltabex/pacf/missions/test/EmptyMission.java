/*
 * Test mission that only builds scene 0 and spawns nothing, which leaves a bare world to inspect.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;

public class EmptyMission extends TestMission
{

	public EmptyMission()
	{
		super("TEST empty", "Empty mission");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);
		GameSession.getInstance().setupScene(0);

	}
}

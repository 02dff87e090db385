/*
 * Runnable that, when run, finishes its owning close-in spawn mission as a success and passes
 * victory texts.
 */
package nl.veltabex.pacf.missions.test;

class FleetDestroyedListener implements Runnable
{
	final CloseInSpawnMission owner;

	FleetDestroyedListener(final CloseInSpawnMission owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.finish(true, "Excellent work!", "Enemy fleet destroyed!", "");
	}
}

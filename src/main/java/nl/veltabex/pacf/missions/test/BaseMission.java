/*
 * Builds a scene holding only the player's flagship at (5000, 5000) and adds the optional extra
 * task if one is set. On a fresh start it finishes the mission at once with empty texts, hides the
 * session overlay and sets the map's restoreSelection flag. The constructor is protected and
 * passes a null name and description, so this class is used through subclasses.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.core.objects.Task;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.MapSurfaceView;
import nl.veltabex.pacf.ships.models.naval.Ship;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class BaseMission extends TestMission
{

	private Task	extraEntity;

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);

		GameSession.getInstance().setupScene(0);

		Ship testShip = SpawnFactory.createFlagship(Globals.playerFaction);
		testShip.getPosition().set(5000, 5000, 0);
		testShip.addToWorld();

		if (extraEntity != null)
			tasks.add(extraEntity);

		if (!reset) {
			// The finish, overlay and selection steps run only on a fresh start; a reset start
			// keeps the ship and scene setup alone.
			finish(false, "", "", "");

			session.getOverlay().setVisible(false);

			MapSurfaceView.restoreSelection = true;
		}

	}

	protected BaseMission()
	{
		super(null, null);
	}

}

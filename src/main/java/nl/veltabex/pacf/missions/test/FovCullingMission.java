/*
 * Places two motionless fleets for a field-of-view culling check, one player and one enemy, with
 * composition counts (1, 0, 0) and (0, 1, 0). The enemy fleet sits at (4900, 5100) facing 90,
 * offset (-100, +100) from the player fleet, so the two are about 141 units apart.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.base.WarShipModel;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;

public class FovCullingMission extends TestMission
{

	public FovCullingMission()
	{
		super("FOV culling TEST", "Battleship on the left should be drawn");
	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);
		GameSession.getInstance().setupScene(0);

		SpawnedGroup firstGroup = SpawnFactory.createFleet(Globals.playerFaction, 1, 0, 0,
				new Vector3(5000, 5000, 0), 0, 0);
		SpawnedGroup secondGroup = SpawnFactory.createFleet(Globals.enemyFaction, 0, 1, 0,
				new Vector3(4900, 5100, 0), 90, 0);


		((WarShipModel) secondGroup.getLeader()).combatEnabled = false;
		((WarShipModel) firstGroup.getLeader()).combatEnabled = false;

		secondGroup.addToWorld();
		firstGroup.addToWorld();

	}

}

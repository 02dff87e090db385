/*
 * Stress test that keeps spawning pairs of opposing fleets in scene 3 and sets each enemy fleet
 * attacking its player fleet. At start, three pairs are placed in a 500-unit square around (5000,
 * 5000). Each tick adds another pair spread over a 7500-unit square, so the number of ships in the
 * world grows for as long as the mission ticks. isEndless returns false.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.missions.Mission;
import nl.veltabex.pacf.ships.models.naval.SpawnedGroup;
import nl.veltabex.pacf.ships.models.naval.SpawnFactory;

public class SplashTextMission extends Mission
{

	public SplashTextMission()
	{
		super("u_TextXtr", "TextXtr", "Act=add fl", 3, true);
	}

	protected void spawnSplashPair(final int scale)
	{

		// Centres the square on 5000 using integer halving. For scale 500 the offset is 4750 and
		// points fall in [4750, 5250). For 7500 it is 1250, giving [1250, 8750).
		int baseOffset = 5000 - (scale / 2);

		Vector3 location1 = new Vector3(baseOffset
				+ (float) (Math.random() * scale), baseOffset
				+ (float) (Math.random() * scale), 0);
		Vector3 location2 = new Vector3(baseOffset
				+ (float) (Math.random() * scale), baseOffset
				+ (float) (Math.random() * scale), 0);

		// Spawn ships to fire at eachother

		SpawnedGroup playerFleet = SpawnFactory.createFleet(Globals.playerFaction, 2, 2, 4, location1, 0,
				18);
		// The enemy fleet faces 270 at speed 20, and the player fleet faces 0 at speed 18.
		SpawnedGroup enemyFleet = SpawnFactory.createFleet(Globals.enemyFaction, 2, 2,
				4, location2, 270, 20);

		playerFleet.getLeader();
		enemyFleet.getLeader().attack(playerFleet, 99999999, true, null);

		playerFleet.addToWorld();
		enemyFleet.addToWorld();

	}

	@Override
	public void start(final boolean reset)
	{
		super.start(reset);

		GameSession.getInstance().setupScene(3);

		spawnSplashPair(500);
		spawnSplashPair(500);
		spawnSplashPair(500);

	}

	@Override
	protected boolean isEndless()
	{
		return false;
	}

	@Override
	public void tick()
	{
		super.tick();
		spawnSplashPair(7500);
	}
}

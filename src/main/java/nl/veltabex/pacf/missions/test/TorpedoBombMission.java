/*
 * Pits one player Avenger bomber against a player cruiser using a TorpedoAttack action. The bomber
 * starts at height 50 at a random point whose x and y fall in [5000, 5500), and takeOff is called
 * on it. The cruiser starts at (5000, 5000) with speed target 15. The cruiser gets seven Wake
 * effects built from the bomber and is healed every tick.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.AvengerPlane;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.effects.Wake;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;

public class TorpedoBombMission extends TestMission
{

	/**
	 * Kept as a field so tick can heal the same cruiser that start created.
	 */
	NCarolCruiser	cruiser;

	public TorpedoBombMission()
	{
		super("TEST torpedo bomb", "Single aircraft single ship");
	}

	@Override
	public void start(final boolean reset)
	{

		GameSession.getInstance().setupScene(0);

		AvengerPlane bomber = new AvengerPlane(Globals.playerFaction);
		bomber.getPosition().set((float) Math.random() * 500 + 5000, (float) Math.random()
				* 500 + 5000, 50);

		cruiser = new NCarolCruiser(Globals.playerFaction);
		cruiser.getPosition().set(5000, 5000, 0);

		cruiser.speed.setTarget(15);

		bomber.actions.add(new TorpedoAttack(session, bomber, cruiser));
		bomber.takeOff();

		bomber.addToWorld();
		cruiser.addToWorld();

		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));
		cruiser.addEffect(new Wake(bomber));

		// super.start is called last here, after the world is populated, while the other test
		// missions call it first.
		super.start(reset);
	}

	@Override
	public void tick()
	{
		super.tick();
		cruiser.heal();
	}
}

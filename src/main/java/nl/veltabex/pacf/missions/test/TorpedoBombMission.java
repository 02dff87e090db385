package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.AvengerPlane;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.effects.Wake;
import nl.veltabex.pacf.ships.models.air.TorpedoAttack;

/**
 * Test mission in which a single aircraft makes a torpedo attack on a cruiser that cannot be sunk.
 */
public class TorpedoBombMission extends TestMission
{

	NCarolCruiser	bomber;

	public TorpedoBombMission()
	{
		super("TEST torpedo bomb", "Single aircraft single ship");
	}

	@Override
	public void start(final boolean reset)
	{

		GameSession.getInstance().setupScene(0);

		AvengerPlane bomber2 = new AvengerPlane(Globals.playerFaction);
		// The plane starts 50 up, up to 500 off the cruiser on each axis.
		bomber2.getPosition().set((float) Math.random() * 500 + 5000, (float) Math.random()
				* 500 + 5000, 50);

		bomber = new NCarolCruiser(Globals.playerFaction);
		bomber.getPosition().set(5000, 5000, 0);

		bomber.speed.setTarget(15);

		bomber2.actions.add(new TorpedoAttack(session, bomber2, bomber));
		bomber2.takeOff();

		bomber2.addToWorld();
		bomber.addToWorld();

		// Seven wakes attached to the cruiser, each built from the plane.
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));
		bomber.addEffect(new Wake(bomber2));

		// The base start runs last, after every entity has been added.
		super.start(reset);
	}

	@Override
	public void tick()
	{
		super.tick();
		// Healing every tick stops the cruiser from sinking, so attacks can be repeated.
		bomber.heal();
	}
}

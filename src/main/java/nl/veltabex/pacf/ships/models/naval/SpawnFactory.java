/*
 * Static helpers pick each ship class by side and build groups. usn is true only for Id.sideA,
 * which gets DestroyerEscort, NCarolCruiser and SaratogaCarrier, while any other side gets the
 * Mutsuki, Yamato and Shokaku classes. createFleet and createSquadron fill an ordered list and
 * pass it to SpawnedGroup, which places the ships and makes the first one the leader.
 */
package nl.veltabex.pacf.ships.models.naval;

import java.util.ArrayList;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;
import nl.veltabex.pacf.Id;
import nl.veltabex.pacf.ships.CargoShip;
import nl.veltabex.pacf.ships.DestroyerEscort;
import nl.veltabex.pacf.ships.MutsukiDestroyer;
import nl.veltabex.pacf.ships.NCarolCruiser;
import nl.veltabex.pacf.ships.OilTanker;
import nl.veltabex.pacf.ships.SaratogaCarrier;
import nl.veltabex.pacf.ships.ShokakuCarrier;
import nl.veltabex.pacf.ships.TorpedoBoat;
import nl.veltabex.pacf.ships.YamatoBattleship;
import nl.veltabex.pacf.ships.base.CarrierModel;

/**
 * Builds each side's ships and groups: side A gets the U.S.N. classes, side B the I.J.N. ones.
 */
public class SpawnFactory {
	/**
	 * Compares the side's own side with Id.sideA by identity.
	 */
	static boolean usn(GameObject side) {
		return side.getSide() == Id.sideA;
	}

	/** Battleships first (the first made leads), then destroyers, then tankers and freighters in turn. */
	public static SpawnedGroup createFleet(GameObject side, int batteries, int destroyers, int ships, Vector3 pos,
			float heading, float speed) {
		// Order matters: SpawnedGroup puts index 0 at the centre as leader and pairs later ones on
		// two quarters behind it.
		ArrayList l = new ArrayList();
		for (int i = 0; i < batteries; i++)
			l.add(createFlagship(side));
		for (int i = 0; i < destroyers; i++)
			l.add(createShip(side));
		for (int i = 0; i < ships; i++)
			l.add(i % 2 == 0 ? new OilTanker(side) : new CargoShip(side));
		// With batteries 0 a destroyer leads, and with no destroyers either, a tanker leads.
		return new SpawnedGroup(side, l, pos, heading, speed);
	}

	public static Ship createShip(GameObject side) {
		return usn(side) ? new DestroyerEscort(side) : new MutsukiDestroyer(side);
	}

	public static Ship createFlagship(GameObject side) {
		return usn(side) ? new NCarolCruiser(side) : new YamatoBattleship(side);
	}

	public static CarrierModel createCarrier(GameObject side) {
		return usn(side) ? new SaratogaCarrier(side) : new ShokakuCarrier(side);
	}

	/**
	 * Torpedo boats only, the first one leading.
	 */
	public static SpawnedGroup createSquadron(GameObject side, int count, Vector3 pos, float heading, float speed) {
		ArrayList l = new ArrayList();
		for (int i = 0; i < count; i++)
			l.add(new TorpedoBoat(side));
		return new SpawnedGroup(side, l, pos, heading, speed);
	}
}

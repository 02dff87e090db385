package nl.veltabex.pacf.missions;

import android.content.res.Resources;

import nl.veltabex.core.objects.GameObject;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.ships.ZeroFighter;
import nl.veltabex.pacf.ships.model.air.AttackTrigger;
import nl.veltabex.pacf.ships.model.air.RangeGuard;
import nl.veltabex.pacf.ships.models.naval.Ship;

/**
 * Builds island airbases: a ground object with a fighter that guards it.
 */
public class IslandFactory {
	final GameSession session;

	public IslandFactory(Resources resources, GameSession session) {
		this.session = session;
	}

	/** Adds a base at x,y,height (enemy or friendly) and its fighter, flying at speed and heading. */
	public ZeroFighter addAirbase(boolean enemy, float x, float y, float height, float speed, float heading, float range) {
		// The base is a plain object of the chosen faction, placed before it joins the world.
		GameObject base = new GameObject(enemy ? Globals.enemyFaction : Globals.playerFaction);
		base.getPosition().set(x, y, height);
		base.addToWorld();
		// The fighter starts at the base's own point and heads out from there.
		ZeroFighter fighter = new ZeroFighter(base);
		fighter.getPosition().set(x, y, height);
		fighter.getRotation().z = heading;
		fighter.takeOff();
		fighter.speed.setCurrent(speed);
		// The guard ties the fighter to this base within the given range.
		fighter.actions.add(new RangeGuard(session, fighter, base, range));
		fighter.addToWorld();
		return fighter;
	}

	/**
	 * Each call adds another AttackTrigger, so calling twice leaves two on the fighter.
	 */
	public void assignTarget(ZeroFighter fighter, Ship ship) {
		fighter.target = ship;
		fighter.actions.add(new AttackTrigger(session, fighter));
	}
}

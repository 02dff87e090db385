package nl.veltabex.pacf.missions.scripted.raids;

/**
 * Kind of aircraft in a raid; randomtype sends fighters at whatever enemy they meet.
 */
public enum RaidType {
	/**
	 * Only bomber fixes the plane's target, and torpedobomber uses a torpedo run against a Ship.
	 * On sideA, randomtype also picks Corsairs.
	 */
	bomber, torpedobomber, randomtype
}

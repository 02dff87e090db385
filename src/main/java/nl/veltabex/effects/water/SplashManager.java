/*
 * Each splash is an anonymous GameObject placed at the given point, scaled evenly by size and
 * added to the world; it counts its own life down by each frame's game time.
 */
package nl.veltabex.effects.water;

import nl.veltabex.core.Clock;
import nl.veltabex.core.objects.GameObject;
import nl.veltabex.math.Vector3;

/**
 * Makes water splashes: short-lived world objects (3 game seconds).
 */
public class SplashManager {
	private static final SplashManager instance = new SplashManager();

	public static SplashManager getInstance() {
		return instance;
	}

	public void spawnSplash(Vector3 pos, float size) {
		GameObject splash = new GameObject() {
			int life = 3000;

			@Override
			public boolean tick() {
				life -= Clock.frameTime;
				// Returns false once life reaches zero, so GameWorld removes it; e.g. with 33 ms
				// frames that happens on the 91st tick.
				return life > 0 && super.tick();
			}
		};
		splash.getPosition().set(pos);
		splash.getPose().getScale().set(size, size, size);
		splash.addToWorld();
	}
}

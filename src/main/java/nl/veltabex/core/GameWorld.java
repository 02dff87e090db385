/*
 * Holds the shared list of objects. tick() first lets each object run its frame and drops any that
 * return false. It then hands each object with a positive detection range every other object
 * within that range. add and remove notify the optional listener; clear does not.
 */
package nl.veltabex.core;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import nl.veltabex.core.objects.GameObject;

/**
 * All objects in play; tick() advances them one frame and lets each scan the others in range.
 */
public class GameWorld {
	public interface Listener {
		void onObjectAdded(GameObject object);

		void onObjectRemoved(GameObject object);
	}

	public final ArrayList<GameObject> objects = new ArrayList<GameObject>();
	public final ReentrantLock updateLock = new ReentrantLock();
	public Listener listener;

	public void add(GameObject object) {
		// Duplicates are ignored, so the listener hears of each object only once per entry.
		if (objects.contains(object))
			return;
		objects.add(object);
		if (listener != null)
			listener.onObjectAdded(object);
	}

	public void remove(GameObject object) {
		if (objects.remove(object) && listener != null)
			listener.onObjectRemoved(object);
	}

	public void clear() {
		objects.clear();
	}

	public void tick() {
		// Iterates a copy because an object's tick may add or remove objects; the contains check
		// skips any removed earlier in this pass.
		ArrayList<GameObject> list = new ArrayList<GameObject>(objects);
		for (GameObject o : list) {
			if (objects.contains(o) && !o.tick())
				remove(o);
		}
		// A fresh copy, so objects added during the tick pass also take part in scanning.
		list = new ArrayList<GameObject>(objects);
		for (GameObject a : list) {
			if (a.detectionRange <= 0)
				continue;
			for (GameObject b : list) {
				// Only the plane distance counts, so height is ignored; e.g. with range 500, an
				// object 300 east and 400 north is at 500 and is scanned.
				float d = a.getPosition().distance2d(b.getPosition());
				if (a != b && d <= a.detectionRange)
					a.scanTarget(b, d);
			}
		}
	}
}

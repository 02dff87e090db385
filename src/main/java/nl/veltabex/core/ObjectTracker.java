package nl.veltabex.core;

import java.util.ArrayList;

import nl.veltabex.core.objects.GameObject;

/**
 * The objects the view follows; the last one tracked is the current one.
 */
public class ObjectTracker {
	private final ArrayList tracked = new ArrayList();

	public void track(GameObject object) {
		// Removed first, so tracking an object again moves it to the end and makes it current.
		tracked.remove(object);
		tracked.add(object);
	}

	public void removeAll() {
		tracked.clear();
	}

	public GameObject current() {
		return tracked.isEmpty() ? null : (GameObject) tracked.get(tracked.size() - 1);
	}
}

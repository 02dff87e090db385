package nl.veltabex.core.objects;

/**
 * One step of a queue: tick() runs a frame and returns false when the task is done.
 */
public abstract class Task {
	/**
	 * Returning true keeps the task at the head of the queue.
	 */
	public abstract boolean tick();
}

package nl.veltabex.pacf.ships.base.naval;

import nl.veltabex.core.objects.Task;

/**
 * The ship's own task (e.g. a torpedo run); it runs before the action queue.
 */
public class Pilot {
	/**
	 * Null when the ship has no task of its own.
	 */
	private Task task;

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}
}

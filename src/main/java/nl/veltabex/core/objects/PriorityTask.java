package nl.veltabex.core.objects;

/**
 * A task that is not to be replaced by a routine one.
 */
public abstract class PriorityTask extends Task {
}

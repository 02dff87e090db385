package nl.veltabex.pacf;

import java.text.MessageFormat;
import java.util.ArrayList;

import nl.veltabex.core.objects.GameObject;

/**
 * Queue of messages shown one at a time on the flight screen, each for its game time.
 */
public class MessageBoard {
	/**
	 * The one shared board, created when the class loads; every caller queues into the same list.
	 */
	private static final MessageBoard instance = new MessageBoard();

	static class Entry {
		String text;
		int order, ms;
	}

	private final ArrayList queue = new ArrayList();

	public static MessageBoard getInstance() {
		return instance;
	}

	public static String getString(int id, Object[] args) {
		String s = GameSession.context().getResources().getString(id);
		// With null args the resource text is returned as is, so quotes and braces in it are not
		// treated as MessageFormat syntax.
		return args == null ? s : MessageFormat.format(s, args);
	}

	/** Queues a hint by its order (lower first), shown for the given seconds. */
	public void addHint(GameObject from, int id, int order, int seconds) {
		add(getString(id, null), order, seconds);
	}

	public void addMessage(String text, int seconds) {
		add(text, Integer.MAX_VALUE, seconds);
	}

	private void add(String text, int order, int seconds) {
		Entry e = new Entry();
		e.text = text;
		e.order = order;
		e.ms = seconds * 1000;
		// Walks back past entries with a higher order, so equal orders keep arrival order.
		// Example: orders [1, 2, MAX] plus a new 2 gives [1, 2, 2(new), MAX].
		int i = queue.size();
		while (i > 0 && ((Entry) queue.get(i - 1)).order > order)
			i--;
		queue.add(i, e);
	}

	public String current() {
		return queue.isEmpty() ? null : ((Entry) queue.get(0)).text;
	}

	/**
	 * Only the head entry counts down. Time left over after it expires is not carried to the next
	 * entry.
	 */
	public void tick(int gameMs) {
		if (queue.isEmpty())
			return;
		Entry e = (Entry) queue.get(0);
		e.ms -= gameMs;
		if (e.ms <= 0)
			queue.remove(0);
	}

	public void clear() {
		queue.clear();
	}
}

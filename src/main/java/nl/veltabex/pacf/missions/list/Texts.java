package nl.veltabex.pacf.missions.list;

import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.pacf.MessageBoard;

/** Texts and hints of the intro and regular missions. */
public final class Texts {
	public static String get(int id) {
		return BaseActivity.instance.getString(id);
	}

	/** Queues count hints with consecutive string ids from first, in that order. */
	public static void hints(int first, int count) {
		for (int i = 0; i < count; i++)
			MessageBoard.getInstance().addHint(null, first + i, i + 1, 3);
	}
}

package nl.veltabex.pacf.missions.list.intro;

import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.pacf.MessageBoard;

/** Texts and hints of the intro missions. */
final class Texts {
	static String get(int id) {
		return BaseActivity.instance.getString(id);
	}

	/** Queues count hints with consecutive string ids from first, in that order. */
	static void hints(int first, int count) {
		for (int i = 0; i < count; i++)
			MessageBoard.getInstance().addHint(null, first + i, i + 1, 3);
	}
}

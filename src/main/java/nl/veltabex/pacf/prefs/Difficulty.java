/*
 * Reads and writes two integers in the session's preferences: the difficulty, default 1, and the
 * mission index, default 0.
 */
package nl.veltabex.pacf.prefs;

import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.MessageBoard;
import nl.veltabex.pacf.resources.StringResourceIds;

/**
 * The chosen difficulty (0 easy, 1 normal, 2 hard) and the last shown mission, both kept.
 */
public class Difficulty {
	private static final int[] names = { StringResourceIds.difficulty_level_easy,
			StringResourceIds.difficulty_level_normal, StringResourceIds.difficulty_level_hard };

	public static int level() {
		return GameSession.prefs().getInt("difficulty", 1);
	}

	public static void next() {
		// Cycles through the levels, wrapping from 2 back to 0.
		GameSession.prefs().edit().putInt("difficulty", (level() + 1) % names.length).apply();
	}

	public static String getName() {
		// The stored level must be 0..2 to index names.
		return MessageBoard.getString(names[level()], null);
	}

	public static int getMissionIndex() {
		return GameSession.prefs().getInt("missionIndex", 0);
	}

	public static void setMissionIndex(int index) {
		GameSession.prefs().edit().putInt("missionIndex", index).apply();
	}
}

package nl.veltabex.android.context;

import android.app.Activity;

/**
 * The activity in front, for code that needs a context.
 */
public class ActivityHolder {
	/**
	 * Set by BaseActivity on create and resume; null until one starts.
	 */
	public static Activity current;
}

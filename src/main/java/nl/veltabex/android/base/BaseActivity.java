package nl.veltabex.android.base;

import android.app.Activity;
import android.os.Bundle;

import nl.veltabex.android.context.ActivityHolder;

/**
 * Base of the game's activities: keeps the one in front in instance and ActivityHolder.current.
 */
public class BaseActivity extends Activity {
	public static Activity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so code run during creation already finds this activity as
		// current.
		instance = ActivityHolder.current = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		instance = ActivityHolder.current = this;
		super.onResume();
	}
}

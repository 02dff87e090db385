package nl.veltabex.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import nl.veltabex.android.base.BaseActivity;
import nl.veltabex.gfx.android.media.MediaPool;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.pacf.Globals;
import nl.veltabex.pacf.config.Settings;
import nl.veltabex.store.Store;

/**
 * Base of the game's screens: session, store, screen switching and menu music.
 */
public class CoreActivityBase extends BaseActivity {
	public GameSession gameState = GameSession.getInstance();
	public Store store = new Store();
	public boolean terminateOnGL = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super first, so this activity is already current when settings apply and views are
		// built.
		super.onCreate(savedInstanceState);
		Settings.apply();
		// Debuggable builds turn on Engine.debugMode, which shows the map on the flight screen.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
			Engine.debugMode = true;
		// Subclasses build their content in setupViews, after the settings are applied.
		setupViews();
	}

	protected void setupViews() {
	}

	/** Starts the activity and finishes this one. */
	public void switchTo(Class activity) {
		launch(activity);
		finish();
	}

	public void launch(Class activity) {
		startActivity(new Intent(this, activity));
	}

	/** Loops the music when the music preference is on. */
	public void playMusic(int rawId) {
		if (Settings.music)
			MediaPool.play(this, rawId);
	}

	/** Re-reads the stored side into the factions. */
	public void refresh() {
		Globals.update(gameState.getSide());
	}
}

/*
 * Shows the preferences from the XML resource. Settings.apply() runs on pause, so changes take
 * effect whenever the screen is left or covered.
 */
package nl.veltabex.pacf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import nl.veltabex.R;
import nl.veltabex.core.Engine;
import nl.veltabex.pacf.config.Settings;

/**
 * The settings screen: music and high detail; applied when it is left.
 */
public class GamePreferencesActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        // On a low-end GPU, detail defaults to off. The value is written only if the player never
        // set it, so an explicit choice is kept.
        if (Engine.lowEndGpu && !p.contains("detail"))
            p.edit().putBoolean("detail", false).apply();
        setTitle(R.string.set_preferences);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Settings.apply();
    }
}

package nl.veltabex.pacf.config;

import android.content.SharedPreferences;

import nl.veltabex.core.Engine;
import nl.veltabex.pacf.GameSession;
import nl.veltabex.system.app.check.RestartCheck;

/**
 * Tuning values the units read (armour, gun power, skill, threat) and the applied preferences.
 */
public class Settings {
	public static float cargoShipArmor = 8, tankerArmor = 10, destroyerArmor = 12, torpedoBoatArmor = 3,
			battleshipArmor = 40, carrierArmor = 30, tankArmor = 4, aircraftArmor = 1;
	/** Gun power per hit, in thousandths of armour (GunMount). */
	public static float destroyerGunPower = 500, escortGunPower = 300, escortAaPower = 100,
			cruiserGunPower = 600, cruiserAaPower = 150, carrierGunPower = 400, carrierAaPower = 150;
	/** 0..10: gun hit chance and aircraft weapon damage. */
	public static int skill = 5, threat = 5;
	public static boolean music = true;

	/** Reads the preferences; a detail change since the last apply requires a restart. */
	public static void apply() {
		SharedPreferences p = GameSession.prefs();
		music = p.getBoolean("music", true);
		// Detail defaults to high unless the engine reports a low-end GPU.
		boolean highDetail = p.getBoolean("detail", !Engine.lowEndGpu);
		// The applied value defaults to the current one, so a first run never asks for a restart;
		// only a change from the last apply does.
		if (p.getBoolean("appliedDetail", highDetail) != highDetail)
			RestartCheck.markRequired();
		// Stored every time, so the next apply compares against this setting.
		p.edit().putBoolean("appliedDetail", highDetail).apply();
	}
}

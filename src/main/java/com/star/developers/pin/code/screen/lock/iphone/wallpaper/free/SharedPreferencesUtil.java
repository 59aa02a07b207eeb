/*
 * Wraps one private SharedPreferences file in static getters and setters, so every screen reads
 * the same keys: "lock", "bg_value" and "password" in this code. The field is static and shared,
 * so each screen calls init before anything else, and a call made before any init throws
 * NullPointerException on the null field. The setters use commit, which writes synchronously, so a
 * value is stored before the caller goes on, for example when a screen finishes straight after
 * saving.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. init must run before any other call.
 */
public class SharedPreferencesUtil {

	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("slider_lock_settings", Context.MODE_PRIVATE);
	}

	/** Reads a boolean; false when unset. */
	public static boolean get(String key) {
		return preferences.getBoolean(key, false);
	}

	public static void setBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	/** Reads an int; 0 when unset. */
	public static int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public static void setInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	/** Reads a string; null when unset. */
	public static String getString(String key) {
		return preferences.getString(key, null);
	}

	public static void setString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}

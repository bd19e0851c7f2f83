package net.dravator.miniprogram;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Shared preferences helper for miniprogram settings. */
public abstract class PrefsHelper {

    /** Lazily initialized default SharedPreferences instance. */
    public static SharedPreferences prefs;

    /** Initializes the shared preferences instance if not already initialized. */
    public static void initPrefs(Context context) {
        // The first context wins. Default preferences are per package, so any context of the app
        // gives the same file.
        if (prefs != null) return;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saves a long value to shared preferences. */
    public static void putLong(Context context, String key, long value) {
        // Lazy setup lets writers be called before initPrefs.
        if (prefs == null) {
            initPrefs(context);
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putLong(key, value).apply();
    }

    /** Saves a boolean true value to shared preferences. */
    public static void putTrue(Context context, String key) {
        if (prefs == null) {
            initPrefs(context);
        }
        prefs.edit().putBoolean(key, true).apply();
    }

    /** Saves a string value to shared preferences. */
    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            initPrefs(context);
        }
        prefs.edit().putString(key, value).apply();
    }
}

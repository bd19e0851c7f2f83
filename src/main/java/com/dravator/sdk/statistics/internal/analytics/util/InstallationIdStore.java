/*
 * Keeps one installation id in private shared preferences: getOrCreate returns the stored id or
 * stores a new random UUID, and save overwrites it; both lock the class, so two first calls cannot
 * create two different ids.
 */
package com.dravator.sdk.statistics.internal.analytics.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The installation id of the statistics: made once (a random UUID) and kept in preferences.
 */
public class InstallationIdStore {
    public static final String PREFS = "xy_statistics_installation";
    public static final String KEY = "installation_id";

    public static synchronized String getOrCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        // An empty stored string counts as missing, so it is replaced as well.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }

    public static synchronized void save(Context context, String id) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, id).apply();
    }
}

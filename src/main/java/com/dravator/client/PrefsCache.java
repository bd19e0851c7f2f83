/*
 * Wraps a SharedPreferences file opened in private mode from the application context, with
 * wrappers cached per file name in a static map and reused. getInstance always asks for the same
 * fixed name, and putValue writes one string through apply, which returns before the write reaches
 * disk.
 */
package com.dravator.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;


import java.util.HashMap;

/**
 * 描述：缓存SharedPreferences封装
 */
@SuppressLint("ApplySharedPref")
public final class PrefsCache {
    public static final HashMap instances = new HashMap<>();

    public final SharedPreferences prefs;

    public PrefsCache(String prefs) {
        this.prefs = AppContextHolder.app.getSharedPreferences(prefs, Context.MODE_PRIVATE);
    }

    public final void putValue(@NonNull String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static PrefsCache getInstance() {
        String prefs = "CACHE_CLOUD_SIGN";
        {
            // 名称全为空白时使用默认名称
            boolean blank = true;
            for (int i = 0; i < prefs.length(); i++) {
                if (!Character.isWhitespace(prefs.charAt(i))) {
                    blank = false;
                    break;
                }
            }
            // A whitespace-only name falls back to "spUtils".
            if (blank) {
                prefs = "spUtils";
            }
        }
        PrefsCache cache = (PrefsCache) instances.get(prefs);
        if (cache != null) return cache;
        // Second lookup under the class lock, so two threads that both missed the first lookup do
        // not create two instances.
        synchronized (PrefsCache.class) {
            cache = (PrefsCache) instances.get(prefs);
            if (cache != null) return cache;
            cache = new PrefsCache(prefs);
            instances.put(prefs, cache);
        }
        return cache;
    }
}

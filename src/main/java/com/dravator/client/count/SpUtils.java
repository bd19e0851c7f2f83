/*
 * Keeps one SharedPreferences file named spUtils behind a lazily created instance, and writes
 * strings and longs to it without waiting for the disk.
 */
package com.dravator.client.count;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class SpUtils {
    /**
     * BlockClickListener.context must be set before the first getInstance.
     */
    public final SharedPreferences prefs = BlockClickListener.context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    /**
     * Registry keyed by the fixed name spUtils, so it holds at most one entry.
     */
    public static final HashMap instances = new HashMap<>();

    public static SpUtils getInstance() {
        // Double-checked lookup: the first read of the plain HashMap is unlocked, and the second
        // read under the class lock stops two callers that lock it from both adding an instance.
        SpUtils spUtils = (SpUtils) instances.get("spUtils");
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = (SpUtils) instances.get("spUtils");
                if (spUtils == null) {
                    spUtils = new SpUtils();
                    instances.put("spUtils", spUtils);
                }
            }
        }
        return spUtils;
    }

    public final void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.prefs.edit().putString(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }
}

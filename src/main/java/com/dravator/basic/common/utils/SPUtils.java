/*
 * Keeps one process-wide SharedPreferences, the package's default preferences, behind static
 * getters and setters. Each method initialises it from the passed Context on first use, so any
 * method can be called first. Lists and maps are stored as Gson JSON strings under a single key; a
 * null or empty collection removes the key instead of storing an empty value. Writes use apply, so
 * they return before the data reaches disk.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.victoralbertos.jolyglot.Types;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public class SPUtils {
    /**
     * Assigned once by initPreferences and reused afterwards; nothing resets it, so the Context
     * passed on the first call is the one used for every later call.
     */
    public static SharedPreferences sharedPreferences;

    public static void initPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Returns the list stored under key with elements of class c, or a new empty ArrayList when
     * the key is absent or empty. A Gson parse exception propagates to the caller.
     */
    public static List getList(Context context, Class c, String key) {
        List modelList = new ArrayList();
        if (sharedPreferences == null) {
            initPreferences(context);
        }

        String modelListJson = sharedPreferences.getString(key, null);
        if (!TextUtils.isEmpty(modelListJson)) {
            Gson2ListParameterizedType type = new Gson2ListParameterizedType(c);
            // Gson returns null for the JSON literal null, and in that case this method returns
            // null instead of an empty list.
            modelList = new Gson().fromJson(modelListJson, type);
        }
        return modelList;
    }

    /**
     * Every return path builds a new LinkedHashMap, so callers may modify the result without
     * touching stored data. JSON that cannot be read is treated as corrupt: the key is removed and
     * an empty map is returned.
     */
    public static LinkedHashMap getMap(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        String modelListJson = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(modelListJson)) {
            return new LinkedHashMap();
        }
        try {
            // Builds a Map<String, String> type so that Gson reads every value as a string.
            ParameterizedType type = Types.newParameterizedType(Map.class, String.class, String.class);
            Map map = new Gson().fromJson(modelListJson, type);

            if (map == null) {
                return new LinkedHashMap();
            }
            return new LinkedHashMap(map);
        } catch (Throwable e) {
            try {
                // Removing the key lets the next read start empty instead of failing again. Any
                // error while removing is ignored, so the caller still gets a map.
                sharedPreferences.edit().remove(key).apply();
            } catch (Throwable e1) {
            }
            return new LinkedHashMap();
        }
    }

    /**
     * A missing key reads as false; getBooleanWithDefault lets the caller choose another default.
     */
    public static boolean getBoolean(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        boolean isBoolean = sharedPreferences.getBoolean(key, false);
        return isBoolean;
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * The argument order differs from the other getters: the default value comes first and the
     * Context last.
     */
    public static int getInt(int defaultValue, String key, Context context) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getString(key, "");
    }

    /**
     * Behaves the same as getString: a missing key yields an empty string.
     */
    public static String getStringOrEmpty(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getString(key, "");
    }

    /**
     * Serialises the list to JSON with Gson. A null or empty list removes the key instead, which
     * getList then reads back as an empty list.
     */
    public static void putList(Context context, String key, List list) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        if (list != null && list.size() > 0) {
            String modelListJson = new Gson().toJson(list);
            sharedPreferences.edit().putString(key, modelListJson).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public static void putMap(Context context, String key, LinkedHashMap map) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // Entries whose key or value is null are dropped before serialising. For example, {a=1,
        // b=null} is saved as {"a":"1"}.
        if (map != null && !map.isEmpty()) {
            try {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // 过滤空键和空值
                Set<Map.Entry<String, String>> entries = map.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                String modelListJson = new Gson().toJson(linkedHashMap);
                sharedPreferences.edit().putString(key, modelListJson).apply();
            } catch (Throwable e) {
                Logger.e("SPUtils setMap error: " + e.getMessage());
            }
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }


    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background.
     */
    public static void putBoolean2(Context context, String key, boolean isBoolean) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putBoolean(key, isBoolean).apply();
    }

    /**
     * As in getInt, the value comes first and the Context last.
     */
    public static void putInt2(int value, String key, Context context) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Per SharedPreferences.Editor, a null value removes the key; getString then returns an empty
     * string.
     */
    public static void putString2(Context context, String key, String value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putString(key, value).apply();
    }
}

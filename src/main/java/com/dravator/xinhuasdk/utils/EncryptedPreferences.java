package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings store: every value is kept as text in one preferences file and read back as
 * the type of the default asked with.
 */
public class EncryptedPreferences {
    public static final String NAME = "xinhua_sdk_preferences";

    public final SharedPreferences preferences;
    public final EncryptedEditor editor;

    public EncryptedPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = new EncryptedEditor(preferences.edit());
    }

    /**
     * The value of key as the type of defValue (String, Boolean, Integer, Long, Float): defValue
     * when there is none, failValue when the stored text is not of that type.
     */
    public Object get(String key, Object defValue, Object failValue) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return defValue;
        }
        try {
            if (defValue instanceof Boolean) {
                if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                    return Boolean.valueOf(text);
                }
                return failValue;
            }
            if (defValue instanceof Integer) {
                return Integer.valueOf(text.trim());
            }
            if (defValue instanceof Long) {
                return Long.valueOf(text.trim());
            }
            if (defValue instanceof Float) {
                return Float.valueOf(text.trim());
            }
            return text;
        } catch (NumberFormatException e) {
            return failValue;
        }
    }

    public static class EncryptedEditor {
        public final SharedPreferences.Editor sharedEditor;

        public EncryptedEditor(SharedPreferences.Editor sharedEditor) {
            this.sharedEditor = sharedEditor;
        }

        public EncryptedEditor putString(String key, String value) {
            sharedEditor.putString(key, value);
            return this;
        }
    }
}

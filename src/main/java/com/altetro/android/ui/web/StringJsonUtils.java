package com.altetro.android.ui.web;

/**
 * Tidies JSON text that crossed the JS bridge as a string: escaped quotes are unescaped and an
 * object or array that was embedded as a string value becomes a plain nested value, so
 * {"data":"{\"a\":1}"} reads {"data":{"a":1}}.
 */
public class StringJsonUtils {

    public static String getFormatJsonString(String json) {
        if (json == null) {
            return null;
        }
        String s = json.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        return s.replace("\\\"", "\"")
                .replace("\"{", "{")
                .replace("}\"", "}")
                .replace("\"[", "[")
                .replace("]\"", "]");
    }
}

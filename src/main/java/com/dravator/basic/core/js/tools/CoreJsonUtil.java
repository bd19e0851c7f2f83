package com.dravator.basic.core.js.tools;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers of the JS bridges.
 */
public class CoreJsonUtil {

    /** The map as a JSON object string; null values are left out. */
    public static String map2json(Map<String, ?> map) {
        JSONObject jsonObject = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                try {
                    jsonObject.putOpt(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject.toString();
    }

    /** The value under key as a string, "" when the object or the key is missing. */
    public static String parseJsonBykey(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return "";
        }
        return jsonObject.optString(key, "");
    }
}

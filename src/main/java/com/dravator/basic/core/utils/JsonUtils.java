/*
 * Converts org.json trees into plain ArrayList and HashMap structures, with toMap and toList
 * recursing into each other for every nested object and array.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.common.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
        // JSONArray 转 List
    public static ArrayList<Object> toList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                Object value = array.opt(i);
                // opt returns null only for a missing index, so JSONObject.NULL placeholders pass
                // this check and are stored as that sentinel, not as Java null.
                if (value == null) continue;

                if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                } else {
                    list.add(value);
                }
            } catch (Exception e) {
                // A failing element is logged and dropped, so later elements shift down and the
                // list can be shorter than the array.
                Logger.e("Error processing array item at index " + i + " - " + e.getMessage());
            }
        }
        return list;
    }

    // JSONObject 转 Map
    public static HashMap<String, Object> toMap(JSONObject object) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = object.opt(key);
                if (value == null) continue;

                if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                } else {
                    map.put(key, value);
                }
            } catch (Exception e) {
                // A failing key is logged and left out of the map, and the other keys are still
                // converted.
                Logger.e("Error processing key: " + key + " - " + e.getMessage());
            }
        }
        return map;
    }
}

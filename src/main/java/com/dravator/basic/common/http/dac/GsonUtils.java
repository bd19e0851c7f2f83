package com.dravator.basic.common.http.dac;

import com.dravator.basic.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's shared Gson, also used by the Retrofit converter.
 */
public class GsonUtils {
    public static final Gson gson = new Gson();

    /**
     * Parses json as an object of type clazz; malformed or empty json gives null.
     */
    public static <T> T fromJson(Class<T> clazz, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            Logger.e("GsonUtils", e.getMessage());
            return null;
        }
    }
}

package hc.mhis.paic.com.essclibrary.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * JSON to and from objects for the messages exchanged with the card pages.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The type Map&lt;key, value&gt;, for fromJson. */
    public static Type getMapType(Class<?> key, Class<?> value) {
        return TypeToken.getParameterized(Map.class, key, value).getType();
    }
}

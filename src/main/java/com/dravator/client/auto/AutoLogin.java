package com.dravator.client.auto;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 描述：客户端自动登录
 */
public final class AutoLogin {

    private AutoLogin() {
    }

    /**
     * The auto-login url: {@code url} with each property of {@code reqObject} added as an encoded
     * query parameter (null properties are left out).
     */
    public static String loginZG(JsonObject reqObject, String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, JsonElement> entry : reqObject.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && !value.isJsonNull()) {
                builder.appendQueryParameter(entry.getKey(), value.getAsString());
            }
        }
        return builder.build().toString();
    }
}

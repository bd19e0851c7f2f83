package com.altetro.android.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务数据返回统一: the envelope {code, msg, data} of the city-service API. data is kept as it came
 * (object, array or plain value); getData() gives its JSON text, getData(Class) and getList(Class)
 * parse it.
 */
public class ResultBean {
    /**
     * The code the API answers for a successful call.
     */
    public static final int SUCCESS = 200;

    private static final Gson GSON = new Gson();

    private int code = 0;
    private String msg = "";
    private JsonElement data;

    public ResultBean() {
    }

    public ResultBean(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        setData(data);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    /**
     * data as JSON text; a plain string value comes back without quotes, a missing or null data
     * as null.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive()) {
            return data.getAsString();
        }
        return data.toString();
    }

    /**
     * Takes JSON text (an object or an array) or a plain string.
     */
    public void setData(String json) {
        if (json == null) {
            data = null;
            return;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            parsed = null;
        }
        data = parsed != null && (parsed.isJsonObject() || parsed.isJsonArray())
                ? parsed : new com.google.gson.JsonPrimitive(json);
    }

    /**
     * data read as one object of the given type; null when there is no data or it does not fit.
     */
    public <T> T getData(Class<T> clazz) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        try {
            return GSON.fromJson(data, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * data read as a list of the given type; null when data is not an array or an item does not
     * fit.
     */
    public <T> List<T> getList(Class<T> clazz) {
        if (data == null || !data.isJsonArray()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray()) {
            try {
                list.add(GSON.fromJson(item, clazz));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return list;
    }
}

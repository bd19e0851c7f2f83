/*
 * Converts bridge messages to and from JSON with five fixed keys. toJson writes one message as an
 * object; parse reads a JSON array of such objects into a list in array order.
 */
package com.dravator.basic.core.widget.web.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One bridge message between the page and the app, in the JSON form the bridge script exchanges.
 */
public class Message {

    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the output rather than written as null.
            jsonObject.put(CALLBACK_ID, callbackId);
            jsonObject.put(RESPONSE_ID, responseId);
            jsonObject.put(RESPONSE_DATA, responseData);
            jsonObject.put(DATA, data);
            jsonObject.put(HANDLER_NAME, handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Throws JSONException when json is not an array or an element is not an object; an empty
     * array gives an empty list.
     */
    public static ArrayList<Message> parse(String json) throws JSONException {
        ArrayList<Message> list = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Message message = new Message();
            // has() tells a missing key from an empty one: missing keys stay null, and a present
            // value, even a number, is read as its text.
            message.callbackId = item.has(CALLBACK_ID) ? item.optString(CALLBACK_ID) : null;
            message.responseId = item.has(RESPONSE_ID) ? item.optString(RESPONSE_ID) : null;
            message.responseData = item.has(RESPONSE_DATA) ? item.optString(RESPONSE_DATA) : null;
            message.data = item.has(DATA) ? item.optString(DATA) : null;
            message.handlerName = item.has(HANDLER_NAME) ? item.optString(HANDLER_NAME) : null;
            list.add(message);
        }
        return list;
    }
}

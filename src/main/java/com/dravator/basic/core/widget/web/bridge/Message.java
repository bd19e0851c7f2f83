package com.dravator.basic.core.widget.web.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One message of the JS bridge, in either direction: a call (handler name, data and the id its
 * answer comes back under) or an answer (the id it answers and its data).
 */
public class Message {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    /** The message as the bridge script reads it; unset fields are left out. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
            json.putOpt("data", data);
            json.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The messages of the page's queue, a JSON array of message objects. */
    public static ArrayList<Message> parse(String jsonStr) throws JSONException {
        ArrayList<Message> list = new ArrayList<>();
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Message message = new Message();
            message.callbackId = json.has("callbackId") ? json.getString("callbackId") : null;
            message.responseId = json.has("responseId") ? json.getString("responseId") : null;
            message.responseData = json.has("responseData") ? json.getString("responseData") : null;
            message.data = json.has("data") ? json.getString("data") : null;
            message.handlerName = json.has("handlerName") ? json.getString("handlerName") : null;
            list.add(message);
        }
        return list;
    }
}

/*
 * Reads the reply name once from the page's message. For each result it builds an object with an
 * actionName and parameters and returns a javascript: URL that passes that object to
 * window.xhWebJSBridge.nativeCallJS.
 */
package net.dravator.jssdk;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Replies to the page under the "callbackActionName" of the message that the page sent.
 */
public class JsDefaultCallback implements JsCallback2 {

    private final String callbackActionName;

    public JsDefaultCallback(JSONObject message) {
        // A null message, or one without the key, gives an empty name, because optString returns
        // "" for a missing key.
        this.callbackActionName = message == null ? "" : message.optString("callbackActionName");
    }

    @Override
    public String getCallbackJsAction(Object result) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("actionName", callbackActionName);
            // JSON-ready values go in unchanged. Any other object is turned into JSON text by Gson
            // and parsed back, so it nests as an object rather than as a string. A null result
            // leaves out parameters entirely.
            if (result instanceof JSONObject || result instanceof JSONArray || result instanceof String
                    || result instanceof Number || result instanceof Boolean) {
                payload.put("parameters", result);
            } else if (result != null) {
                payload.put("parameters", new JSONTokener(new Gson().toJson(result)).nextValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "javascript:window.xhWebJSBridge.nativeCallJS(" + payload + ")";
    }
}

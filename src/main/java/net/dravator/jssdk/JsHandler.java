package net.dravator.jssdk;

import org.json.JSONObject;

/**
 * Receives the actions that the page calls through JsBridge2.
 */
public interface JsHandler {

    void handle(String actionName, JSONObject parameters, JsCallback2 callback);
}

package net.dravator.jssdk;

/**
 * Receives each action a page calls through JsBridge, with the page's whole message.
 */
public interface JsCallback {

    void call(JsAction action, String json);
}

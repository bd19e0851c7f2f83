package net.dravator.jssdk;

/**
 * Reply channel of one JS call: turns a result into the script that hands it back to the page.
 */
public interface JsCallback2 {

    String getCallbackJsAction(Object result);
}

package com.dravator.client.bridge;

/**
 * The native side of a client page's bridge: gets each message the page sends, on the main thread.
 */
public interface ClientCallback {
    /**
     * @param message the page's JSON message: its actionName, its parameters and the
     *                callbackActionName to answer under
     */
    void handleMessage(String message);
}

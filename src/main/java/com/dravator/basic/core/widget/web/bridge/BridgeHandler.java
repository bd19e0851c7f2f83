package com.dravator.basic.core.widget.web.bridge;

/**
 * Handles one message that the page sends through the bridge; the reply goes to the function.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}

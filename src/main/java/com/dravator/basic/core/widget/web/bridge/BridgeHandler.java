package com.dravator.basic.core.widget.web.bridge;

/**
 * Handles one named call from the page's JS bridge: data is the call's payload, function answers
 * the page.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

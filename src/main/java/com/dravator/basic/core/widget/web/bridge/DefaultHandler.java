package com.dravator.basic.core.widget.web.bridge;

/**
 * Handler for bridge messages that name no registered handler: the page gets an empty answer, so
 * its callback still runs.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}

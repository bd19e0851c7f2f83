package com.dravator.basic.core.widget.web.bridge;

/**
 * Handler for messages that name no registered handler: it answers with an empty reply.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}

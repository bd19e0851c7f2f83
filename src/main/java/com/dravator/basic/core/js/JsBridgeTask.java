/*
 * Implements a Runnable that JsBridge posts to its main-thread handler. Type 0 shares the entity's
 * data through the fragment, and any other code serialises the entity into a call on the page.
 */
package com.dravator.basic.core.js;

import com.dravator.client.bridge.JsEntity;

public final class JsBridgeTask implements Runnable {
    public final int type;
    public final JsBridge bridge;
    public final JsEntity entity;

    public JsBridgeTask(JsBridge bridge, JsEntity entity, int type) {
        this.type = type;
        this.bridge = bridge;
        this.entity = entity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsBridge.dispatchJsShare(bridge, entity);
                return;
            // nativeCallJS posts with type 1, which lands here.
            default:
                JsBridge.dispatchNativeCallJs(bridge, entity);
                return;
        }
    }
}

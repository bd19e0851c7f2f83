package com.dravator.basic.core.js;

public final class HeyiLoginTask implements Runnable {
    public final int type;
    public final HeyiLoginJsBridge bridge;

    public HeyiLoginTask(HeyiLoginJsBridge bridge, int type) {
        this.type = type;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                HeyiLoginJsBridge$1.forwardRequestUserInfo(bridge);
                return;
            case 1:
                HeyiLoginJsBridge$2.forwardSendCurrentUserInfo(bridge);
                return;
            case 2:
                HeyiLoginJsBridge.forwardGetDeviceInfo(bridge);
                return;
            default:
                HeyiLoginJsBridge.forwardNotify(bridge);
                return;
        }
    }
}

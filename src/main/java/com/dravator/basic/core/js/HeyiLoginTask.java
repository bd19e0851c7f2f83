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
                HeyiLoginJsBridge.forwardRequestUserInfo(bridge);
                return;
            case 1:
                HeyiLoginJsBridge.forwardSendCurrentUserInfo(bridge);
                return;
            default:
                // A further kind (a notify call) was dropped: nothing constructs it and the bridge
                // has no such member.
                HeyiLoginJsBridge.forwardGetDeviceInfo(bridge);
                return;
        }
    }
}

/*
 * Implements a Runnable that binds a HeyiLoginJsBridge and one string. When run, it calls one of
 * six static forwarders on that bridge, chosen by type code. The string is passed on unchanged,
 * and each forwarder decides how to read it.
 */
package com.dravator.basic.core.js;

public final class HeyiLoginRunnable implements Runnable {
    public final int type;
    public final HeyiLoginJsBridge bridge;
    public final String url;

    public HeyiLoginRunnable(HeyiLoginJsBridge bridge, String url, int type) {
        this.type = type;
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                HeyiLoginJsBridge.forwardAliPay(bridge, url);
                return;
            case 1:
                HeyiLoginJsBridge.forwardWxPay(bridge, url);
                return;
            case 2:
                HeyiLoginJsBridge.forwardReload(bridge, url);
                return;
            case 3:
                HeyiLoginJsBridge.forwardLaunchUniMiniProgram(bridge, url);
                return;
            case 4:
                HeyiLoginJsBridge.forwardOpenVideoActivity(bridge, url);
                return;
            // Codes above 4 and negative codes all reach the scan-result forwarder, because
            // default catches every value not listed.
            default:
                HeyiLoginJsBridge.forwardScanQRCodeResult(bridge, url);
                return;
        }
    }
}

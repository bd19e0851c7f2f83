/*
 * Serves several bridge actions from one Function0, choosing its behaviour by the type fixed at
 * construction and reading everything else from the host at call time.
 */
package net.dravator.miniprogram.bridge.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravator.miniprogram.BridgeHost;
import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.core.MiniProgramWebView;

public final class BridgeActionCallback implements Function0 {
    public final int type;
    public final BridgeHost host;

    public BridgeActionCallback(final BridgeHost host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        // 0 is GetMenuButtonBoundingClientRect's supplier, 1 GetMiniProgramInfo's and 2
        // GetUserProfile's. Any other value is WebViewGoBack's action.
        switch (type) {
            case 0: {
                return this.host.getMenuButtonRect();
            }
            case 1: {
                // The app info is returned only when it is an MPAppBean; anything else gives null.
                return this.host.getAppInfo() instanceof MPAppBean ? this.host.getAppInfo() : null;
            }
            case 2: {
                // Only a MiniProgramWebView can supply the mini program URL; any other web view,
                // or none, gives null.
                return this.host.webView instanceof MiniProgramWebView ? ((MiniProgramWebView) this.host.webView).getMiniProgramUrl() : null;
            }
            default: {
                // Steps back through the web view history while that is possible, and otherwise
                // finishes the host. Unit is returned because only the side effect matters.
                if (this.host.webView != null && this.host.webView.canGoBack()) {
                    this.host.webView.goBack();
                } else {
                    this.host.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package net.dravator.miniprogram.bridge.actions;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.BridgeHost;
import net.dravator.miniprogram.ShareData;

public final class NavigationActionCallback implements Function1 {
    public final int type;
    public final BridgeHost host;

    public NavigationActionCallback(final BridgeHost host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        // 0 expects a Boolean for hiding the navigation, and 1 a Boolean for touch interception.
        // Any other value expects ShareData.
        switch (this.type) {
            default: {
                return ((UpdateAppMessageShareData.Companion)null).pushShareData(this.host, (ShareData)o);
            }
            case 1: {
                return ((TouchIntercept.Companion) null).setTouchIntercept(this.host, (Boolean) o);
            }
            case 0: {
                return ((HideNativeNavigation.Companion) null).setNavigationHidden(this.host, (Boolean) o);
            }
        }
    }
}

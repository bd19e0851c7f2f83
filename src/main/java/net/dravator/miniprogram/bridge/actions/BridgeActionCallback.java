package net.dravator.miniprogram.bridge.actions;

import kotlin.jvm.functions.Function0;

import net.dravator.miniprogram.BridgeHost;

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
        // 0 goes to GetMenuButtonBoundingClientRect, 1 to GetMiniProgramInfo and 2 to
        // GetUserProfile. Any other value goes to WebViewGoBack.
        switch (type) {
            case 0: {
                return ((GetMenuButtonBoundingClientRect.Companion) null).runOnHost(this.host);
            }
            case 1: {
                return ((GetMiniProgramInfo.Companion) null).runOnHost(this.host);
            }
            case 2: {
                return ((GetUserProfile.Companion) null).runOnHost(this.host);
            }
            default: {
                return ((WebViewGoBack.Companion) null).runOnHost(this.host);
            }
        }
    }
}

/*
 * Applies a page's request to the host through one Function1. Type 0 shows or hides the action
 * bar, type 1 sets whether the web view's parents may intercept its touches, and any other value
 * stores share data.
 */
package net.dravator.miniprogram.bridge.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.BridgeHost;
import net.dravator.miniprogram.ShareData;
import net.dravator.miniprogram.beans.MPShareInfo;

public final class NavigationActionCallback implements Function1 {
    public final int type;
    public final BridgeHost host;

    public NavigationActionCallback(final BridgeHost host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            default: {
                // Keeps the page's share parameters on the host, as UpdateAppMessageShareData does.
                final ShareData shareData = (ShareData) o;
                // Copies ShareData into MPShareInfo field by field: imgUrl to sharePic, link to
                // shareUrl, title to shareTitle and desc to shareSummary.
                final MPShareInfo shareInfo = new MPShareInfo();
                shareInfo.setSharePic(shareData.getImgUrl());
                shareInfo.setShareUrl(shareData.getLink());
                shareInfo.setShareTitle(shareData.getTitle());
                shareInfo.setShareSummary(shareData.getDesc());
                this.host.setShareInfo(shareInfo);
                return Unit.INSTANCE;
            }
            case 1: {
                // The Boolean is unboxed here, so a null argument throws NullPointerException; the
                // same holds for the action bar case below.
                this.host.webView.requestDisallowInterceptTouchEvent((Boolean) o);
                return Unit.INSTANCE;
            }
            case 0: {
                this.host.setActionBarVisibility((Boolean) o);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Fills in one of LoginPrivacyPop's two link fields once PrivacyUtil reports need. Mode 0 writes
 * the agreement page into titleText, and any other mode writes the privacy statement page into
 * contentText. When need is true the plain address is used; when it is false the address carries a
 * siteId query parameter.
 */
package com.dravator.basic.me.widget;

import com.dravator.basic.core.utils.PrivacyUtil;

public final class PrivacyCallback implements PrivacyUtil.Callback {
    public final int mode;
    public final LoginPrivacyPop pop;

    public PrivacyCallback(LoginPrivacyPop loginPrivacyPop, int mode) {
        this.mode = mode;
        this.pop = loginPrivacyPop;
    }

    @Override
    public final void onResult(boolean need) {
        switch (this.mode) {
            case 0:
                LoginPrivacyPop agreementPop = this.pop;
                if (need) {
                    // Despite its name, titleText holds a URL here; PrivacyLinkClickListener opens
                    // whatever is stored in it.
                    agreementPop.titleText = "https://portal.example/html/agreement.html";
                    return;
                } else {
                    agreementPop.titleText = "https://portal.example/html/agreement.html?siteId=YOUR_SITE_ID";
                    return;
                }
            default:
                LoginPrivacyPop statementPop = this.pop;
                if (need) {
                    statementPop.contentText = "https://portal.example/html/privacyStatement.html";
                    return;
                } else {
                    statementPop.contentText = "https://portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
                    return;
                }
        }
    }
}

/*
 * Handles the buttons on the one-click login page, with one listener per action number. Actions 0
 * to 2 hand off to the fallback login screen, with or without a bundle of flags. The rest start
 * Alipay, WeChat, QQ or Weibo login, but only after the terms checkbox, tracked in
 * AliLoginUtil.loginInProgress by AliLoginCallback, has been ticked.
 */
package com.dravator.alionelogin.onelogin;

import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.alionelogin.R;
import com.dravator.alionelogin.alipayauthlogin.AliPayLoginUtil;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;

public final class LoginButtonClickListener implements View.OnClickListener {

    public final AliLoginUtil.LoginDialogUtil outer;
    public final int action;

    public LoginButtonClickListener(AliLoginUtil.LoginDialogUtil outer, int action) {
        this.action = action;
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Passes no bundle, unlike actions 1 and 2, which both set ONE_LOGIN and differ
                // only in loginByCode.
                AliLoginUtil.startLoginFallback(outer.outerUtil, null);
                return;
            case 1:
                Bundle b1 = new Bundle();
                b1.putBoolean("loginByCode", false);
                b1.putBoolean("ONE_LOGIN", true);
                AliLoginUtil.startLoginFallback(outer.outerUtil, b1);
                return;
            case 2:
                Bundle b2 = new Bundle();
                b2.putBoolean("loginByCode", true);
                b2.putBoolean("ONE_LOGIN", true);
                AliLoginUtil.startLoginFallback(outer.outerUtil, b2);
                return;
            case 3:
                AliLoginUtil util = outer.outerUtil;
                // Until the checkbox event has set this true, every third-party action stops here
                // with a toast.
                if (!util.loginInProgress) {
                    HToast.showToast("请同意服务条款");
                    return;
                }
                // Success, failure and cancel go to the util's callbacks, and the one-click page
                // is closed at once, without waiting for the Alipay result.
                new AliPayLoginUtil()
                        .signAuth(view.getContext(), util.onGhostLogin, util.onLoginFailed, util.onLoginCancelled);
                util.authHelper.quitLoginPage();
                return;
            case 4:
                AliLoginUtil util1 = outer.outerUtil;
                if (!util1.loginInProgress) {
                    HToast.showToast("请同意服务条款");
                    return;
                }
                // Authorizes only if the WeChat package is installed; otherwise it shows a string
                // resource toast and leaves the login page open.
                if (DeviceUtils.isAppInstalled(util1.context, "com.tencent.mm")) {
                    AliLoginUtil.authorizeThirdParty(util1, SHARE_MEDIA.WEIXIN);
                } else {
                    HToast.showResToast(R.string.check_we_chat);
                }
                return;
            case 5:
                AliLoginUtil util2 = outer.outerUtil;
                if (!util2.loginInProgress) {
                    HToast.showToast("请同意服务条款");
                    return;
                }
                if (DeviceUtils.isAppInstalled(util2.context, "com.tencent.mobileqq")) {
                    AliLoginUtil.authorizeThirdParty(util2, SHARE_MEDIA.QQ);
                } else {
                    HToast.showResToast(R.string.check_qq);
                }
                return;
            // Every action number outside 0 to 5 lands here as Weibo login.
            default:
                AliLoginUtil util3 = outer.outerUtil;
                if (!util3.loginInProgress) {
                    HToast.showToast("请同意服务条款");
                    return;
                }
                if (DeviceUtils.isAppInstalled(util3.context, "com.sina.weibo")) {
                    AliLoginUtil.authorizeThirdParty(util3, SHARE_MEDIA.SINA);
                } else {
                    HToast.showResToast(R.string.check_wb);
                }
        }
    }
}

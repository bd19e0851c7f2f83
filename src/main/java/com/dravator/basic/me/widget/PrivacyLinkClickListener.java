/*
 * Opens one of the login privacy popup's two links in the in-app web page routed at "/main/url".
 * Mode 0 uses titleText and any other mode uses contentText, the fields that PrivacyCallback fills
 * with URLs. The click is ignored when FastClickUtil reports a rapid repeat or when the chosen
 * field is empty.
 */
package com.dravator.basic.me.widget;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.me.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginPrivacyPop pop;

    public PrivacyLinkClickListener(LoginPrivacyPop loginPrivacyPop, int mode) {
        this.mode = mode;
        this.pop = loginPrivacyPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LoginPrivacyPop loginPrivacyPop = this.pop;
                if (!FastClickUtil.isFastClick() && !TextUtils.isEmpty(loginPrivacyPop.titleText)) {
                    // Passes the URL inside a WebBean under web_bean, together with getHtmlTitle
                    // set to true. It navigates from the popup's own context using the
                    // activity_open and activity_un_anim transitions.
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, loginPrivacyPop.titleText)).withBoolean("getHtmlTitle", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(loginPrivacyPop.getContext());
                    return;
                }
                return;
            default:
                LoginPrivacyPop loginPrivacyPop2 = this.pop;
                if (!FastClickUtil.isFastClick() && !TextUtils.isEmpty(loginPrivacyPop2.contentText)) {
                    // Identical to the mode 0 navigation except that contentText supplies the URL.
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, loginPrivacyPop2.contentText)).withBoolean("getHtmlTitle", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(loginPrivacyPop2.getContext());
                    return;
                }
                return;
        }
    }
}

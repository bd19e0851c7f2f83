/*
 * Shows a protocol or other web page full screen inside a routed web fragment. For the two known
 * protocol URLs it first runs PrivacyUtil's check, whose result comes back through
 * AliLoginCallback to openWebFragment with the URL variant to show. Any other URL opens straight
 * away.
 */
package com.dravator.alionelogin.onelogin;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dravator.alionelogin.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;

public class ProtocolActivity extends BaseActivity {

    @Override
    public final int getContentView() {
        return R.layout.one_login_activity_protocol;
    }

    @Override
    public final boolean fullScreen() {
        return true;
    }

    @Override
    public final void initData() {
        SystemBarUtils.setStatusBarDarkMode(this);
        String url = getIntent().getStringExtra("url");
        // Only exact matches go through the check; a null or different URL, including one with a
        // query, falls through to the direct open.
        if (TextUtils.equals(url, "https://h5.newsportal.example/html/privacyStatement.html")) {
            PrivacyUtil.checkPrivacyProtocol("https://h5.newsportal.example/html/privacyStatement.html", new AliLoginCallback(0, this));
        } else if (TextUtils.equals(url, "https://h5.newsportal.example/html/agreement.html")) {
            PrivacyUtil.checkPrivacyProtocol("https://h5.newsportal.example/html/agreement.html", new AliLoginCallback(1, this));
        } else {
            openWebFragment(url);
        }
    }

    public final void openWebFragment(String url) {
        // 通过路由创建网页Fragment，并使用网页标题
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/UrlFragment").withParcelable("web_bean", new WebBean(13, null, url)).withBoolean("getHtmlTitle", true)
                .navigation();
        // Placed into fragmentContainer of one_login_activity_protocol, the layout that
        // getContentView returns.
        addFragment(R.id.fragmentContainer, fragment);
    }

}

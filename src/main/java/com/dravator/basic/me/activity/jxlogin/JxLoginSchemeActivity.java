/*
 * Receives a URI request from another app to log in through this app. It rejects an intent without
 * data or one whose path lacks receive_scheme. It then copies the caller's query parameters into a
 * Bundle flagged with IS_JX_AUTH and routes by login state. A logged-in user with a bound phone
 * goes to JxAuthActivity, a logged-in user without one goes to the bind-phone route, and anyone
 * else goes to JxLoginActivity. The same Bundle travels along each route.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.dao.appConfig.UserCache;

public class JxLoginSchemeActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (null == data) {
            HToast.showToast("数据异常");
            finish();
            return;
        }
        String path = data.getPath();
        if (TextUtils.isEmpty(path) || !path.contains("receive_scheme")) {
            HToast.showToast("数据异常");
            finish();
            return;
        }
        // getQueryParameter returns null for an absent parameter, so a missing value is stored as
        // null. That null is caught only when JxAuthActivity checks packageName and resultActivity
        // on accept.
        String siteId = data.getQueryParameter("siteId");
        String appName = data.getQueryParameter("appName");
        String logo = data.getQueryParameter("logo");
        String packageName = data.getQueryParameter("packageName");
        String resultActivity = data.getQueryParameter("resultActivity");
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("appName", appName);
        args.putString("logo", logo);
        args.putString("packageName", packageName);
        args.putString("resultActivity", resultActivity);
        args.putBoolean("IS_JX_AUTH", true);

        boolean isLogin = UserCache.getInstance().isLogin();
        if (isLogin){
            boolean bindPhone = UserCache.getInstance().isBindPhone();
            if (bindPhone){
                Intent intent = new Intent(this, JxAuthActivity.class);
                intent.putExtras(args);
                startActivity(intent);
                finish();
                return;
            }
            // Unlike the other two routes, this one does not call finish here; it passes this
            // activity to a FinishCallback instead.
            ARouter.getInstance().build("/me/bindPhone").with(args).navigation(this, new FinishCallback(this));
            // 跳转绑定手机页面
            return;
        }
        Intent intent = new Intent(this, JxLoginActivity.class);
        intent.putExtras(args);
        startActivity(intent);
        finish();
    }
}

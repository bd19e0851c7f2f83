/*
 * Shows a consent screen through which another app receives a login result for the current user.
 * The launching intent's extras supply the caller's app name, package and target activity.
 * initData reads these into fields and fills the screen from the cached user info. onClick later
 * uses the saved package and activity to start the caller. Accepting, rejecting and closing each
 * end by finishing this screen.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

public class JxAuthActivity extends BaseActivity implements View.OnClickListener {

    public String appName;
    public TextView closeView;
    public TextView nameView;
    public ImageView avatarView;
    public TextView userNameView;
    public TextView sexView;
    public Button acceptButton;
    public Button rejectButton;

    @Override
    public final void initData() {
        closeView = findViewById(R.id.tv_close);
        ImageView iv_logo = findViewById(R.id.iv_logo);
        nameView = findViewById(R.id.tv_name);
        avatarView = findViewById(R.id.iv_avatar);
        userNameView = findViewById(R.id.tv_user_name);
        sexView = findViewById(R.id.tv_sex);
        acceptButton = findViewById(R.id.btn_jx_accept);
        rejectButton = findViewById(R.id.btn_reject);
        RelativeLayout container = findViewById(R.id.rl_content);

        closeView.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);

        // Extras are put here by JxLoginSchemeActivity or forwarded by JxLoginActivity. Without
        // them the screen cannot name a caller, so it shows a toast and closes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("siteId");
            appName = bundle.getString("appName");
            bundle.getString("logo");
            packageName = bundle.getString("packageName");
            resultActivity = bundle.getString("resultActivity");
            nameView.setText(appName);

            // Name and sex come from the cached user. The avatar is requested only when a
            // head-image URL is present, with the circle drawable used as both placeholder and
            // error image.
            UserInfoBean userInfo = UserCache.getInstance().getUserInfo();
            userNameView.setText(userInfo.getUsername());
            sexView.setText(userInfo.getSexStr());
            if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
                ImageLoaderUtils.loadWithSize(3, this, avatarView, userInfo.getHeadimg(),
                        R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }

        } else {
            HToast.showToast("数据异常");
            finish();
        }
    }

    @Override
    public final int getContentView() {
        return R.layout.activity_jx_auth;
    }

    /**
     * Both are set in initData from the extras and read on accept. Each is null when its extra was
     * absent.
     */
    public String packageName;
    public String resultActivity;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            finish();
        } else if (id == R.id.btn_jx_accept) {
            // Refuses to launch when either target part is missing or when the package is this
            // app's own. For example, a packageName equal to getPackageName() shows a toast and
            // closes instead of reopening this app.
            if (TextUtils.isEmpty(resultActivity) || TextUtils.isEmpty(packageName)
                    || getPackageName().equals(packageName)) {
                HToast.showToast("数据异常");
                finish();
                return;
            }
            // An explicit component sends the intent to exactly the caller's named activity, and
            // the openid extra is what that activity receives.
            ComponentName componentName = new ComponentName(packageName, resultActivity);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setAction(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putString("openid", "openid_12345");
            intent.putExtras(extras);
            startActivity(intent);
            finish();
        } else if (id == R.id.btn_reject) {
            finish();
        }
    }
}

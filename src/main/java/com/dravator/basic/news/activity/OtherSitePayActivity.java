/*
 * Shows a full-screen page whose content comes from a fragment resolved through ARouter, given
 * type 1 and the "otherSite" string from the launch intent. Before the fragment is added, initData
 * lets the layout draw under a transparent status bar and clears the light status bar style.
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.StatusBarUtil;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

@Route(path = "/news/OherSitePayActivity")
public class OtherSitePayActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_oher_site_pay;
    }

    @Override
    public void initData() {
        Window window = getWindow();
        // Translucent status must be off and system bar backgrounds drawn for setStatusBarColor to
        // take effect; the layout flags let content extend under the status bar while keeping
        // insets stable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.clearLightStatusBar(activity);
        // A missing extra yields null, which is passed on to the fragment unchanged.
        String otherSite = getIntent().getStringExtra("otherSite");
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/NonPublicFragment")
                .withString("otherSite", otherSite)
                .withInt("type",1)
                .navigation();
        addFragment(R.id.pay_frame_layout, fragment);
    }

    @Nullable
    @Override
    public String getStatusBarColor() {
        return null;
    }
}

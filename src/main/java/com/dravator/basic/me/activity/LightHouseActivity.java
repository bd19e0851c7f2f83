/*
 * initWidget sets the title text and gives the header's left and right buttons their
 * LightHouseClickListener instances. initData resolves the video-list fragment through ARouter
 * with this activity's intent extras and adds it to light_house_content.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLightHouseBinding;
import com.dravator.basic.me.shot.MyShotListActivity;

/**
 * 灯塔: the lighthouse video list; the right button opens the user's own list.
 */
@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends BaseViewBindingActivity<ActivityLightHouseBinding> {

    public static void onLeftBtnClick(LightHouseActivity activity, View view) {
        activity.finish();
    }

    public static void onRightBtnClick(LightHouseActivity activity, View view) {
        // Opened with an explicit Intent rather than a route, so MyShotListActivity gets none of
        // this screen's extras.
        activity.startActivity(new Intent(activity, MyShotListActivity.class));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewBinding.titleTv.setText("灯塔");
        // Codes 0 and 1 tell the two buttons apart for the shared listener type.
        viewBinding.leftBtn.setOnClickListener(new LightHouseClickListener(this, 0));
        viewBinding.rightBtn.setOnClickListener(new LightHouseClickListener(this, 1));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment")
                .with(getIntent().getExtras()).navigation();
        // A null result from navigation(), as for an unknown route, adds nothing and leaves the
        // content area empty.
        if (fragment != null) {
            addFragment(R.id.light_house_content, fragment);
        }
    }
}

/*
 * Shows the me fragment as its own page. initData resolves it through ARouter, passing this
 * activity's intent extras plus FROM_ACTIVITY set to true, and adds it to fl_body_search only when
 * the route resolves.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMeBinding;

/**
 * 个人中心 as a page of its own: hosts the "me" fragment.
 */
@Route(path = "/me/meActivity")
public class MeActivity extends BaseViewBindingActivity<ActivityMeBinding> {

    public static void onLeftBtnClick(MeActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // FROM_ACTIVITY is added after the extras, so it wins over an extra with that name.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/meFragment")
                .with(getIntent().getExtras()).withBoolean("FROM_ACTIVITY", true).navigation();
        if (fragment != null) {
            addFragment(R.id.fl_body_search, fragment);
        }
    }
}

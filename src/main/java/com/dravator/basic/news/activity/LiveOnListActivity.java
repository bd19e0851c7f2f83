/*
 * Hosts the on-live list screen. Data initialisation resolves the list fragment through ARouter,
 * forwards the launching intent's extras to it and places it in the fragment container. Widget
 * setup gives the title bar a back button that finishes the activity, sets the title and hides the
 * divider.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

/**
 * 类描述：正在直播
 */
@Route(path = "/news/activity/LiveOnListActivity")
public class LiveOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no intent there are no extras to forward, so no fragment is added and the container
        // stays empty.
        if (this.getIntent() == null) {
            return;
        }
        // navigation() returns an Object, so it is cast to Fragment before being added.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/LiveOnListFragment").with(this.getIntent().getExtras()).navigation();
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(getString(R.string.on_live));
        viewDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }
}

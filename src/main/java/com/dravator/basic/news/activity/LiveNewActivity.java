/*
 * Hosts the fragment at route /news/fragment/liveNewFragment under a title bar titled 直播 with a
 * back button that finishes. initData adds the fragment into fragmentContainer and does not pass
 * the intent's extras to it.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/activity/LiveNewActivity")
public class LiveNewActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an intent the fragment is never added and the container stays empty.
        if (null == getIntent()) {
            return;
        }
        Fragment liveNewFragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").navigation();
        addFragment(R.id.fragmentContainer, liveNewFragment);

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, v -> exitScreen(v));
        titleBar.setTitle("直播");
        // The title bar is shown without its divider.
        viewDivider.setVisibility(View.GONE);
    }

    private void exitScreen(View v) {
        finish();
    }
}

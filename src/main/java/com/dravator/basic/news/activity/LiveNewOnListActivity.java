/*
 * Hosts the fragment at /news/fragment/LiveNewOnListFragment on a white page, under a title bar
 * with a back button. Both the fragment's arguments and the title come from the launching intent's
 * extras: initData passes on the whole extras bundle, and initWidget reads an optional "title".
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

@Route(path = "/news/activity/LiveNewOnListActivity")
public class LiveNewOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null == getIntent()) {
            return;
        }
        // Whatever extras the intent holds go to the fragment as they are.
        Bundle bundle = getIntent().getExtras();
        Fragment onListFragment = (Fragment) ARouter.getInstance().build("/news/fragment/LiveNewOnListFragment")
                .with(bundle).navigation();
        addFragment(R.id.fragmentContainer, onListFragment);

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        String title = getString(R.string.on_live);
        // Without extras, or without a title key, the title falls back to the on_live string.
        if (null != getIntent().getExtras()) {
            title = getIntent().getExtras().getString("title", getString(R.string.on_live));
        }
        rootView.setBackgroundColor(Color.WHITE);

        titleBar.setLeftBtn(R.drawable.ic_back_black, v -> exitScreen(v));
        titleBar.setTitle(title);
        viewDivider.setVisibility(View.GONE);
    }

    private void exitScreen(View v) {
        finish();
    }
}

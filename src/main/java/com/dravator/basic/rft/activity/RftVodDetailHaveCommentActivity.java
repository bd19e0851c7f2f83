/*
 * Builds whatever ARouter resolves at the comment-fragment route, hands it every extra from the
 * launching intent, and places it in the base layout's content container with the shared title bar
 * hidden.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * An on-demand programme with its comments: hosts RftVodDetailHaveCommentFragment with the
 * launching intent's extras; the fragment draws its own back button.
 */
@Route(path = "/rft/RftVodDetailHaveCommentActivity")
public class RftVodDetailHaveCommentActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewBinding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // ARouter's navigation returns null when nothing is registered at the path, and the cast
        // assumes the route resolves to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment")
                .with(getIntent().getExtras()).navigation();
        // Without a fragment the content area stays empty instead of crashing.
        if (fragment != null) {
            addFragment(R.id.view_content, fragment);
        }
    }
}

/*
 * Shows CqljPolicyFragment under a title bar whose back button finishes and whose right button
 * opens a search screen. During widget setup the fragment is built through ARouter with this
 * activity's intent extras and added into fl_root.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCqljPolicyBinding;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

@Route(path = "/news/activity/CqljPolicyActivity")
public class CqljPolicyActivity extends BaseTitleActivity<ActivityCqljPolicyBinding> {

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setTitle(getString(R.string.cqlj_policy));
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnOnlyImage(R.drawable.cqlj_ic_search);
        titleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search route with toolType "lj_policy" as its only argument.
                ARouter.getInstance().build("/main/ljSearchActivity")
                        .withString("toolType", "lj_policy").navigation();
            }
        });
        Bundle extras = getIntent().getExtras();
        // The launching extras are passed on unchanged, and the cast expects the route to return a
        // CqljPolicyFragment.
        CqljPolicyFragment fragment = (CqljPolicyFragment) ARouter.getInstance().build("/news/fragment/CqljPolicyFragment").with(extras).navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_root);
    }
}

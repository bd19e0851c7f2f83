/*
 * Hosts a leader fragment under a title bar whose back button closes the screen. The title is set
 * only when the site setting allows it. The activity's intent extras are passed through ARouter to
 * the fragment found at that route, and the fragment is added into the root container.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLeaderListBinding;
import com.dravator.basic.main.fragment.LeaderHomeFragment;

@Route(path = "/main/LeaderListActivity")
public class LeaderListActivity extends BaseTitleActivity<ActivityLeaderListBinding> {

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (SiteUtil.showLeaderTitle()) {
            titleBar.setTitle(getString(R.string.cqlj_leader));
        }
        Bundle bundle = getIntent().getExtras();
        // Whatever the route returns is cast to `LeaderHomeFragment`, so that route must resolve
        // to that class or a subclass, or the cast throws.
        LeaderHomeFragment leaderFragment = (LeaderHomeFragment) ARouter.getInstance()
                .build("/main/LeaderParentFragment")
                .with(bundle)
                .navigation();
        FragmentUtils.add(getSupportFragmentManager(), leaderFragment, R.id.fl_root);
    }
}

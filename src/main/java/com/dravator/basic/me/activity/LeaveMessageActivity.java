/*
 * Puts the fragment behind the LeaveMessageFragment route under the title bar. initData resolves
 * it through ARouter with all of this activity's intent extras as its arguments and adds it to
 * fragment_container, while initWidget sets the back icon on the title bar's left button.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLeaveMessageBinding;

/**
 * 我的留言: hosts LeaveMessageFragment under the title bar.
 */
@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends BaseTitleActivity<ActivityLeaveMessageBinding> {

    public static void onBackClick(LeaveMessageActivity activity, View view) {
        activity.finish();
    }

    @Override
    public String getTitleName() {
        return "我的留言";
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, new ActivityClickListener(15, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/activity/LeaveMessageFragment")
                .with(getIntent().getExtras()).navigation();
        // navigation() yields null for a route it cannot resolve; the container then stays empty
        // and nothing is added.
        if (fragment != null) {
            addFragment(R.id.fragment_container, fragment);
        }
    }
}

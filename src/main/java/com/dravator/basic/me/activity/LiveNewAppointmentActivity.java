/*
 * Two tabs under a title bar, each a fragment from the LiveNewAppointmentFragment route. initData
 * builds the arguments for tab i from the intent extras plus "type" set to i, then gives titles
 * and fragments to the tab layout with its view pager. Title order fixes the type, so the first
 * tab gets 0 and the second 1.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

import java.util.ArrayList;

/**
 * 我的预约: one LiveNewAppointmentFragment per tab, told apart by "type" (0 and 1).
 */
@Route(path = "/me/activity/LiveNewAppointmentActivity")
public class LiveNewAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    private static final String[] TITLES = {"预约中", "已结束"};

    public static void onBackClick(LiveNewAppointmentActivity activity, View view) {
        activity.finish();
    }

    @Override
    public String getTitleName() {
        return "我的预约";
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, new ActivityClickListener(17, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int type = 0; type < TITLES.length; type++) {
            // Each tab gets its own Bundle; reusing one would hand both fragments the final type
            // value.
            Bundle bundle = new Bundle();
            if (getIntent().getExtras() != null) {
                bundle.putAll(getIntent().getExtras());
            }
            // Put after putAll, so an incoming "type" extra is replaced by the tab index.
            bundle.putInt("type", type);
            fragments.add((Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment").with(bundle).navigation());
        }
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, TITLES, this, fragments);
    }
}

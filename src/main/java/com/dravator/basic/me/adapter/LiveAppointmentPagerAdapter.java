/*
 * Supplies two tabs, titled not-started and started. For each tab it builds a
 * LiveAppointmentFragment through an ARouter path and passes the tab index (0 or 1) as the int
 * extra "type". The page count and the titles both come from the titles array, so adding a title
 * adds a page.
 */
package com.dravator.basic.me.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;

public class LiveAppointmentPagerAdapter extends FragmentNoStatePagerAdapter {
    public final String[] titles;

    public LiveAppointmentPagerAdapter(FragmentManager fm) {
        super(fm, 0);
        titles=new String[]{"未开始","已开始"};
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call routes to a new fragment instance. The cast relies on the route resolving to a
        // Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/me/fragment/LiveAppointmentFragment")
                .withInt("type",position)
                .navigation();
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

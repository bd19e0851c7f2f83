/*
 * Supplies the same two tabs, not-started and started, as LiveAppointmentPagerAdapter, but each
 * page is a LiveNewAppointmentFragment obtained through ARouter. The tab index (0 or 1) is passed
 * as the int extra "type". The titles array fixes both the page count and the tab labels.
 */
package com.dravator.basic.me.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;

public class LiveNewAppointmentPagerAdapter extends FragmentNoStatePagerAdapter {
    public final String[] titles;

    public LiveNewAppointmentPagerAdapter(FragmentManager fm) {
        super(fm, 0);
        titles = new String[]{"未开始", "已开始"};
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new routed fragment, and the cast assumes the path resolves to a
        // Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/me/fragment/LiveNewAppointmentFragment")
                .withInt("type", position)
                .navigation();
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

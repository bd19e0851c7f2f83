/*
 * Pager adapter over a fragment list filled from outside: getItem returns the fragment at that
 * index and getCount returns the list size. BEHAVIOR_SET_USER_VISIBLE_HINT reports page visibility
 * through setUserVisibleHint instead of capping the lifecycle of off-screen pages.
 */
package com.dravator.basic.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ServiceContentPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * The adapter never adds to this list, so it must be filled before the pager asks for items.
     */
    public final ArrayList fragments = new ArrayList<>();

    public ServiceContentPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }
}

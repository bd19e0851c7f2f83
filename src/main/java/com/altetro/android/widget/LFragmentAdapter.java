/*
 * Serves a fixed array of fragments to a ViewPager, one page per element, with the index and the
 * count taken straight from the array. The resume-only-current behaviour keeps only the visible
 * page resumed.
 */
package com.altetro.android.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a fixed list of fragments.
 */
public class LFragmentAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    public LFragmentAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}

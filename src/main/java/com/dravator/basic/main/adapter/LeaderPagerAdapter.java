/*
 * Declares a FragmentPagerAdapter subclass with a protected no-argument constructor, so only
 * subclasses or code in this package can create it.
 */
package com.dravator.basic.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class LeaderPagerAdapter extends FragmentPagerAdapter {

    protected LeaderPagerAdapter() {
        super(null, 0);
    }

    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }
}

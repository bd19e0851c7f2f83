package com.dravator.basic.common.widget;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter that keeps no saved state: after a restore the pager builds its pages
 * afresh from getItem instead of finding the fragments the system re-created.
 */
public abstract class FragmentNoStatePagerAdapter extends FragmentPagerAdapter {

    public FragmentNoStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}

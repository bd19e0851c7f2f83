/*
 * Pages through splash ads. It creates one SplashAdFragment per ad up front, passing the ad as the
 * "ad_bean" argument, and the pager then asks for those fragments by index.
 */
package com.dravator.basic.main.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.main.fragment.SplashAdFragment;

import java.util.ArrayList;

public class SplashAdFragmentPageAdapter extends FragmentStatePagerAdapter {
    public final ArrayList ads;
    public final ArrayList fragments = new ArrayList();

    public SplashAdFragmentPageAdapter(FragmentManager fm, ArrayList ads) {
        // Only the visible page's fragment is moved to the resumed state; the other pages stay
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.clear();
        this.ads = ads;
        if (ads != null && !ads.isEmpty()) {
            for (Object item : ads) {
                // Every element must be a SplashADBean, or the cast throws.
                SplashADBean bean = (SplashADBean) item;
                Fragment subFragment = new SplashAdFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ad_bean", bean);
                subFragment.setArguments(bundle);
                fragments.add(subFragment);
            }
        }
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return ads == null ? 0 : ads.size();
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager drop and re-request all its pages whenever
        // the data set is announced as changed.
        return PagerAdapter.POSITION_NONE;
    }
}

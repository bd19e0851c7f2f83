/*
 * Pages a list of fragments with optional titles. Pages are hidden rather than destroyed:
 * destroyItem hides a fragment and instantiateItem shows it again, each in its own transaction
 * committed allowing state loss. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager treat all pages as changed and rebuild them.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;

import java.util.ArrayList;

/**
 * 广告适配器
 */
public class ADFragmentAdapter extends FragmentNoStatePagerAdapter {
    public final FragmentManager fragmentManager;
    public final ArrayList<String> titles;
    public ArrayList<Fragment> fragments = new ArrayList<>();


    public ADFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm, 0);
        this.fragmentManager = fm;
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles show as an empty string; titles needs an entry for each fragment,
        // or this throws IndexOutOfBoundsException.
        return TextUtils.isEmpty(titles.get(position)) ? "" : titles.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // Hiding instead of removing keeps the fragment attached, so its view and state survive
        // being paged off-screen.
        trans.hide(getItem(position));
        trans.commitAllowingStateLoss();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, int position) {
        // The super call attaches the fragment or reuses the attached one; show undoes a hide left
        // by destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(view, position);
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.show(fragment);
        trans.commitAllowingStateLoss();
        return fragment;
    }

}

/*
 * Backs a view pager with a replaceable list of fragments and a list of page titles. setFragments
 * removes the old fragments from the fragment manager and runs that removal at once, then swaps in
 * the new list and notifies. Returning POSITION_NONE makes the pager drop every page on notify and
 * rebuild it from the new list. Titles are looked up by the same position, so callers must keep
 * both lists aligned.
 */
package com.dravator.basic.subscribe.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubscribeFragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList pageTitles;
    public final FragmentManager fragmentManager;


    public SubscribeFragmentAdapter(FragmentManager fm) {
        // Only the visible page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = new ArrayList<Fragment>();
        this.pageTitles =new ArrayList<String>();
        this.fragmentManager = fm;

    }

    @Override
    public final Fragment getItem(int position) {
        // The position must be within the fragment list.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // pageTitles is filled by callers; a position with no title throws
        // IndexOutOfBoundsException.
        return (CharSequence) pageTitles.get(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Without this, the pager would keep its cached pages after setFragments swaps the list.
        return POSITION_NONE;
    }

    public final void setFragments(List fragments) {
        if (this.fragments != null) {
            // drop the old fragments from the manager before replacing them
            if (fragmentManager.getFragments().size() > 0) {
                FragmentTransaction reft = fragmentManager.beginTransaction();

                Iterator reI = this.fragments.iterator();
                while (reI.hasNext()) {
                    Fragment f = (Fragment) reI.next();
                    reft.remove(f);
                }
                reft.commitAllowingStateLoss();
                // Runs the removal now, so the pager's next instantiate does not find the old
                // fragments still attached under the same position-based tags.
                fragmentManager.executePendingTransactions();
            }
        }
        // A null argument skips the swap and the notify.
        if (fragments != null) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }
}

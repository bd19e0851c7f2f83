/*
 * Backs a ViewPager with a replaceable list of fragments. setFragments removes the old fragments
 * from the FragmentManager and applies the removal at once before installing the new list.
 * getItemPosition always returns POSITION_NONE, so notifyDataSetChanged makes the pager rebuild
 * every page, and item ids come from fragment hash codes. setPrimaryItem records the visible
 * fragment in currentFragment, and saveState returns null.
 */
package com.dravator.basic.core.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.core.widget.TestFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentStateAdapter extends FragmentPagerAdapter {
    public Fragment currentFragment;
    public final FragmentManager fragmentManager;
    /**
     * Pages in order; cleared and refilled by setFragments, never reassigned.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getItemPosition(Object object) {
        // Marks every existing page as removed on notifyDataSetChanged, so each position is
        // fetched again through getItem and getItemId.
        return POSITION_NONE;
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    public NewsFragmentStateAdapter(FragmentManager fragmentManager) {
        // Only the primary page reaches RESUMED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        new ArrayList();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (this.currentFragment != object) {
            this.currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public final Fragment getItem(int i) {
        if (i >= 0 && i < this.fragments.size()) {
            return this.fragments.get(i);
        }
        // Out-of-range positions get a new TestFragment placeholder rather than an exception.
        return TestFragment.newInstance("", "");
    }

    @Override
    public final long getItemId(int i) {
        if (i >= 0 && i < this.fragments.size()) {
            // FragmentPagerAdapter tags fragments by this id, so a different fragment at the same
            // index gets a different tag and is not mistaken for the cached one.
            return this.fragments.get(i).hashCode();
        }
        // Out-of-range positions use the position itself as id.
        return i;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    public final void setFragments(List<Fragment> list) {
        // A null or empty list is ignored and the current pages stay, so this method cannot empty
        // the pager.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<Fragment> arrayList = this.fragments;
        if (arrayList != null) {
            FragmentManager fragmentManager = this.fragmentManager;
            // Removal runs only if the manager holds any fragment; all old pages go in one
            // transaction.
            if (fragmentManager.getFragments().size() > 0) {
                int size = arrayList.size();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < size; i++) {
                    transaction.remove(arrayList.get(i));
                }
                // commitAllowingStateLoss lets this run even after state is saved, and
                // executePendingTransactions applies the removals now, before the pager
                // instantiates the new pages.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
}

/*
 * Serves a fixed list of fragments to a pager, with optional titles and only the current page
 * resumed. setFragments removes the old fragments from the manager and runs that removal at once,
 * then swaps the list. Because getItemPosition always answers POSITION_NONE, every page is rebuilt
 * after notifyDataSetChanged. Pages that leave the window are hidden rather than destroyed and are
 * shown again on instantiate. When modules is set, each instantiated fragment's hash is mapped to
 * the module at its position in the shared Modules registry.
 */
package com.dravator.basic.core.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.module_uar.statistic.Module;
import com.dravator.module_uar.statistic.Modules;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    public List fragments = new ArrayList<>();
    public List titles = new ArrayList();
    public final FragmentManager fragmentManager;
    /**
     * Indexed by page position, so entry i belongs to fragment i; while it is null no fragment is
     * registered.
     */
    public ArrayList modules;

    public BaseFragmentAdapter(FragmentManager fm, List fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager fm, List fragments, List titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragmentManager = fm;
        // On this path this.fragments is still the empty default list, so the removal transaction
        // inside setFragments has nothing to remove.
        setFragments(fragments, titles);

    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Forces the pager to drop and re-create every page on notifyDataSetChanged, which
        // setFragments needs because it replaces the whole list.
        return POSITION_NONE;
    }

    public final void setFragments(List fragments, List titles) {
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Object f : this.fragments) {
                ft.remove((Fragment) f);
            }
            ft.commitAllowingStateLoss();
            // The removal is run now, before notifying, so that the base class, which looks up an
            // existing fragment by a tag built from the position, does not find and reattach an
            // old one.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.hide((Fragment) object);
        trans.commitAllowingStateLoss();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.show(fragment);
        trans.commitAllowingStateLoss();
        // Registration needs an entry at this position; with 3 modules, page 3 and later are not
        // registered.
        if (modules != null && modules.size() > position) {
            Modules.INSTANCE.modules.put(fragment.hashCode(), (Module) modules.get(position));
        } else {
            Objects.toString(getPageTitle(position));
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Null or empty titles give ""; a non-empty list shorter than the page count throws
        // IndexOutOfBoundsException for later pages.
        if (titles != null && !titles.isEmpty()) {
            return (CharSequence) titles.get(position);
        }
        return "";
    }
}

/*
 * Jumps the search pager to a navigator tab when that tab is clicked, reaching the pager through
 * the view binding of the fragment held by the navigator adapter.
 */
package com.dravator.basic.main.search.fragment;

import android.view.View;

import com.dravator.basic.main.databinding.FragmentSearchMainHuizhouBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Needs the SearchMainHuiZhouFragment adapter. A mismatched adapter throws ClassCastException.
 */
public final class TabSwitchClickListener implements View.OnClickListener {
    public final int type;
    public final CommonNavigatorAdapter adapter;

    public final int position;

    public TabSwitchClickListener(CommonNavigatorAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default arm, so every type value makes the same jump; passing
        // false to setCurrentItem moves without smooth scrolling.
        switch (type) {
            default:
                ((FragmentSearchMainHuizhouBinding) SearchMainHuiZhouFragment.viewBindingOf(((SearchTabNavigatorAdapter) adapter).fragment)).viewPager
                        .setCurrentItem(position, false);
                break;
        }
    }
}

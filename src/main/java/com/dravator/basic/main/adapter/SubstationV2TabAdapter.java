/*
 * Supplies one SubstationListFragment tab per channel. Each tab is titled with the channel's name
 * and created fresh from the channel at the requested index.
 */
package com.dravator.basic.main.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.fragment.SubstationListFragment;

import java.util.ArrayList;

public class SubstationV2TabAdapter extends FragmentPagerAdapter {
    /**
     * The list starts empty and is filled by the caller. The count follows its size, so the pager
     * must be notified after the list changes.
     */
    public final ArrayList<ChannelBean> channels = new ArrayList<>();

    public SubstationV2TabAdapter(FragmentManager fm) {
        super(fm, 0);
    }

    @Override
    public final Fragment getItem(int position) {
        ChannelBean channel = channels.get(position);
        Bundle bundle = new Bundle();
        // Each page is keyed by the channel's alias, which is passed as "channelCode".
        bundle.putString("channelCode", channel.getAlias());
        Fragment fragment = new SubstationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getCount() {
        return channels.size();
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}

/*
 * Maps each top-level channel to a page fragment. Channels with children get a nested
 * LeaderParentFragment for their sub-channels, and the others get a LeaderListFragment for their
 * numeric id.
 */
package com.dravator.basic.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import java.util.List;

public class LeaderParentAdapter extends FragmentNoStatePagerAdapter {

    public final List<LeaderChannelBean> channels;

    public LeaderParentAdapter(FragmentManager fm, List<LeaderChannelBean> channels) {
        super(fm, 0);
        this.channels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        LeaderChannelBean channelBean = channels.get(position);
        if (channelBean.hasChildren()) {
            return LeaderParentFragment.getInstance(channelBean.getChildren());
        } else {
            int channelId;
            // A missing or non-numeric id fails to parse and falls back to channel id 0; for
            // example "12" gives 12 and "abc" gives 0.
            try {
                channelId = Integer.parseInt(channels.get(position).getId());
            } catch (Exception e) {
                e.printStackTrace();
                channelId = 0;
            }
            return LeaderListFragment.getInstance(channelId);
        }
    }

    @Override
    public int getCount() {
        return channels.size();
    }
}

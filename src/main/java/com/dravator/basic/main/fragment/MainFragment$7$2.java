package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.widget.ChannelTitleView;

class MainFragment$7$2 implements ChannelTitleView.OnInterceptClickListener {
    public final MainFragment$7 adapter;
    public final int position;

    public MainFragment$7$2(MainFragment$7 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Creates a shortcut only when the clicked tab is already the current page and its index is
     * inside the channel list. A missing pager or list does nothing.
     */
    @Override
    public void onInterceptClick() {
        if (adapter.fragment.viewPager != null && adapter.fragment.channelDataList != null) {
            if (position < adapter.fragment.channelDataList.size() && adapter.fragment.viewPager.getCurrentItem() == position) {
                ChannelBean item = adapter.fragment.channelDataList.get(position);
                adapter.fragment.createShortcut(item);
            }
        }
    }
}

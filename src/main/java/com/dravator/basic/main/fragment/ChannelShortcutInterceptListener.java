/*
 * Creates a shortcut for a channel on the given MainFragment when its title is clicked, but only
 * if the pager is already showing that channel's page.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.widget.ChannelTitleView;

class ChannelShortcutInterceptListener implements ChannelTitleView.OnInterceptClickListener {
    public final MainFragment fragment;
    public final int position;

    public ChannelShortcutInterceptListener(MainFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onInterceptClick() {
        if (fragment.viewPager != null && fragment.channelDataList != null) {
            // The size check keeps get() in range if the channel list got shorter after this
            // listener was created. The current-item check means a click creates a shortcut only
            // for the page already on screen.
            if (position < fragment.channelDataList.size() && fragment.viewPager.getCurrentItem() == position) {
                ChannelBean item = fragment.channelDataList.get(position);
                fragment.createShortcut(item);
            }
        }
    }
}

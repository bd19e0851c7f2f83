/*
 * Handles clicks in the navigation page's channel grid by taking the tapped item as a ChannelBean
 * and passing it to QinLaiNavigationFragment.openItemChannel, which ends the navigation before
 * opening that channel.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.ChannelBean;

class QinLaiGridItemClickListener implements OnItemClickListener {
    public final QinLaiNavigationFragment fragment;

    public QinLaiGridItemClickListener(QinLaiNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast needs every grid item to be a ChannelBean, which showChannels ensures by
        // filling the grid from a ChannelBean list.
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        QinLaiNavigationFragment.openItemChannel(fragment, channelBean);
    }
}

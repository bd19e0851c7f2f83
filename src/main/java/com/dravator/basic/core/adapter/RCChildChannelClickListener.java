/*
 * Handles item clicks in one page's channel grid: it reads the tapped ChannelBean and opens it
 * through ARouterUtils with the pager adapter's context.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;

class RCChildChannelClickListener implements OnItemClickListener {
    public final RCChildChannelPagerAdapter pagerAdapter;

    public RCChildChannelClickListener(RCChildChannelPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The cast holds because RCChildChannelPagerAdapter fills the grid through setList with a
        // List of ChannelBean.
        ChannelBean channelBean = (ChannelBean) baseQuickAdapter.getItem(i);
        ARouterUtils.openChannel(this.pagerAdapter.getContext(), channelBean);
    }
}

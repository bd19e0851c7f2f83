/*
 * Receives the toolbar popup's channel list result and its item clicks. A non-empty result styles
 * the container and fills the adapter, and an empty result closes the popup. A tapped channel is
 * opened through ARouterUtils, and then the popup is closed.
 */
package com.altetro.android.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.altetro.android.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;

import java.util.List;

public final class ToolbarPopListener implements ChannelUtil.OnChannelLoadedListener, OnItemClickListener {

    public final WDXCHomeToolbarPop pop;

    public ToolbarPopListener(WDXCHomeToolbarPop pop) {
        this.pop = pop;
    }

    @Override
    public void onChannelLoaded(ChannelListResult result) {
        // A null result does nothing, so the popup stays open with whatever list it already has.
        if (result != null) {
            List<ChannelBean> channels = result.getList();
            // A null or empty list falls through to dismiss, so the popup is not left showing an
            // empty panel.
            if (channels != null && channels.size() > 0) {
                // The background is applied only once items exist, so it appears together with the
                // list.
                pop.containerLayout.setBackgroundResource(R.drawable.shape_nth_toolbar_bg);
                pop.toolAdapter.setList(channels);
                return;
            }
            pop.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The item is taken from the adapter by position, so this relies on the adapter holding
        // ChannelBean items.
        ChannelBean channelBean = (ChannelBean) adapter.getItem(i);
        ARouterUtils.openChannel(pop.getContext(), channelBean);
        pop.dismiss();
    }
}

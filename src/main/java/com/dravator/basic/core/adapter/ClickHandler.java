package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * Tap on a channel of a child-channel page (mode 0, target the page adapter): opens that channel.
 */
public final class ClickHandler implements BaseRecyclerAdapter.OnItemClickListener<ChannelBean> {
    public final int mode;
    public final Object target;

    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void itemClick(int position, ChannelBean item, View view) {
        ARouterUtils.openChannel(view.getContext(), item);
    }
}

/*
 * Multi-item adapter for ChannelBean rows with a single row type, 0, which the constructor ties to
 * the channel item layout and holder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ChannelItemHolder;

public class ChannelAdapter extends MultiItemRecyclerAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.news_item_channel, ChannelItemHolder.class);
    }

    @Override
    public final String getItemKey(ChannelBean channelBean) {
        return null;
    }

    @Override
    public final int getItemType(ChannelBean channelBean) {
        // Every bean maps to type 0, the only type registered in the constructor.
        return 0;
    }
}

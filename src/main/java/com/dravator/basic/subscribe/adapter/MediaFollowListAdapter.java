/*
 * Lists followed subscriptions with a single holder layout under type 1. Every item maps to that
 * type, and each item's id is its key.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaFollowItemHolder;

/**
 * <pre>
 *     desc   : 媒体关注列表
 * </pre>
 */
public class MediaFollowListAdapter extends MultiItemRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {

    public MediaFollowListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }

    @Override
    public final int getItemType(SubscribeBean data) {
        return 1;
    }

    @Override
    public final String getItemKey(SubscribeBean data) {
        // Two items with the same id produce the same key.
        return data.getId();
    }
}

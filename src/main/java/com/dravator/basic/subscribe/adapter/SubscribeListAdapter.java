package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

/**
 * <pre>
 *     desc   : 关注列表
 * </pre>
 */
public class SubscribeListAdapter extends MultiItemRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {

    public SubscribeListAdapter(Context context, int displayType) {
        super(context);
        // Every item uses view type 1 and FollowMoreItemHolder, whatever displayType is passed.
        registerHolder(1, R.layout.item_subs_more, FollowMoreItemHolder.class);
    }

    @Override
    public final int getItemType(SubscribeBean data) {
        return 1;
    }

    @Override
    public final String getItemKey(SubscribeBean data) {
        // The subscription id serves as the item key.
        return data.getId();
    }

    /**
     * Search keyword that the holder highlights in each name; null or empty shows plain names.
     */
    public String keyword;
}

/*
 * Shows the comments a user has received. Three holders, for news, media and strait-circle
 * comments, are registered under types 0, 1 and 2, and all share the item_mine_comment layout.
 * getItemType returns the single itemViewType field for every item, so the list renders one kind
 * at a time, chosen by setting that field.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaReceivedCommentHolder;
import com.dravator.basic.me.holder.NewsReceivedCommentHolder;
import com.dravator.basic.me.holder.StraitCircleReceivedCommentHolder;

/**
 * DES: 我收到的评论
 */
public class ReceivedCommentAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    /**
     * Set it to 0, 1 or 2 before binding to pick the news, media or strait-circle holder for the
     * whole list.
     */
    public int itemViewType;

    public ReceivedCommentAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_mine_comment, NewsReceivedCommentHolder.class);
        registerHolder(1, R.layout.item_mine_comment, MediaReceivedCommentHolder.class);
        registerHolder(2, R.layout.item_mine_comment, StraitCircleReceivedCommentHolder.class);
    }

    @Override
    public final String getItemKey(T data) {
        // null is returned as the key for every item.
        return null;
    }

    @Override
    public final int getItemType(T data) {
        return itemViewType;
    }
}

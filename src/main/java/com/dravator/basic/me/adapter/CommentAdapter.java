/*
 * Shows one kind of comment list at a time: three holders share item_mine_comment, and every item
 * gets the type stored in defaultType.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CommentHolder;
import com.dravator.basic.me.holder.MediaCommentHolder;
import com.dravator.basic.me.holder.StraitCircleCommentHolder;

public class CommentAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    /**
     * Picks the holder for all items: 0 is CommentHolder, 1 is MediaCommentHolder and 2 is
     * StraitCircleCommentHolder. It starts at 0.
     */
    public int defaultType;

    public CommentAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_mine_comment, CommentHolder.class);
        registerHolder(2, R.layout.item_mine_comment, StraitCircleCommentHolder.class);
        registerHolder(1, R.layout.item_mine_comment, MediaCommentHolder.class);
    }

    @Override
    public final int getItemType(T t) {
        return defaultType;
    }

    /**
     * No item keys are provided, so every item maps to null.
     */
    @Override
    public final String getItemKey(T t) {
        return null;
    }
}

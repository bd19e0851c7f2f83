/*
 * Registers MediaNameHolder with layout item_change_media_content_me under view type 501.
 * getItemType returns the itemViewType field for every item, and only 501 has a registered holder.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaNameHolder;

/**
 * des 换号管理 通用
 */
public class MediaCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    /**
     * This value is shared by all items, and it starts at 0, which has no holder registered.
     */
    public int itemViewType;

    public MediaCommonAdapter(Context context) {
        super(context);
        registerHolder(501, R.layout.item_change_media_content_me, MediaNameHolder.class);
    }

    @Override
    public final String getItemKey(T data) {
        return "";
    }

    @Override
    public final int getItemType(T data) {
        return itemViewType;
    }
}

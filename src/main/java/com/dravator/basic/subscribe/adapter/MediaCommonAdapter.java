/*
 * Displays a whole list with one of four holder layouts, registered under 501, 502, 111 and 208.
 * The caller picks the layout through defaultViewType. Every item gets that same type and an empty
 * key.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaNameHolder;
import com.dravator.basic.subscribe.holder.MediaPaiNameHolder;
import com.dravator.basic.subscribe.holder.QueryGiveMessageByMediaHolder;
import com.dravator.basic.subscribe.holder.QueryQuestionByMediaHolder;

/**
 * 描述： 派单，私信、媒体号切换
 */

public class MediaCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    /**
     * Should hold one of the four registered codes; its default of 0 has no holder registered
     * here.
     */
    public int defaultViewType;

    public MediaCommonAdapter(Context context) {
        super(context);
        registerHolder(501, R.layout.item_change_media_content, MediaNameHolder.class);
        registerHolder(502, R.layout.item_change_pai_media_content, MediaPaiNameHolder.class);
        registerHolder(111, R.layout.item_query_question_by_media, QueryQuestionByMediaHolder.class);
        registerHolder(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);
    }

    @Override
    public final int getItemType(T data) {
        return defaultViewType;
    }

    @Override
    public final String getItemKey(T data) {
        return "";
    }
}

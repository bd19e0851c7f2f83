/*
 * Shows live-chat comments through one registered holder, LiveCommentListHolder, with each comment
 * keyed by its id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.LiveCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;

public class LiveCommentListAdapter extends MultiItemRecyclerAdapter<LiveCommentBean, XYBaseViewHolder> {


    public LiveCommentListAdapter(Context context) {
        super(context);
        // Type 1 is the only registered type, and getItemType returns 1 for every comment, so
        // every row uses this layout and holder.
        registerHolder(1, R.layout.news_live_chat_item, LiveCommentListHolder.class);
    }

    @Override
    public final String getItemKey(LiveCommentBean liveCommentBean) {
        return liveCommentBean.getId();
    }

    @Override
    public final int getItemType(LiveCommentBean liveCommentBean) {
        return 1;
    }
}

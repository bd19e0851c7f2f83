/*
 * Binds push messages into list_item_push_message rows; for each PushMsgChildEntity, convert sets
 * the title, the content and a time string from DateUtils.formatNewsTime.
 */
package com.dravator.basic.me.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;

/**
 * The pushed messages: title, text and the time it was sent.
 */
public class PushMessageAdapter extends BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder> {

    public PushMessageAdapter() {
        // TranslationMsgListAdapter uses the same layout, so both lists rely on the same view ids.
        super(R.layout.list_item_push_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PushMsgChildEntity item) {
        holder.setText(R.id.tv_push_title, item.getTitle());
        holder.setText(R.id.tv_push_msg, item.getContent());
        holder.setText(R.id.tv_push_msg_time, DateUtils.formatNewsTime(item.getCreatetime(), false));
    }
}

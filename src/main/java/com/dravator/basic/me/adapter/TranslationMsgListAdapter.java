/*
 * Fills the push-message row layout with TranslationMsgListBean items: title, content and
 * formatted creation time, using the same view ids as PushMessageAdapter.
 */
package com.dravator.basic.me.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;

/**
 * The messages sent to the user's bound phone, in the rows of the push message list.
 */
public class TranslationMsgListAdapter extends BaseQuickAdapter<TranslationMsgListBean, BaseViewHolder> {

    public TranslationMsgListAdapter() {
        super(R.layout.list_item_push_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TranslationMsgListBean item) {
        holder.setText(R.id.tv_push_title, item.getTitle());
        holder.setText(R.id.tv_push_msg, item.getContent());
        // Same formatNewsTime call and flag as the push list, so times in both lists look alike;
        // only the getter differs, getCreateTime here against getCreatetime there.
        holder.setText(R.id.tv_push_msg_time, DateUtils.formatNewsTime(item.getCreateTime(), false));
    }
}

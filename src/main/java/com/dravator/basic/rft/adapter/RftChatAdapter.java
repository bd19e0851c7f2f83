/*
 * Maps chat messages to three layouts by resource type, and all three are bound by RftChatHolder.
 * Taps and long presses on the left and right comment views are registered as child events, so the
 * listener must tell them apart by view id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChatHolder;

public class RftChatAdapter extends MultiItemRecyclerAdapter<MessageBean, XYBaseViewHolder> {

    public RftChatAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.rft_chat_item, RftChatHolder.class);
        registerHolder(1, R.layout.rft_chat_picture_item, RftChatHolder.class);
        registerHolder(2, R.layout.rft_chat_audio_item, RftChatHolder.class);
        addChildClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
        addChildLongClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
    }

    @Override
    public final int getItemType(MessageBean messageBean) {
        // Resource type 1 selects the picture layout and 2 the audio layout. Every other value,
        // including unknown ones, falls back to the text layout, type 0.
        if (messageBean.getResourceType() == 1) {
            return 1;
        } else if (messageBean.getResourceType() == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public final String getItemKey(MessageBean messageBean) {
        // The message id is the key for each item.
        return messageBean.getId();
    }
}

/*
 * Binds each ChannelBean to a row built from the item_leader_detail_card3_subchannel layout, which
 * the constructor fixes for every row. The convert method sets the name text, then loads the
 * channel's icon into the avatar image through ImageLoaderUtils.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * Sub-channels under the leader cards: each shows the channel's icon and name.
 */
public class LeaderCard3SubChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public LeaderCard3SubChannelAdapter() {
        super(R.layout.item_leader_detail_card3_subchannel);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelBean item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The image view's own context is passed to the loader, and the same default 1:1 drawable
        // is given for both drawable arguments, so one image stands in whenever the icon is not
        // shown.
        ImageLoaderUtils.loadWithSize(1, ivAvatar.getContext(), ivAvatar, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}

/*
 * Shows each channel as a title plus an image built from the channel's thumb through the SDK
 * ImageLoader builder, with vc_default_image_1_1 as the placeholder. The constructor passes only
 * the layout, so the data has to be supplied afterwards.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * 分站频道列表
 */
public class SubstationChannelListAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public SubstationChannelListAdapter() {
        super(R.layout.list_item_channel_substation);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ChannelBean channelBean) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        tvTitle.setText(channelBean.getName());
        // A new builder is made on each bind; its public fields are set directly, and load(ivImg)
        // starts the request for this row.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = channelBean.getThumb();
        builder.load(ivImg);
    }
}

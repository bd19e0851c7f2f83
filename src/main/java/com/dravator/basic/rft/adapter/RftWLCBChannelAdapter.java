/*
 * Binds each ChannelBean to one cell of a shared item layout: the logo loads through the shared
 * image loader with a 16:9 placeholder, the name fills the text view, and the layout's live tag is
 * hidden.
 */
package com.dravator.basic.rft.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * Grid of on-demand channels (the "DianShiJingPin" channel list): each cell shows the channel's
 * logo and name; a tap opens the channel.
 */
public class RftWLCBChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public RftWLCBChannelAdapter() {
        super(R.layout.rft_choice_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.model = item.getLogo();
        builder.load((ImageView) helper.getView(R.id.iv_img));
        // Set on every bind, so no recycled cell in this grid ever shows the live tag, because the
        // item layout carries that tag.
        helper.getView(R.id.iv_living_tag).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getName());
    }
}

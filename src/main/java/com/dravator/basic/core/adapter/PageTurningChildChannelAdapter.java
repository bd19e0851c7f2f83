/*
 * Shows child channels as a logo and a name, in a layout the caller supplies. convert looks up
 * both views with getViewOrNull and fills only the ones the layout contains, so the same adapter
 * works for layouts with only a name or only a logo.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class PageTurningChildChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public PageTurningChildChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(XYBaseViewHolder holder, ChannelBean item) {
        TextView tvChannelName = (TextView) holder.getViewOrNull(R.id.tv_channel_name);
        ImageView ivChannelLogo = (ImageView) holder.getViewOrNull(R.id.iv_channel_logo);
        if (ivChannelLogo != null) {
            // Builds a loader request from the channel thumb, with a default placeholder shown
            // until the image loads.
            SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
            builder.placeholderId = R.drawable.vc_default_image_1_1;
            builder.model = item.getThumb();
            builder.load(ivChannelLogo);
        }
        if (tvChannelName != null) {
            tvChannelName.setText(item.getName());
        }
    }
}

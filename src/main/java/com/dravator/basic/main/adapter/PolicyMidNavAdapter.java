/*
 * Shows each ChannelBean as a single image in the item_bh_policy_mid_nav row. Its background image
 * is loaded through the image loader with a 16:9 placeholder, and no text or click handling is
 * bound here.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class PolicyMidNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public PolicyMidNavAdapter() {
        super(R.layout.item_bh_policy_mid_nav);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {

        ImageView ivImage = helper.getView(R.id.iv_image);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.model = item.getBgImg();
        builder.load(ivImage);
    }
}

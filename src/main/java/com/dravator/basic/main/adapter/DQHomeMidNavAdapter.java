/*
 * Binds each ChannelBean to a row that shows the channel name as its title and loads the channel
 * thumbnail into an image view.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class DQHomeMidNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public DQHomeMidNavAdapter() {
        super(R.layout.item_dq_home_mid_nav);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ChannelBean channelBean) {
        ChannelBean bean = channelBean;
        baseViewHolder.setText(R.id.tv_title, bean.getName());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_image);
        // The builder gets a placeholder drawable and the thumbnail as its model before load hands
        // both to the image view.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = bean.getThumb();
        builder.load(imageView);
    }
}

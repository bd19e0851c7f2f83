/*
 * Binds recommended substation channels as an icon with a title, using the same image-loader
 * pattern as the substation list.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class SubstationRecAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public SubstationRecAdapter() {
        super(R.layout.list_item_recommend_substation);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.ivItemIcon);
        // The default square image is the placeholder while the channel thumbnail loads into the
        // item icon. The title is set after the load starts and does not wait for the image.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = item.getThumb();
        builder.load(imageView);
        helper.setText(R.id.tvItemTitle, item.getName());
    }
}

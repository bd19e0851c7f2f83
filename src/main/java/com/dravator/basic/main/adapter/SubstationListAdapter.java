/*
 * Binds each substation channel into a list row showing its name and thumbnail.
 */
package com.dravator.basic.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class SubstationListAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public SubstationListAdapter() {
        super(R.layout.list_item_substation);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        TextView titleView = helper.getView(R.id.tv_name);
        titleView.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_img);
        // The image loader builder is filled in field by field. The default square image shows
        // while loading, the model is the channel's thumbnail, and load starts the request into
        // this row's image view.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = item.getThumb();
        builder.load(imageView);
    }
}

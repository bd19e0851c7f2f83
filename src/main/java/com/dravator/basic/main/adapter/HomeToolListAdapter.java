/*
 * Fills list_item_home_toolbar rows with a channel's name and thumbnail. The thumbnail goes
 * through the ImageLoader builder, with the 1:1 default drawable as placeholder.
 */
package com.dravator.basic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class HomeToolListAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {


    public HomeToolListAdapter() {
        super(R.layout.list_item_home_toolbar);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The builder's fields are assigned directly before load, so model and placeholder must be
        // set first because load is the step that uses them.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.model = item.getThumb();
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.load(helper.getView(R.id.ic_logo));
    }
}

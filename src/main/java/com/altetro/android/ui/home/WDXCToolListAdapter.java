/*
 * Binds each ChannelBean to a toolbar list row, showing its name as text and its thumbnail through
 * ImageLoader.
 */
package com.altetro.android.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altetro.android.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class WDXCToolListAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public WDXCToolListAdapter() {
        // Every row uses the same single item layout.
        super(R.layout.xc_list_item_toolbar);
    }

    @Override
    public final void convert(BaseViewHolder holder, ChannelBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // A new loader configuration is built for each row. The placeholder shows until the thumb
        // loads, and load draws the image into the row's logo view.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.model = item.getThumb();
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.load(holder.getView(R.id.ic_logo));
    }
}

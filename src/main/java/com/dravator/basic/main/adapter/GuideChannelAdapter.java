/*
 * Binds each channel's thumbnail into the iv_img view of item_guide_channel rows, passing the same
 * 1:1 default drawable for both fallback arguments of ImageLoaderUtils.
 */
package com.dravator.basic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

public class GuideChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {
    public GuideChannelAdapter() {
        super(R.layout.item_guide_channel);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ChannelBean item) {
        // Because the same drawable is passed twice, whichever fallback the loader uses, the row
        // shows the same square default image.
        ImageLoaderUtils.loadWithSize(0, holder.getContext(), holder.getImageView(R.id.iv_img),
                item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}

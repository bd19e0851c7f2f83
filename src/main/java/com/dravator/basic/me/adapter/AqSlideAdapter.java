/*
 * Binds ChannelBean entries into the single item_aq_slide layout through BaseQuickAdapter, which
 * calls convert for each row it binds.
 */
package com.dravator.basic.me.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

public class AqSlideAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {


    public AqSlideAdapter() {
        super(R.layout.item_aq_slide);

    }

    /**
     * Loads the channel icon into iv_image, passing vc_default_image_1_1 as the last drawable
     * argument, and writes the channel name into tv_title.
     */
    @Override
    public final void convert(XYBaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoaderUtils.loadWithSize(1, imageView.getContext(), imageView, item.getIcon(), 0, R.drawable.vc_default_image_1_1);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
    }
}

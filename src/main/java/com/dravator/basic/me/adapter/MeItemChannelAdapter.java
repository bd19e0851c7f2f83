/*
 * Binds ChannelBean entries into item_me rows, showing the channel icon and name. The icon is
 * loaded by ImageLoaderUtils.loadWithSize, with the 1:1 default image as both placeholder and
 * error image.
 */
package com.dravator.basic.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

import java.util.List;

public class MeItemChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public MeItemChannelAdapter() {
        super(R.layout.item_me);
    }

    public MeItemChannelAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_me, data);
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        // The 1:1 default image is passed as both the placeholder and the error image.
        ImageLoaderUtils.loadWithSize(0,
                imageView.getContext(),
                imageView,
                item.getIcon(),
                R.drawable.vc_default_image_1_1,
                R.drawable.vc_default_image_1_1);
        helper.setText(R.id.tv_content, item.getName());
    }
}

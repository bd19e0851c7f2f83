/*
 * Binds a channel entry to a centered cell. The thumb is always loaded through the image loader
 * into the logo, with the square default image, and the name is set through the holder.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChildChannelCenterAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {

    public ChildChannelCenterAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_child_channel_center;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        // A null entry returns early, so the recycled cell keeps whatever it showed before.
        if (item == null)
            return;
        ImageView view = holder.getView(R.id.iv_channel_logo);
        ImageLoaderUtils.loadWithSize(1, holder.getContext(), view, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_channel_name, item.getName());
    }
}

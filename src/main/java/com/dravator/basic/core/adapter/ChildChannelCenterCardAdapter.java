/*
 * Binds a channel entry into a card cell whose logo source depends on the entry's id. Ids with the
 * "icon_" prefix are handed to DynamicUtil.setImageFromName, and all other ids load the thumb
 * through the image loader. The name is set the same way in both cases.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.DynamicUtil;

import java.util.List;

public class ChildChannelCenterCardAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {


    public ChildChannelCenterCardAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_child_channel_center_card;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        if (item == null)
            return;
        ImageView view = holder.getView(R.id.iv_channel_logo);

        String id = item.getId();
        // The whole id, prefix included, is passed to DynamicUtil. getId() must not return null
        // here, because startsWith is called on it directly.
        if (id.startsWith("icon_")) {
            DynamicUtil.setImageFromName(view, id);
        } else {
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), view, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        holder.setText(R.id.tv_channel_name, item.getName());
    }
}

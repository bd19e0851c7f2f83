/*
 * Binds a channel entry into an image-only cell for ChildChannelPagerDgActivityAdapter's
 * two-column grid; no name text is set. The thumb is first tried as a drawable by name. Only if
 * none is found is it loaded through the image loader, with the empty default image for both
 * drawable arguments.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChildChannelDgActivityAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {


    public ChildChannelDgActivityAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_child_channel_dg_activityt;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        if (item == null)
            return;
        ImageView image = holder.getView(R.id.iv_channel_logo);
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            image.setImageDrawable(drawable);
        } else {
            // This cell uses vc_default_image_empty rather than the square default used by the
            // other channel cells.
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), image, item.getThumb(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);
        }
    }


}

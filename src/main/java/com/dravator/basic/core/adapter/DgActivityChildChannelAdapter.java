/*
 * Binds channels into one fixed layout, with every position reporting view type 0. Each row's root
 * is widened to about a 5.4th of the screen width. Its logo comes from a drawable resource named
 * by the channel's thumb, or is loaded from the thumb with a placeholder when no such resource
 * exists.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class DgActivityChildChannelAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {
    public final int itemWidth;

    public DgActivityChildChannelAdapter(Context context, List<ChannelBean> list) {
        super(context, list);

        // Screen width divided by 5.4, so for example a 1080px screen gives 200px per item.
        itemWidth = (int) (DeviceUtils.getScreenWidth(context) / 5.4);
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean o, int position) {
        ChannelBean channelBean = o;
        // Null entries are skipped and keep their recycled content.
        if (channelBean == null) {
            return;
        }
        ImageView ivChannelLogo = holder.getView(R.id.iv_channel_logo);

        LinearLayout linearLayout = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

        // This cast requires the root's layout params to be margin params. The width change is
        // made in place without calling setLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.width = itemWidth;


        // The thumb is first tried as a drawable resource name. Only when that lookup returns null
        // is it passed to the image loader with the 1:1 placeholder as both placeholder and error
        // image.
        Drawable image = ResourceUtil.getDrawableByName(getContext(), channelBean.getThumb());
        if (image != null) {
            ivChannelLogo.setImageDrawable(image);
        } else {
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivChannelLogo, channelBean.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }

        TextView tvChannelName = holder.getView(R.id.tv_channel_name);
        tvChannelName.setText(channelBean.getName());


    }

    @Override
    public final int resolveLayoutId(int itemType) {
        return R.layout.item_dg_activity_mid_channel;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }
}

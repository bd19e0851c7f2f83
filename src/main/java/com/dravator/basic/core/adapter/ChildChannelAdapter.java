/*
 * Binds a channel entry to a cell whose square icon size depends on an app preference and on site
 * flags, then shows the icon and the name. ChildChannelPagerAdapter creates one of these for each
 * page of its nested grid. The size is computed on every bind and written into the icon's layout
 * params before the image is set.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class ChildChannelAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {


    public ChildChannelAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        if (item == null)
            return;
        ImageView ivLogo = holder.getView(R.id.iv_channel_logo);
        ViewGroup.LayoutParams layoutParams = ivLogo.getLayoutParams();
        // The default is a 36 dp square, and the variable holds the side length used for both
        // width and height. The branches are checked in order and the first match wins. The
        // aging-version preference therefore overrides every site flag.
        int radius = SizeUtils.dp2px(36);
        if (SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) {
            radius = SizeUtils.dp2px(48);
        } else if (SiteUtil.isChannelIcon28Site()) {
            radius = SizeUtils.dp2px(28);
        } else if (SiteUtil.isScreenFitChannelIconSite()) {
            // Five icons share the screen width minus SizeUtils.dp2px(150). Integer division rounds
            // down, e.g. 626 / 5 = 125.
            radius = (DeviceUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(150)) / 5;
        } else if (SiteUtil.isScreenFitSpacedChannelIconSite()) {
            // This uses the same formula with 175 dp held back. Example: a 1080 px screen at
            // density 3 gives (1080 - 525) / 5 = 111 px.
            radius = (DeviceUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(175)) / 5;

            // Only this branch changes the root's margins: 12 dp above, 4 dp below and zero at the
            // sides. The cast requires the root's layout params to be MarginLayoutParams,
            // otherwise a ClassCastException is thrown.
            LinearLayout itemView = holder.getView(R.id.ll_root);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            margin.setMargins(0, (int) DeviceUtils.dpToPxSystem(12), 0, (int) DeviceUtils.dpToPxSystem(4));
            itemView.setLayoutParams(margin);
        } else if (SiteUtil.isChannelIcon48Site()) {
            radius = SizeUtils.dp2px(48);
        } else if (SiteUtil.isChannelIcon44Site()) {
            radius = SizeUtils.dp2px(44);
        } else if (SiteUtil.isChannelIcon39Site()) {
            radius = SizeUtils.dp2px(39);
        } else if (SiteUtil.isChannelIcon40Site()) {
            radius = SizeUtils.dp2px(40);
        }
        // The new width and height only take effect once setLayoutParams is called, which makes
        // the view request a new layout at that size.
        layoutParams.width = radius;
        layoutParams.height = radius;
        ivLogo.setLayoutParams(layoutParams);
        // A local drawable named by the thumb is used if one exists. Otherwise the thumb is handed
        // to the image loader.
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            ivLogo.setImageDrawable(drawable);
        } else {
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivLogo, item.getThumb(), 0, R.drawable.vc_default_image_1_1);
        }
        TextView textView = holder.getView(R.id.tv_channel_name);
        // setTextSize(float) takes sp units. Other sites keep the text size from the layout.
        if (SiteUtil.isCompactChannelSite()) {
            textView.setTextSize(11);
        }
        textView.setText(item.getName());
    }
}

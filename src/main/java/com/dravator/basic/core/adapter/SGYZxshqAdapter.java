/*
 * Binds each ChannelBean to an item_child_channel view with a logo and a name. On sites that
 * SiteUtil reports as five-column, the logo is resized to a square sized for five per row. On
 * other sites the size comes from the layout. The logo is a bundled drawable named by the thumb,
 * or else an image loaded from the bean's icon.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

/**
 * @title 中心生活窗口List
 */
public class SGYZxshqAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

    public SGYZxshqAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_child_channel, data);
    }

    @Override
    public final void convert(BaseViewHolderKt baseViewHolder, ChannelBean bean) {
        ImageView ivChannelLogo = baseViewHolder.getView(R.id.iv_channel_logo);
        // Only five-column sites resize the logo here; on other sites nothing in this method
        // touches its size.
        if (SiteUtil.isFiveColumnChannelSite()) {
            // Example: at 1080 px and density 3, dp2px(185) = 555, so each side is (1080 - 555) /
            // 5 = 105 px.
            ViewGroup.LayoutParams layoutParams = ivChannelLogo.getLayoutParams();
            // square logo, five per row
            layoutParams.width = layoutParams.height = (DeviceUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(185)) / 5;
            // Passing the params back through setLayoutParams makes the view request a new layout
            // with the changed size.
            ivChannelLogo.setLayoutParams(layoutParams);
        }
        // The resource lookup uses getThumb(), but the fallback loads getIcon(). A thumb that
        // names no drawable therefore shows the icon image, not the thumb.
        Drawable d = ResourceUtil.getDrawableByName(getContext(), bean.getThumb());
        if (null != d) {
            ivChannelLogo.setImageDrawable(d);
        } else {
            ImageLoaderUtils.loadWithSize(1, getContext(), ivChannelLogo, bean.getIcon(),
                    R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }

        String name = bean.getName();
        name = TextUtils.isEmpty(name) ? bean.getName() : name;
        baseViewHolder.setText(R.id.tv_channel_name, name);
    }
}

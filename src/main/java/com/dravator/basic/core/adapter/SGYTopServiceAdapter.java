/*
 * Binds each ChannelBean to an item_child_channel view that shows a logo and the channel name in
 * white. The logo is first looked up as a bundled drawable named by the bean's thumb. If no
 * drawable matches, the same thumb string is handed to the image loader instead. The logo's square
 * size is set from the screen width on every bind.
 */
package com.dravator.basic.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * @title 顶部服务窗口List
 */
public class SGYTopServiceAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's data; no item click handling is set up here.
     */
    public SGYTopServiceAdapter(List<ChannelBean> data) {
        super(R.layout.item_child_channel, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChannelBean bean) {
        // A null bean returns early, so a recycled view keeps whatever it showed before.
        if (null == bean)
            return;

        ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);
        Drawable d = ResourceUtil.getDrawableByName(getContext(), bean.getThumb());
        if (null != d) {
            ivChannelLogo.setImageDrawable(d);
        } else {
            // Fallback when the thumb names no local resource: the thumb string itself is loaded,
            // with vc_default_image_1_1 in both drawable slots.
            ImageLoaderUtils.loadWithSize(1, ivChannelLogo.getContext(), ivChannelLogo, bean.getThumb(),
                    R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        // Four logos per row: the screen width minus SizeUtils.dp2px(255), divided by 4. Integer
        // division drops the remainder. The logo is kept square.
        int width = (DeviceUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(255)) / 4;
        // Example: a screen 1080 px wide at density 3 has dp2px(255) = 765, so each side is (1080
        // - 765) / 4 = 78 px.
        ViewGroup.LayoutParams layoutParams = ivChannelLogo.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        TextView textView = helper.getView(R.id.tv_channel_name);
        textView.setText(bean.getName());
        // The color is set in code on every bind, so whatever the layout declares for the text is
        // replaced.
        textView.setTextColor(Color.WHITE);
    }
}

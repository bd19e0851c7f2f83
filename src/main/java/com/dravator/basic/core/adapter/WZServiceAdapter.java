/*
 * Binds channel entries into item_child_channel rows, each with an icon and a name in white. The
 * icon comes first from a local drawable whose resource name is the channel's thumb. Only when no
 * such drawable exists is the remote icon loaded, with the 1:1 default image used as both
 * placeholder and error image.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class WZServiceAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {
    public WZServiceAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_child_channel, data);
    }

    @Override
    public final void convert(BaseViewHolderKt helper, ChannelBean item) {
        ImageView iv_channel_logo = (ImageView) helper.getView(R.id.iv_channel_logo);
        TextView tv_channel_name = helper.getView(R.id.tv_channel_name);
        // The channel's thumb is used as a drawable resource name, and a null result means no
        // drawable matched.
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            iv_channel_logo.setImageDrawable(drawable);
        } else {
            ImageLoaderUtils.loadWithSize(1, getContext(), iv_channel_logo, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            name = item.getName();
        }
        // The name is set even when it is empty, which replaces any text left over from a recycled
        // row.
        helper.setText(R.id.tv_channel_name, name);
        // The colour is set on every bind and is white regardless of the current theme.
        tv_channel_name.setTextColor(getContext().getColor(R.color.white));
    }
}

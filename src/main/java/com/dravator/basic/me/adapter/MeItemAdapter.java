/*
 * Binds MeItemBean entries into item_me rows with an icon, a label and a red-dot badge. The icon
 * is sized from iconSize or a 24dp default. It comes from a local drawable when item_pic is
 * positive, otherwise from the item's channel thumbnail through the image loader.
 */
package com.dravator.basic.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class MeItemAdapter extends BaseQuickAdapter<MeItemBean, XYBaseViewHolder> {

    /**
     * 0 means use the 24dp default; any other value is used directly as a pixel size.
     */
    public int iconSize;

    public MeItemAdapter() {
        super(R.layout.item_me);
    }

    public MeItemAdapter(@Nullable List<MeItemBean> data) {
        super(R.layout.item_me, data);
    }

    public MeItemAdapter(@Nullable List<MeItemBean> data, int mIconSize) {
        super(R.layout.item_me, data);
        iconSize = mIconSize;
    }

    @Override
    public final void convert(@NonNull XYBaseViewHolder helper, MeItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        // The cast assumes the icon's parent in item_me is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // With iconSize 0 on a density-2 screen, dp2px(24) gives 48px for both width and height.
        layoutParams.width = iconSize == 0 ? SizeUtils.dp2px(24) : iconSize;
        layoutParams.height = iconSize == 0 ? SizeUtils.dp2px(24) : iconSize;
        imageView.setLayoutParams(layoutParams);
        // Only a positive item_pic counts as a resource id. Otherwise getChannelBean() is
        // dereferenced for the thumbnail URL.
        if (item.getItem_pic() > 0){
            imageView.setImageResource(item.getItem_pic());
        }else {
            SingleConfig.ConfigBuilder builder = ImageLoader.with(helper.itemView.getContext());
            builder.model = item.getChannelBean().getThumb();
            builder.placeholderId = R.drawable.vc_default_image_1_1;
            builder.errorId = R.drawable.vc_default_image_1_1;
            builder.load(imageView);
        }
        helper.setText(R.id.tv_content, item.getItem_txt());
        ImageView redDot = helper.getView(R.id.iv_red_dot);
        // Both branches set visibility so that a recycled row drops the previous item's badge.
        if (item.isShowRedDot()) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.GONE);
        }
    }
}

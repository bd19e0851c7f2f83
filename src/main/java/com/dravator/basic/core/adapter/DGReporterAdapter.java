/*
 * Shows reporter cards, three per screen width, each with a name, an author type, a scaled face
 * image and a tag view outlined in a rounded red stroke.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.DGReporterBean;

public class DGReporterAdapter extends BaseQuickAdapter<DGReporterBean, BaseViewHolderKt> {
    public final int itemWidth;

    public DGReporterAdapter(Context context) {
        super(R.layout.layout_item_dg_reporter);
        // The int cast applies before the division, so integer division is used. For example, a
        // 1080px screen at density 3 gives (1080 - 168) / 3 = 304px.
        itemWidth = (int) (DeviceUtils.getScreenWidthAsFloat(context) - DeviceUtils.dpToPxSystem(56)) / 3;
    }

    @Override
    public final void convert(BaseViewHolderKt helper, DGReporterBean item) {
        // The width is applied on every bind, so each row matches the computed width whatever its
        // layout declares.
        ViewGroup.LayoutParams layoutParams = helper.getItemView().getLayoutParams();
        layoutParams.width = itemWidth;
        helper.getItemView().setLayoutParams(layoutParams);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, item.getAuthorType());

        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoaderUtils.loadWithScale(3, helper.getItemView().getContext(), ivImage, item.getFaceImgPath(), 42f);
        View view = helper.getView(R.id.tv_logo);

        // A new drawable is built each bind. It has a 0.5dp stroke and a 15dp radius and no fill,
        // so only the outline is drawn.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(SizeUtils.dp2px(0.5f), Color.parseColor("#FFFD7878"));
        int radius = (int) DeviceUtils.dpToPxSystem(15);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);

    }
}

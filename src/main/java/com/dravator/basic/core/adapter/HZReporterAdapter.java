/*
 * Every bind resizes the item view from the current spanCount and the screen width, so a change to
 * spanCount applies to items bound after it. The bind then fills the text views and loads the head
 * image.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

/**
 * Reporters in one row: spanCount items share the screen width, less the dimen10 gaps before,
 * between and after them. Each shows the head image, the name and the description.
 */
public class HZReporterAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {
    public final Context context;
    public int spanCount = 1;

    public HZReporterAdapter(Context context) {
        super(R.layout.layout_item_hz_reporter);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolderKt helper, ReporterArrBean item) {
        // A spanCount of 0 or below counts as one column, which also keeps the division below from
        // dividing by zero.
        int count = Math.max(spanCount, 1);
        int gap = context.getResources().getDimensionPixelSize(R.dimen.dimen10);
        ViewGroup.LayoutParams layoutParams = helper.getItemView().getLayoutParams();
        // Example: a 1080 px screen, a 30 px gap and a spanCount of 3 give (1080 - 30*4)/3 = 320
        // px per item; integer division drops any remainder.
        layoutParams.width = ((int) DeviceUtils.getScreenWidthAsFloat(context) - gap * (count + 1)) / count;
        helper.getItemView().setLayoutParams(layoutParams);
        helper.setText(R.id.tv_name, item.getReporterName());
        helper.setText(R.id.tv_type, item.getReporterMediaDescription());
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoaderUtils.load(3, helper.getItemView().getContext(), ivImage, item.getReporterHeadImg());
    }
}

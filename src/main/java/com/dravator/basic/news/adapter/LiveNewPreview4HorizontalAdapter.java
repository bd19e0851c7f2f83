/*
 * Binds the preview cards inside a channel row built by LiveNewChannelAdapter, each with a cover,
 * title and formatted start time. The adapter computes a fixed card width once from the screen
 * width. Each bind then picks between that width and full width based on the item count.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewPreview4HorizontalAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    /**
     * Fixed when the adapter is constructed, so a screen-width change needs a new adapter.
     */
    public final int itemWidth;

    public LiveNewPreview4HorizontalAdapter(Context c, List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview4_recycle_horizontal, data);
        int screenWidth = DeviceUtils.getScreenWidth(c);
        int margin = SizeUtils.dp2px(12);
        int spacing = SizeUtils.dp2px(8);
        // Removes a 12dp margin and two 8dp gaps, then divides by 2.2 so two cards and part of a
        // third are visible. For example, 1080px at density 3 gives margin 36 and spacing 24:
        // (1080 - 36 - 48) / 2.2 = 452.7, truncated to 452.
        itemWidth = (int) ((screenWidth - margin - 2 * spacing) / 2.2f);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, LiveNewBean item) {

        RCImageView rcImageView = helper.getView(R.id.iv_pic);

        int itemCount = getItemCount();
        ViewGroup.LayoutParams layoutParams = rcImageView.getLayoutParams();
        // Two items sit in the channel's two-column grid, so the cover fills its cell. The width
        // is reassigned on every bind because holders are recycled.
        if (itemCount == 2) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = itemWidth;
        }
        rcImageView.setLayoutParams(layoutParams);

        // Uses the common module's empty default drawable, not the 16:9 one the sibling adapters
        // use.
        ImageLoaderUtils.loadBlur(getContext(), rcImageView, 0.08f, item.getCoverImg(), com.dravator.basic.common.R.drawable.vc_default_image_empty, true);

        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());

        TextView timeTV = helper.getView(R.id.tv_time);
        // Shows an absolute date and time, not a relative one.
        timeTV.setText(DateUtils.convertDateFormat(item.getStartTime(), "yyyy-MM-dd HH:mm"));
    }
}

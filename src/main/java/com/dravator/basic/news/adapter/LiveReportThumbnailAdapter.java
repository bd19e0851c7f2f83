/*
 * Shows report pictures as thumbnails and draws a 2 dp stroke on selected ones. A full bind loads
 * the image and sets the stroke. A partial bind whose payloads include the Integer 666 resets only
 * the stroke, so a change in selection shows without reloading the image.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveReportThumbnailAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportThumbnailAdapter() {
        super(R.layout.item_live_report_thumbnail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        RCImageView imageView = helper.getView(R.id.iv_image);

        // The thumbnail is preferred here and the original is only the fallback, the reverse of
        // LiveReportOriginalAdapter.
        Glide.with(getContext())
                .load(!TextUtils.isEmpty(item.getThumbnail())?item.getThumbnail():item.getOriginal())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(imageView);

        // Unselected items get a stroke width of 0, so a recycled row never keeps an earlier
        // item's border.
        helper.<RCImageView>getView(R.id.iv_image)
                .setStrokeWidth(item.isSelected() ? SizeUtils.dp2px(2f) : 0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // With no payloads, nothing happens here beyond the superclass call.
        if (payloads == null || payloads.isEmpty()) return;
        for (Object object : payloads) {
            if (object instanceof Integer) {
                // Only an Integer payload equal to 666 updates the stroke; every other payload is
                // ignored.
                if ((int) object == 666) {
                    helper.<RCImageView>getView(R.id.iv_image)
                            .setStrokeWidth(item.isSelected() ? SizeUtils.dp2px(2f) : 0);
                }
            }
        }
    }

}

/*
 * Binds recommended live items with a cover sized for two columns, a title and a state badge.
 */
package com.dravator.basic.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewRecommendAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveNewRecommendAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_recommend, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, LiveNewBean item) {
        RCImageView coverIV = baseViewHolder.getView(R.id.iv_pic);

        // Sizes the cover for two columns at 16:9, passing 47 as the last argument rather than the
        // 55 used by LiveNewPreview2HorizontalAdapter.
        ImageDisplayUtil.getInstance().setImageRatioByColumns(getContext(), coverIV, 2, "16:9", 47);

        // The cover uses the 16:9 default drawable through the shared blur loader.
        ImageLoaderUtils.loadBlur(getContext(), coverIV, 0.08f, item.getCoverImg(), R.drawable.vc_default_image_16_9, true);
        TextView titleTV = baseViewHolder.getView(R.id.tv_title);
        titleTV.setText(item.getTitle());
        ImageView stateIv = baseViewHolder.getView(R.id.iv_state);
        // Unlike the list and live adapters, there is no null check on the item before this. Only
        // states 1, 2 and 3 set an icon; other values keep the recycled view's badge.
        switch (item.getLiveState()) {
            case 1://预告
                stateIv.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2://直播中
                stateIv.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3://回看
                stateIv.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }
}

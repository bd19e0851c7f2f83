/*
 * Binds NewsItemBean items into item_live_on_list rows of a live-broadcast list, each showing a
 * title, a start time, a blurred cover and a state icon. BaseQuickAdapter calls convert for each
 * visible row. Rows are recycled, so both branches set all four views and no earlier item's
 * content stays behind.
 */
package com.dravator.basic.news.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Description :直播
 */
public class LiveOnListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    /**
     * Hands the row layout to BaseQuickAdapter, which inflates it for each new view holder.
     */
    public LiveOnListAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {

        NewsLiveBean liveBean = item.getLiveBean();
        // Items without a live bean show only their title, with the other views reset.
        if (liveBean == null) {
            // Html.fromHtml parses the title, so markup in a title shows as styled text rather
            // than raw tags.
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
            helper.setText(R.id.tv_time, "");
            helper.setImageResource(R.id.iv_image, R.drawable.vc_default_image_16_9);
            helper.setImageDrawable(R.id.iv_state, null);
            return;
        }

        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
        // The start time comes from the live bean's begin time and is formatted relative to now by
        // DateUtil.
        helper.setText(R.id.tv_time, DateUtil.formatRelativeTime(liveBean.getBegintime()));
        RCImageView rcImageView = helper.getView(R.id.iv_image);
        // The cover URL is read from the live bean, not the item, and is loaded through loadBlur
        // with 0.08f and the 16:9 default drawable.
        ImageLoaderUtils.loadBlur(getContext(), rcImageView, 0.08f, liveBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);

        ImageView imageView = helper.getView(R.id.iv_state);
        // States other than 1, 2 and 3 show no state icon.
        switch (liveBean.getState()) {
            case 1:
                imageView.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_live_review);
                break;
            default:
                imageView.setImageDrawable(null);
                break;
        }
    }
}

/*
 * Binds live items into list rows with an HTML-rendered title, the start time as relative text
 * with seconds, a cover and a state badge. No data is passed to the constructor, so items reach
 * the adapter later through the base class.
 */
package com.dravator.basic.news.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LiveNewOnListAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveNewOnListAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveNewBean item) {
        // A null item leaves the row untouched, so a recycled row keeps the previous item's text
        // and images.
        if (item != null) {
            // Html.fromHtml turns markup in the title into styled text instead of showing the
            // tags.
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
            helper.setText(R.id.tv_time, DateUtil.formatRelativeTimeWithSeconds(item.getStartTime()));

            RCImageView rcImageView = helper.getView(R.id.iv_image);
            ImageLoaderUtils.loadBlur(getContext(), rcImageView, 0.08f, item.getCoverImg(), R.drawable.vc_default_image_16_9, true);

            ImageView stateIv = helper.getView(R.id.iv_state);
            // States 1, 2 and 3 select the notice, living and review icons. Any other value sets
            // nothing, so the badge keeps whatever image the recycled view last held.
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
}

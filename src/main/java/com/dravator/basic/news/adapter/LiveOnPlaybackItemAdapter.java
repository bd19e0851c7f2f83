/*
 * Binds NewsItemBean items into item_live_playback rows for live replays, each with a plain title,
 * an optional relative start time and a blurred cover. Whether the time view shows depends on a
 * site check. Its text comes from the item's live bean when one exists.
 */
package com.dravator.basic.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LiveOnPlaybackItemAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public LiveOnPlaybackItemAdapter() {
        super(R.layout.item_live_playback);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        TextView textTime = holder.getTextView(R.id.tv_time);

        // The time row shows only when SiteUtil.isSiteLowerK() returns true; otherwise it is GONE
        // and takes no space, though its text is still set below.
        textTime.setVisibility(SiteUtil.isSiteLowerK() ? View.VISIBLE : View.GONE);

        NewsLiveBean liveBean = item.getLiveBean();
        // Without a live bean the time text is cleared, so a recycled row does not keep an earlier
        // item's time.
        if (null != liveBean) {
            textTime.setText(DateUtil.formatRelativeTime(liveBean.getBegintime()));
        } else {
            textTime.setText("");
        }

        // The cover URL is read from the item itself rather than from its live bean, so the cover
        // still loads when the live bean is null.
        RCImageView rcImageView = holder.getView(R.id.iv_pic);
        ImageLoaderUtils.loadBlur(holder.itemView.getContext(),rcImageView,0.08f, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9,true);
    }
}

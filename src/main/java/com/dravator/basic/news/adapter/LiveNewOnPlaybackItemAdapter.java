/*
 * Binds replay rows with the title, an optional relative start time and a cover. Whether the time
 * shows depends on app configuration, falling back to a site check.
 */
package com.dravator.basic.news.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 新媒体-回看列表
 */
public class LiveNewOnPlaybackItemAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LiveNewOnPlaybackItemAdapter() {
        super(R.layout.item_live_playback);
    }


    @Override
    public final void convert(XYBaseViewHolder holder, LiveNewBean item) {
        // The title is set as plain text, without Html.fromHtml, so markup would appear literally.
        holder.setText(R.id.tv_title, item.getTitle());

        TextView dateTv = holder.getView(R.id.tv_time);
        // A configured "showLiveNewOnPlaybackTime" value decides alone. For example, a key present
        // and false hides the time even on site T. Only when the key is absent does
        // SiteUtil.isSiteT() decide.
        if (AppConfigChecks.has("showLiveNewOnPlaybackTime")
                ? AppConfigBooleans.getBoolean("showLiveNewOnPlaybackTime")
                //未配置时T站显示时间，其他站点不显示
                : SiteUtil.isSiteT()) {
            dateTv.setVisibility(View.VISIBLE);
            dateTv.setText(DateUtil.formatRelativeTime(item.getStartTime()));
        } else {
            // The text is cleared as well as hidden, so the view holds nothing from an earlier
            // item.
            dateTv.setVisibility(View.GONE);
            dateTv.setText("");
        }

        //封面
        RCImageView rcImageView = holder.getView(R.id.iv_pic);
        // The context comes from the holder's view rather than the adapter's getContext().
        ImageLoaderUtils.loadBlur(holder.itemView.getContext(), rcImageView, 0.08f, item.getCoverImg(), R.drawable.vc_default_image_16_9, true);
    }
}

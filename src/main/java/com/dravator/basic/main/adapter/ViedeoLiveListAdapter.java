/*
 * Binds live-broadcast entries into list rows. Each row shows an HTML-formatted title, the start
 * time passed through the date utility, a cover image loaded twice (into a foreground view and a
 * background view), and an icon for the broadcast state.
 */
package com.dravator.basic.main.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class ViedeoLiveListAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public ViedeoLiveListAdapter() {
        super(R.layout.item_video_live_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {
        // A null entry leaves the row's views exactly as they were last bound.
        if (item != null) {
            // The title is parsed as HTML, so markup in it renders as styled text instead of raw
            // tags.
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
            helper.setText(R.id.tv_time, DateUtil.formatRelativeTimeWithSeconds(item.getStartTime()));

            RCImageView ivBackground = helper.getView(R.id.iv_background);
            RCImageView ivImage = helper.getView(R.id.iv_image);

            SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
            builder.model = item.getCoverImg();
            // The foreground cover uses the 16:9 default image both while loading and on error.
            builder.errorId = builder.placeholderId = R.drawable.vc_default_image_16_9;
            builder.load(ivImage);

            // The same builder is reused for the background. Its placeholder and error ids are
            // cleared and its size reset, so the background shows nothing while the cover loads
            // and nothing if loading fails.
            builder.placeholderId = 0;
            builder.errorId = 0;
            builder.setDefaultSize();
            builder.load(ivBackground);
            ImageView ivState = helper.getView(R.id.iv_state);

            // State 1 shows the notice icon, 2 the live icon and 3 the review icon. Any other
            // value clears the icon.
            switch (item.getLiveState()) {
                case 1:
                    ivState.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2:
                    ivState.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3:
                    ivState.setImageResource(R.drawable.ic_live_review);
                    break;
                default:
                    ivState.setImageDrawable(null);
                    break;

            }

        }
    }
}

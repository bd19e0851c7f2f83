/*
 * Binds vertical preview rows with a title, a relative start time with seconds, a foreground cover
 * and a background image. Both images come from one reused builder.
 */
package com.dravator.basic.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewPreview2VerticalAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LiveNewPreview2VerticalAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_vertical, data);
    }

    @Override
    public final void convert(XYBaseViewHolder helper, LiveNewBean item) {

        RCImageView rcImageView = helper.getView(R.id.iv_pic);

        helper.setText(R.id.tv_title, item.getTitle());

        TextView timeTV = helper.getView(R.id.tv_time);
        // Formats the start time relative to now, including seconds.
        timeTV.setText(DateUtil.formatRelativeTimeWithSeconds(item.getStartTime()));

        RCImageView bgRcImageView = helper.getView(R.id.iv_background);

        // The context comes from the item view rather than the adapter.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(helper.itemView.getContext());
        builder.model = item.getCoverImg();
        builder.placeholderId=R.drawable.vc_default_image_16_9;
        builder.errorId=R.drawable.vc_default_image_16_9;
        // The foreground load uses the 16:9 default for both placeholder and error.
        builder.load(rcImageView);

        // These resets must follow the foreground load because both loads share the builder.
        // Clearing both ids means the background shows nothing while loading or on failure.
        builder.placeholderId=0;
        builder.errorId=0;
        builder.setDefaultSize();
        builder.load(bgRcImageView);
    }
}

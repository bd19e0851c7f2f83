/*
 * Binds two-column preview cards, each with a foreground cover, a background image loaded from the
 * same cover URL, and a title. One image builder is configured for the foreground and then
 * adjusted for the background, so the order of steps matters.
 */
package com.dravator.basic.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewPreview2HorizontalAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LiveNewPreview2HorizontalAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_horizontal, data);
    }


    @Override
    public final void convert(XYBaseViewHolder helper, LiveNewBean item) {

        RCImageView rcImageView = helper.getView(R.id.iv_pic);
        RCImageView bgRcImageView = helper.getView(R.id.iv_background);

        // Sizes the background for two columns at 16:9, passing 55 as the last argument; the
        // foreground view is not resized here.
        ImageDisplayUtil.getInstance().setImageRatioByColumns(getContext(), bgRcImageView, 2, "16:9", 55);

        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.model = item.getCoverImg();
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.errorId = R.drawable.vc_default_image_16_9;
        // The foreground load uses the 16:9 default for both placeholder and error.
        builder.load(rcImageView);

        // The builder is reused, so its fields must change only after the foreground load. errorId
        // is not reset, so a failed background load still shows the 16:9 default.
        builder.placeholderId=0;
        builder.setDefaultSize();
        builder.load(bgRcImageView);

        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
    }
}

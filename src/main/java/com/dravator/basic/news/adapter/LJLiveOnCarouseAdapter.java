/*
 * Binds live news items into carousel cards. The cover image loads into both the foreground view,
 * with a default image as placeholder and error, and a background view. The title fills the title
 * view, and the live bean's begin time fills the time view.
 */
package com.dravator.basic.news.adapter;

import android.widget.TextView;

import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LJLiveOnCarouseAdapter extends Carousel3Adapter<NewsItemBean> {

    public LJLiveOnCarouseAdapter(int bgResource, List listBeans) {
        super(bgResource, listBeans);
    }

    @Override
    public final void bindItem(CarouselViewHolder viewHolder, NewsItemBean item) {
        NewsItemBean newsItemBean = item;
        RCImageView imageView = viewHolder.itemView.findViewById(R.id.iv_img);
        RCImageView blurImageView = viewHolder.itemView.findViewById(R.id.iv_background);
        // One builder serves both loads, so the background load reuses the same cover model and
        // differs only in the fields changed in between.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(viewHolder.itemView.getContext());
        builder.model = newsItemBean.getMCoverImg_s();
        builder.errorId = builder.placeholderId = R.drawable.vc_default_image_16_9;
        builder.load(imageView);
        // blurImageView load
        builder.placeholderId = 0;
        builder.errorId = 0;
        builder.setDefaultSize();
        builder.load(blurImageView);

        TextView tvLiveTitle = viewHolder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(newsItemBean.getTitle());

        TextView tvLiveTime = viewHolder.itemView.findViewById(R.id.tv_live_time);
        NewsLiveBean liveBean = newsItemBean.getLiveBean();
        // Without a live bean, the time text is cleared.
        if (liveBean != null) {
            tvLiveTime.setText(DateUtil.formatRelativeTime(liveBean.getBegintime()));
        } else {
            tvLiveTime.setText("");
        }
    }

}

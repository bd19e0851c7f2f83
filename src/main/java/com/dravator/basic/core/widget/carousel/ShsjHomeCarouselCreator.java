/*
 * Binds a home carousel page. It sets the title text, also used as the page's content description,
 * loads the image with a 3:1 placeholder, and shows a play button only for video news. The image
 * and the video container get the same theme-driven corner radius, so their corners line up.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class ShsjHomeCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {

    public ShsjHomeCarouselCreator(int defaultLayout, List<T> data) {
        super(defaultLayout, data);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T o) {
        CarouselData item = (CarouselData) o;
        // Setting the title as content description lets accessibility services announce the page
        // by its title.
        holder.itemView.setContentDescription(item.getCarouselTitle());
        TextView title = holder.itemView.findViewById(R.id.tvTitle);
        title.setText(item.getCarouselTitle());
        RCImageView img = holder.itemView.findViewById(R.id.ivImg);
        ImageView iv_video_play_btn = holder.itemView.findViewById(R.id.iv_video_play_btn);
        iv_video_play_btn.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        //设置圆角
        boolean round = AppThemeInstance.getInstance().isRoundImg();
        ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(),
                img, item.getCarouselImg(), R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
        // dp2px(0) is 0, so square themes get sharp corners. Rounded themes get 4 dp on both the
        // image and its container.
        img.setRadius(SizeUtils.dp2px(round ? 4f : 0));
        RCRelativeLayout videoContainer = holder.itemView.findViewById(R.id.video_player_container);
        videoContainer.setRadius(SizeUtils.dp2px(round ? 4f : 0));
    }
}

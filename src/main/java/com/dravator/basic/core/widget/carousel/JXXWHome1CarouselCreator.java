/*
 * Binds one carousel page. It loads the item's carousel image into the image view and shows the
 * play button only for video news. It rounds the surrounding video container by 4 dp when the app
 * theme asks for round images.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;
import android.widget.ImageView;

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

public class JXXWHome1CarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {


    public JXXWHome1CarouselCreator(int imgResource, List<T> models) {
        super(imgResource, models);
    }

    @Override
    public final void bindItem(CarouselViewHolder holder, T data) {
        RCImageView rcImageView = holder.itemView.findViewById(R.id.ivImg);
        ImageView ivVideoPlayBtn = holder.itemView.findViewById(R.id.iv_video_play_btn);
        ivVideoPlayBtn.setVisibility(data.isVideoNews() ? View.VISIBLE : View.GONE);
        boolean isRoundImg = AppThemeInstance.getInstance().isRoundImg();
        ImageLoaderUtils.loadWithSize(0,
                holder.itemView.getContext(),
                rcImageView,
                data.getCarouselImg(),
                R.drawable.vc_default_image_16_9,
                R.drawable.vc_default_image_16_9);
        // The image itself keeps square corners; rounding comes from the container radius set
        // below, which is 0 when the theme has round images off.
        rcImageView.setRadius(0);
        RCRelativeLayout videoPlayContainer = holder.itemView.findViewById(R.id.video_player_container);
        videoPlayContainer.setRadius(SizeUtils.dp2px(isRoundImg ? 4 : 0));
    }

}

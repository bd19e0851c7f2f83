/*
 * Binds top-carousel cards. bindItem hides the title when it is empty, loads the image with 16:9
 * placeholders, shows a play icon for video news and sets the card corners from the app theme.
 * bindViewWithPayloads handles partial refreshes for video items only. An Integer payload of 0
 * shows the play icon and 1 hides it; any other payload is ignored.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class AQTopImageCarouselCreator<T extends CarouselData> extends Carousel3Adapter<T> {
    /**
     * Passes tap and the raw data list to Carousel3Adapter unchanged.
     */
    public AQTopImageCarouselCreator(int tap, List dataList) {
        super(tap, dataList);
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindViewWithPayloads(CarouselViewHolder holder, T data, List<Object> payloads) {
        T t = (T) data;
        // Payloads for items that are not video are ignored, so their play icon stays GONE as
        // bindItem set it.
        if (t.isVideoNews()) {
            // Payloads are applied in order, so when both 0 and 1 arrive, the last one decides
            // visibility.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    ImageView ivPlay = (ImageView) holder.itemView.findViewById(R.id.iv_play);
                    int what = ((Integer) payload).intValue();
                    if (what == 0) {
                        ivPlay.setVisibility(View.VISIBLE);
                    } else if (what == 1) {
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindItem(CarouselViewHolder holder, T data) {
        T carouseData = (T) data;
        TextView title = (TextView) holder.itemView.findViewById(R.id.tvTitle);
        String carouselTitle = carouseData.getCarouselTitle();
        if (TextUtils.isEmpty(carouselTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(carouselTitle);
            title.setVisibility(View.VISIBLE);
        }
        ImageView pic = (ImageView) holder.itemView.findViewById(R.id.ivImg);
        ImageLoaderUtils.loadWithSize(1, holder.itemView.getContext(), pic, carouseData.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        ImageView ivPlay = (ImageView) holder.itemView.findViewById(R.id.iv_play);
        // Full binds reset the play icon, so a recycled view never keeps the state of its previous
        // item.
        ivPlay.setVisibility(carouseData.isVideoNews() ? View.VISIBLE : View.GONE);
        // The corner radius is SizeUtils.dp2px(8.0f) only when the app theme asks for round images;
        // otherwise corners are square.
        boolean isRound = AppThemeInstance.getInstance().isRoundImg();
        MaterialCardView container = (MaterialCardView) holder.itemView.findViewById(R.id.container);
        container.setRadius(isRound ? SizeUtils.dp2px(8.0f) : 0.0f);
    }
}

/*
 * Lays out a photo carousel card as a rotating carousel on the left plus two fixed images on the
 * right, all drawn from one list of photo cards. The last two cards fill the right images and the
 * rest feed a CarouselCombinationCreator. Tapping any of them opens the card through ARouterUtils.
 * With fewer than three cards, every slot gets an empty bean instead.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.carousel.CarouselCombinationCreator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.Collections;
import java.util.List;

public class CarouselCombinationStyleCardHolder extends
        RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public CarouselCombinationStyleCardHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            holder.getView(R.id.cl_container).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.cl_container).setVisibility(View.VISIBLE);
        // maxIndex is the card count, not a last index. With five cards the carousel gets cards 0
        // to 2, the top right image card 3 and the bottom right image card 4. With two cards, both
        // right images and the single carousel page use empty beans.
        int maxIndex = photoCarouselCardBeans.size();
        Context context = holder.getContext();
        PhotoCarouselCardBean rightTopItem = maxIndex >= 3 ? photoCarouselCardBeans.get(maxIndex - 2) : new PhotoCarouselCardBean();
        PhotoCarouselCardBean rightBottomItem = maxIndex >= 3 ? photoCarouselCardBeans.get(maxIndex - 1) : new PhotoCarouselCardBean();
        ImageView rightTopImg = holder.getImageView(R.id.iv_right_top);
        ImageView rightBottomImg = holder.getImageView(R.id.iv_right_bottom);
        //右上角
        rightTopImg.setOnClickListener(v -> openPhotoCard(context, rightTopItem, v));
        rightBottomImg.setOnClickListener(v -> openPhotoCardFromView(context, rightBottomItem, v));
        // subList is a view over the bean's list rather than a copy, so later changes to that list
        // show through in the carousel items.
        List<PhotoCarouselCardBean> carouselItems = maxIndex >= 3 ? photoCarouselCardBeans.subList(0, maxIndex - 2) : Collections.singletonList(new PhotoCarouselCardBean());
        // Both right images go through loadBlur with the same 0.2 factor and default drawable,
        // using each card's small cover URL.
        ImageLoaderUtils.loadBlur(context, rightTopImg, 0.2f, rightTopItem.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
        ImageLoaderUtils.loadBlur(context, rightBottomImg, 0.2f, rightBottomItem.getCoverImg_s(), R.drawable.vc_default_image_empty, true);
        CarouselView3 carouselView3 = holder.itemView.findViewById(R.id.carousel);
        // Autoplay is stopped before a fresh creator replaces the pages, since this holder's view
        // can be rebound to another item.
        carouselView3.stopAutoPlay();
        CarouselCombinationCreator creator = new CarouselCombinationCreator(R.layout.layout_carousel_combination, carouselItems);
        creator.onItemClickListener = (bean, index) ->
                openCarouselItem(context, creator, (PhotoCarouselCardBean) bean, index);
        carouselView3.setPages(creator);
        // Indicators and looping are turned on only when the carousel holds more than one item.
        carouselView3.setIndicatorsVisibility(carouselItems.size() > 1 ? View.VISIBLE : View.GONE);
        carouselView3.setInfinite(carouselItems.size() > 1);
    }

    public static void openPhotoCard(Context context, PhotoCarouselCardBean photoCarouselCardBean, View view) {
        ARouterUtils.openPhotoCarouselItem(context, photoCarouselCardBean);
    }

    public static void openPhotoCardFromView(Context context, PhotoCarouselCardBean photoCarouselCardBean, View view) {
        ARouterUtils.openPhotoCarouselItem(context, photoCarouselCardBean);
    }

    /**
     * Resolves the tapped card from the creator by position instead of using the bean passed in.
     */
    public static void openCarouselItem(Context context, CarouselCombinationCreator creator, PhotoCarouselCardBean photoCarouselCardBean, int position) {
        ARouterUtils.openPhotoCarouselItem(context, (PhotoCarouselCardBean) creator.getItem(position));
    }
}

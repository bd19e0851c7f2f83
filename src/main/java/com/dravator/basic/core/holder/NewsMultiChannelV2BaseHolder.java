/*
 * Binds a style-card row that can add a photo carousel above or below its content, put an outline
 * on the card image, and pass certain refresh payloads down to a nested ViewPager2. bindData lets
 * the title holder bind first, then places and fills the carousel, then sets the image stroke. A
 * single carousel adapter is kept per holder and reused on every later bind.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiChannelPhotoAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsMultiChannelV2BaseHolder extends NewsStyleCardTitleHolder {
    public NewsMultiChannelV2BaseHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Created on the first bind that has carousel items and reused after that. Its click listener
     * is attached only at creation, to the carousel view passed in that first call.
     */
    private MultiChannelPhotoAdapter carouselAdapter;

    private void bindCarousel(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        OnScreenCarouselView carousel_top = holder.getView(R.id.cv_photo_top);
        OnScreenCarouselView carousel_bottom = holder.getView(R.id.cv_photo_bottom);

        // showCarousel 1 turns the carousel on. carouselPosition 1 picks the top slot and any
        // other value picks the bottom one. The unused slot is hidden so a recycled row never
        // shows two carousels.
        if (styleCardBean.getShowCarousel() == 1) {
            if (styleCardBean.getCarouselPosition() == 1) {
                carousel_top.setVisibility(View.VISIBLE);
                carousel_bottom.setVisibility(View.GONE);

                bindCarouselView(carousel_top, styleCardBean);
                // When the title is shown (isShowTitle 1), the top carousel gets topMargin 0 and
                // sits flush under it. Without a title it gets list_item_margin as spacing.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) carousel_top.getLayoutParams();
                if (styleCardBean.getIsShowTitle() == 1) {
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
                }
                carousel_top.setLayoutParams(layoutParams);
            } else {
                carousel_top.setVisibility(View.GONE);
                carousel_bottom.setVisibility(View.VISIBLE);
                bindCarouselView(carousel_bottom, styleCardBean);

            }
        } else {
            carousel_top.setVisibility(View.GONE);
            carousel_bottom.setVisibility(View.GONE);
        }

    }

    private void bindCarouselView(OnScreenCarouselView carousel, StyleCardBean styleCardBean) {
        // Stops any auto-play left over from a previous bind before the pages are replaced.
        carousel.stopAutoPlay();
        List<PhotoCarouselCardBean> carouselList = styleCardBean.getCarouselList();

        // A null or empty list hides only this slot, even though bindCarousel has just made it
        // visible.
        if (carouselList == null || carouselList.isEmpty()) {
            carousel.setVisibility(View.GONE);
        } else {
            if (carouselAdapter == null) {
                carouselAdapter = new MultiChannelPhotoAdapter(R.layout.news_item_photo_carousel, carouselList);
                carouselAdapter.ratioIndex = styleCardBean.getPicRatio();
                carouselAdapter.onItemClickListener = (bean, position) -> onCarouselItemClick(carousel, (PhotoCarouselCardBean) bean, position);
            }
            // The ratio and items are refreshed on every bind because the adapter outlives the row
            // it was first built for.
            carouselAdapter.ratioIndex = styleCardBean.getPicRatio();
            carouselAdapter.setItems(carouselList);
            carousel.setPages(carouselAdapter);

            // With two or more photos the carousel loops and auto-plays with indicators. A single
            // photo gets no looping and no indicators, and auto-play stays stopped from the call
            // above.
            if (carouselList.size() > 1) {
                carousel.startAutoPlay();
                carousel.setInfinite(true);
                carousel.setIndicatorsVisibility(View.VISIBLE);
            } else {
                carousel.setInfinite(false);
                carousel.setIndicatorsVisibility(View.GONE);
            }
        }
    }


    private static void onCarouselItemClick(OnScreenCarouselView carousel, PhotoCarouselCardBean bean, int position) {
        ARouterUtils.openPhotoCarouselItem(carousel.getContext(), bean);
    }

    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        RCImageView ivImage = holder.getView(R.id.iv_image);
        // The color_e5 outline is drawn only when all five flags are false. If any one of them is
        // true, the stroke is transparent.
        ivImage.setStrokeColor(!isShsj && !isLvLiang && !isPzh && !isGnh && !isBZ ? holder.getContext().getColor(R.color.color_e5) : Color.TRANSPARENT);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        bindCarousel(holder, newsItemBean);
        bindMultiChannel(holder, newsItemBean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object object : payloads) {
            if (object instanceof Integer) {
                int type = (int) object;
                // Payloads 1010, 1011 and 1012 are forwarded unchanged across the whole item range
                // of the nested ViewPager2's adapter. Non-Integer payloads and other values are
                // ignored.
                if (type == 1012
                        || type == 1010
                        || type == 1011) {
                    ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
                    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = viewPager2.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0,adapter.getItemCount(),object);
                    }
                }
            }
        }
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        // Returns true for every style card, so the hide-more answer never depends on the card's
        // data.
        return true;
    }
}

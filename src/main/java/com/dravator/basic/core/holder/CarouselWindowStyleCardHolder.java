/*
 * Shows a photo carousel card as a strip of windows: the current page is drawn at double width on
 * the left, with the next two pages as single-width windows to its right. bindData pads short
 * lists to at least three entries and builds a CarouselWindowCreator. It also turns off clipping
 * on the ViewPager2's inner RecyclerView so pages moved out of their slot stay visible.
 * CustomPageTransformer moves each page to a fixed slot from its scroll position and resizes its
 * containers through changeWidth, animating only the current page. Taps open the card through
 * ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.carousel.CarouselWindowCreator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.List;

public class CarouselWindowStyleCardHolder extends
        RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public CarouselWindowStyleCardHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null list counts as zero cards and skips the padding below.
        int maxIndex = photoCarouselCardBeans == null ? 0 : photoCarouselCardBeans.size();
        // Short lists are padded in place on the bean's own list so three windows can be filled:
        // one card a becomes a, a, a, and two cards a, b become a, b, a, b. The list must accept
        // add. Because the stored list grows, a later bind of the same bean sees three or four
        // entries and pads nothing.
        if (maxIndex == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (maxIndex == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }

        Context context = holder.getContext();
        CarouselView3 carousel = (CarouselView3) holder.getView(R.id.carousel);
        carousel.stopAutoPlay();
        CarouselWindowCreator creator = new CarouselWindowCreator(photoCarouselCardBeans, styleCardBean.getIsShowTitle() == 1);
        creator.onItemClickListener = (bean, index) ->
                openWindowItem(context, creator, (PhotoCarouselCardBean) bean, index);
        carousel.setPages(creator);
        // Looping and visibility use the count from before padding, so a card with no photos is
        // hidden and not looped.
        carousel.setInfinite(maxIndex > 0);
        ViewPager2 viewPager2 = carousel.findViewById(R.id.viewPager2_carousel);

        // The first child of a ViewPager2 is its internal RecyclerView. Clipping is turned off and
        // padding cleared so pages shifted by the transformer are drawn outside their own slot.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setPadding(0, 0, 0, 0);

        // Keeping two pages laid out on each side makes the two windows right of the current page
        // exist, so the transformer can position them.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setPageTransformer(new CustomPageTransformer(context));
        carousel.setVisibility(maxIndex > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Computes slot geometry once from the screen width, the list item margin and a fixed 5dp gap.
     * transformPage then places every page in one of three slots.
     */
    public class CustomPageTransformer implements ViewPager2.PageTransformer {

        public final Context context;
        public final int screenWidth;
        public final float itemWidth;
        public final float itemMargin;
        public final float spacing = DeviceUtils.dpToPxSystem(5f);

        public CustomPageTransformer(Context context) {
            this.context = context;
            screenWidth = DeviceUtils.getScreenWidth(context);
            itemMargin = context.getResources().getDimension(R.dimen.list_item_margin);
            // itemWidth is a quarter of the screen width left after both side margins and two
            // gaps: the current page takes two quarters and each following page one. For example,
            // a 1080px screen with a 30px margin and 15px spacing gives (1080 − 60 − 30) / 4 =
            // 247.5px.
            itemWidth = (screenWidth - itemMargin * 2 - spacing * 2) / 4;
        }

        @Override
        public final void transformPage(View view, float position) {
            View rlContainer = view.findViewById(R.id.rl_container);
            View flContainer = view.findViewById(R.id.fl_container);
            View ivMore = view.findViewById(R.id.iv_more);
            // The more icon is hidden first and shown again only on the current page.
            ivMore.setVisibility(View.GONE);
            float newTranslation;
            // Position [-1, 0] is the current slot at x = itemMargin with width (int) itemWidth *
            // 2; (0, 1] is the second slot and (1, 2] the third. Anything farther is placed at x =
            // screenWidth, past the right edge. With the example numbers, the slots start at 30,
            // 540 and 802.5px, and the current page is 247 * 2 = 494px wide.
            if (position < -1 || position > 2) {
                newTranslation = screenWidth;
            } else if (position >= -1 && position <= 0) {
                newTranslation = 0 + itemMargin;
                changeWidth(true, rlContainer, flContainer, (int) itemWidth * 2);
                flContainer.setBackground(context.getDrawable(R.drawable.bg_window_select));
                ivMore.setVisibility(View.VISIBLE);
            } else if (position > 0 && position <= 1) {
                newTranslation = itemWidth * 2 + itemMargin + spacing;
                flContainer.setBackground(context.getDrawable(R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            } else if (position > 1) {
                newTranslation = itemWidth * 2 + itemMargin + spacing + itemWidth + spacing;
                flContainer.setBackground(context.getDrawable(R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            } else {
                newTranslation = screenWidth;
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            }
            view.setPivotX(0);
            // Subtracting getLeft turns the target x into an offset from where the pager laid the
            // page out. Each page therefore lands at the same absolute slot whatever its natural
            // position.
            view.setTranslationX(newTranslation - view.getLeft());
        }
    }

    /**
     * Sets the inner frame to the new width at once. The outer container animates from its current
     * width over 200 ms when v is true, which is the current page; otherwise it jumps straight to
     * the new width.
     */
    private void changeWidth(boolean v, View rlContainer, View flContainer, int newWidth) {
        int curWidth = rlContainer.getWidth();
        ViewGroup.LayoutParams lp = flContainer.getLayoutParams();
        lp.width = newWidth;
        flContainer.setLayoutParams(lp);
        if (v) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(curWidth, newWidth).setDuration(200);
            valueAnimator.addUpdateListener(animation -> updateWidth(rlContainer, animation));
            valueAnimator.start();
        } else {
            ViewGroup.LayoutParams lp1 = rlContainer.getLayoutParams();
            lp1.width = newWidth;
            rlContainer.setLayoutParams(lp1);
        }
    }

    /**
     * Writes each animated int value into the view's layout width.
     */
    private static void updateWidth(View v, ValueAnimator animation) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = (Integer) animation.getAnimatedValue();
        v.setLayoutParams(params);
    }

    /**
     * Looks the tapped card up in the creator by position rather than using the passed bean.
     */
    public static void openWindowItem(Context context, CarouselWindowCreator creator, PhotoCarouselCardBean photoCarouselCardBean, int position) {
        ARouterUtils.openPhotoCarouselItem(context, (PhotoCarouselCardBean) creator.getItem(position));
    }

}

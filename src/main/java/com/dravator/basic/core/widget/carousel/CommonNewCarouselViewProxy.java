/*
 * Wraps a CommonNewCarouselView inside a CommonCarouselView, so code written against the older
 * carousel type can drive the newer widget, and takes over the layout slot of an existing view.
 * The constructor builds the inner view and moves in where the old view sat, taking its parent
 * position, layout params, id and visibility. Every other method forwards to the inner view or
 * works on its carouselView, floatContainer and originalBannerHeight fields. All three
 * item-loading methods end in one setupCarousel call, with 0 and null filling the arguments a
 * caller does not supply.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

public class CommonNewCarouselViewProxy<T extends CarouselData> extends CommonCarouselView<T> {

// 用新的轮播控件替换布局中的原视图
public CommonNewCarouselViewProxy(Context context, View oldView) {
    super(context);
    // Clears anything the superclass constructor may have added, so the inner carousel is the only
    // child.
    removeAllViews();
    carouselView = new CommonNewCarouselView(context);
    addView(carouselView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    ViewGroup parent = null;
    if (oldView.getParent() instanceof ViewGroup) {
        parent = (ViewGroup) oldView.getParent();
    }
    if (null != parent) {
        // Index and params are read before removeView, because a removed view no longer has an
        // index. Reusing them puts the proxy exactly where the old view was. If the old view had
        // no ViewGroup parent, the proxy is left unattached.
        int index = parent.indexOfChild(oldView);
        ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        int vis = oldView.getVisibility();
        parent.removeView(oldView);
        // Copying the id lets existing findViewById lookups for the old view return the proxy
        // instead.
        setId(oldView.getId());
        setVisibility(vis);
        parent.addView(this, index, layoutParams);
    }
}


@Override
public final void setItems(Context context, List carouselItems, int autoPlayInterval) {
    // Plain item lists use banner type 0 and no channel.
    carouselView.setupCarousel(context, carouselItems, autoPlayInterval, 0, null);
}


@Override
public final void setItemsOfType(Context context, List carouselItems, int autoPlayInterval, int bannerType) {
    carouselView.setupCarousel(context, carouselItems, autoPlayInterval, bannerType, null);
}


@Override
public final void loadCarousel(Context context, List carouselItems, int autoPlayInterval, int bannerType, ChannelBean channel) {
    carouselView.setupCarousel(context, carouselItems, autoPlayInterval, bannerType, channel);
}


@Override
public final void changeBannerHeight(int changed) {
    CommonNewCarouselView view = carouselView;
    View contentView = view.carouselView;
    if (contentView != null) {
        // 首次调整时记录原始高度
        if (view.originalBannerHeight == 0) {
            view.originalBannerHeight = contentView.getHeight();
        }
        int height = view.originalBannerHeight + changed;
        ViewGroup.LayoutParams layoutParams = view.carouselView.getLayoutParams();
        layoutParams.height = height;
        view.carouselView.setLayoutParams(layoutParams);
    }
}


@Override
public final void setBackgroundGradient(int startColor) {
    View gradientView = carouselView.floatContainer;
    // Only GONE is undone; an INVISIBLE container stays invisible.
    if (gradientView.getVisibility() == View.GONE) {
        gradientView.setVisibility(View.VISIBLE);
    }
    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    // Fades from startColor at the top to color 0, which is fully transparent, at the bottom.
    gradientView.setBackground(new GradientDrawable(orientation, new int[]{startColor, 0}));
}


@Override
public final void startEnlargeAnimation() {
    CommonNewCarouselView view = carouselView;
    View contentView = view.carouselView;
    if (contentView != null) {
        ViewPager2 viewPager = (ViewPager2) contentView.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null && viewPager.getChildCount() > 0) {
            // ViewPager2 的第一个子 View 为内部的 RecyclerView
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            // The item view is looked up by adapter position, so only the page now shown is
            // animated. If that page is not laid out, nothing runs.
            int currentItem = viewPager.getCurrentItem();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View imageView;
            View itemView;
            RecyclerView.ViewHolder holder;
            if (layoutManager != null && (itemView = layoutManager.findViewByPosition(currentItem)) != null
                    && (holder = recyclerView.getChildViewHolder(itemView)) != null) {
                imageView = holder.itemView.findViewById(R.id.ivImg);
            } else {
                imageView = null;
            }
            ImageView ivImg = (ImageView) imageView;
            if (ivImg != null) {
                // The image is drawn on a hardware layer while it scales. setFillAfter keeps the
                // enlarged state after the animation ends instead of snapping back.
                ivImg.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.enlarge);
                animation.setFillAfter(true);
                ivImg.startAnimation(animation);
            }
        }
    }
}


@Override
public final void resetAutoPlay() {
    carouselView.resumeAutoScroll();
}


@Override
public final void stopCarousel() {
    carouselView.pauseAutoScroll();
}

@Override
public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    carouselView.setOnItemClickListener(onItemClickListener);
}


@Override
public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback onPageChangeCallback) {
    carouselView.setOnPageChangeCallback(onPageChangeCallback);
}


@Override
public void setOriginalBannerHeight(int height) {
    carouselView.setOriginalBannerHeight(height);
}


@Override
public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // carouselView is final but still null while the superclass constructor runs, so this check
    // skips forwarding if setVisibility is called from there.
    if (null != carouselView) carouselView.setVisibility(visibility);
}

// Fields
public final CommonNewCarouselView carouselView;
}

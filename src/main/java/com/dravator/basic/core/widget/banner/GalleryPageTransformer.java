/*
 * Lays out ViewPager2 pages as a gallery: the current page stays full size in the middle, and its
 * neighbours shrink toward 80% and are slid inward so their edges show behind it. The constructor
 * derives one horizontal offset from the display width, and transformPage sets scale, depth and
 * translation from each page's position.
 */
package com.dravator.basic.core.widget.banner;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.xinhuasdk.utils.DeviceUtils;

/**
 * 画廊效果
 */

public class GalleryPageTransformer implements ViewPager2.PageTransformer {
    /**
     * A negative pixel distance that is multiplied by position; a 1080-pixel display with dp2px
     * returning 300 gives -(780)*0.82 = -639.6, so the page at position 1 moves 639.6 pixels left.
     */
    public final float pageOffset;

    public GalleryPageTransformer(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        pageOffset = -(metrics.widthPixels - DeviceUtils.dp2px(context, 100f)) * 0.82f;
    }

    @Override
    final public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(pageWidth >> 1);
        if (position < 0) {
            page.setVisibility(position < -2 ? View.GONE : View.VISIBLE);
            page.setAlpha(1 + 0f * (position + 1));
            float scale = 0.8f + (1 - 0.8f) * (position + 1);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationZ(100 + position);
            page.setTranslationX(pageOffset * position);
        } else {
            page.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
            page.setAlpha(1 + 0f * (1 - position));
            float scale = 0.8f + (1 - 0.8f) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationZ(100 - position);
            page.setTranslationX(pageOffset * position);
        }
    }
}

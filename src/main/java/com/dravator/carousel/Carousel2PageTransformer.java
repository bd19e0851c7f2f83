package com.dravator.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fades and shrinks pages as they move away from the centre. Position 0 gives full alpha and scale
 * 1; position ±1 gives minAlpha and minScale.
 */
public class Carousel2PageTransformer implements ViewPager2.PageTransformer {
    public final int orientation;
    public float minScale;
    public float minAlpha;

    public Carousel2PageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    @Override
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();

        view.setPivotY(height >> 1);
        view.setPivotX(width >> 1);

        float scale;
        if (position < 0) {//在当前页面左边的
            // Factor runs from 0 at -1 to 1 at 0. Example: minScale 0.8 at position -0.5 gives scale
            // 0.9.
            float factor = 1 + position;
            view.setAlpha(minAlpha + (1 - minAlpha) * factor);
            scale = minScale + (1 - minScale) * factor;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Pages nearer the centre get a higher Z, so the current page draws above its
            // neighbours.
            view.setTranslationZ(100+position);

            if (orientation == RecyclerView.HORIZONTAL) {//横向的
                // At position -1 the pivot reaches the far edge (full width), so the page shrinks
                // toward the centre page.
                view.setPivotX(width * (0.5f + 0.5f * -position));
            } else {
                view.setPivotY(height * (0.5f + 0.5f * -position));
            }
        } else {//在当前页面右边的   当前页面是这个
            float factor = 1 - position;
            view.setAlpha(minAlpha + (1 - minAlpha) * factor);
            scale = minScale + (1 - minScale) * factor;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationZ(100-position);

            if (orientation == RecyclerView.HORIZONTAL) {//横向
                // The pivot moves from the centre at position 0 to the leading edge at position 1.
                view.setPivotX(width * 0.5f * factor);
            } else {
                view.setPivotY(height * 0.5f * factor);
            }
        }
    }
}

/*
 * Stacks ViewPager2 pages so that only pages with positions in (-1, 0] are shown. They fade as
 * they move left, and every page to the right is hidden.
 */
package com.dravator.basic.core.widget.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlayTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        // The current page and pages moving left keep translationX 0 and lose half their offset in
        // alpha: position -0.5 gives alpha 0.75.
        if (position <= 0.0F) {
            page.setTranslationX(0);
            page.setAlpha(1 - Math.abs(position) * 0.5f);
            page.setClickable(true);
        } else {
            // With position above 0 all offsets are zero, so the scale works out to width / width
            // = 1. The final branch leaves the page transparent and unclickable.
            float pageWidth = page.getWidth();
            float offSetValue = 0.0f * position;

            //缩放因子
            float scaleFactor = (pageWidth - offSetValue) / pageWidth;
            scaleFactor = scaleFactor > 1.0 ? 1.0f : scaleFactor;
            scaleFactor = scaleFactor < 0 ? 1.0f : scaleFactor;

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(1);

            float offset1 = 0.0f * pageWidth;
            float offset2 = 0.0f * pageWidth;

            if (position > -1 && position < 0) {

                float dx1 = offset1 * (float) Math.floor(position);
                float dx2 = offset2 * (float) Math.floor(position - 1);

                float translationValue = (dx1 - dx2) * (1 - Math.abs(position % (int) position)) + dx2 + -page.getWidth() * position;

                page.setTranslationX(translationValue);
            } else if (position <= -1) {
                float translationValue = -page.getWidth() * position + offSetValue;

                page.setTranslationX(translationValue);
            } else {
                page.setAlpha(0);
            }

            page.setClickable(false);
        }

        // Z order is 100 - position, so position -0.5 gets 100.5 and draws above the page at 0,
        // which gets 100.
        page.setTranslationZ(-position + 100);
        page.setVisibility(position <= -1.0F || position > 0 ? View.GONE : View.VISIBLE);

    }
}

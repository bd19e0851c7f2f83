/*
 * A page transformer for the classic ViewPager that scales and fades pages by their offset from
 * the selected page, pivoting each one so it shrinks toward the page in the middle. Pages more
 * than one page away are held at minScale and minAlpha. A nonzero orientation moves the pivot
 * along the Y axis instead of the X axis.
 */
package com.dravator.carousel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselPageTransformer implements ViewPager.PageTransformer {
    public final int orientation;
    public final float minAlpha;
    public final float minScale;

    public CarouselPageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }


    @Override
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();

        // The pivot starts at the centre, and every branch below then overwrites the coordinate on
        // its scroll axis.
        view.setPivotY(height >> 1);
        view.setPivotX(width >> 1);

        float alphaRange = 1 - minAlpha;
        float scaleRange = 1 - minScale;
        float alpha = 0;
        float scale = 0;

        if (position < -1) {//移动的距离超过了自己的宽  整个页面的显示区域都是比原先缩小的
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setScaleY(minScale);

            if (orientation != 0) {
                // The pivot sits on the far edge, the same value the -1 to 0 branch reaches at -1,
                // so the page does not jump.
                view.setPivotY(height);
            } else {
                view.setPivotX(width);
            }
        } else if (position <= 1) {
            if (position < 0) {//在当前页面左边的    position从-1变到0     变成比原先大
                // Example: minAlpha 0.5 at position -0.25 gives an alpha of 0.875, while the pivot
                // sits five eighths of the way across.
                float factor = 1 + position;
                alpha = minAlpha + alphaRange * factor;
                scale = minScale + scaleRange * factor;
                view.setAlpha(alpha);
                view.setScaleX(scale);
                view.setScaleY(scale);

                if (orientation != 0) {//竖直的
                    view.setPivotY(height * (0.5f + 0.5f * -position));
                } else {//横向的
                    view.setPivotX(width * (0.5f + 0.5f * -position));
                }
            } else { //在当前页面右边的   当前页面是这个     position是从1变到0
                float factor = 1 - position;
                alpha = minAlpha + alphaRange * factor;
                scale = minScale + scaleRange * factor;

                view.setAlpha(alpha);
                view.setScaleX(scale);
                view.setScaleY(scale);

                if (orientation != 0) {//竖直的
                    view.setPivotY(height * 0.5f * factor);
                } else {//横向
                    // The pivot slides from the centre at position 0 to the near edge at 1,
                    // meeting the pivot of 0 used beyond 1.
                    view.setPivotX(width * 0.5f * factor);
                }
            }
        } else {
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            if (orientation != 0) {
                view.setPivotY(0);
            } else {
                view.setPivotX(0);
            }
        }
    }
}

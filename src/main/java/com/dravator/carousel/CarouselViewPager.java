/*
 * A ViewPager that sizes its height to its tallest child and calls Carousel2Utils.resetFirstLayout
 * on each attach after the first. onMeasure measures every child with an unspecified height, then
 * forces an exact height equal to the largest before the normal measure.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CarouselViewPager extends ScrollableViewPager {

    /**
     * Cleared on the first attach, so only re-attachments trigger the reset.
     */
    public boolean firstAttach = true;

    public CarouselViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!firstAttach) {
            Carousel2Utils.resetFirstLayout(this);
        }
        firstAttach = false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wrapHeight = 0;
        View tempChild = null;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View child = this.getChildAt(i);
            tempChild = child;
            //unspecified模式，这样可以测量出每个孩子想要的尺寸
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > wrapHeight) {
                wrapHeight = h;
            }
        }
        // With no children, or only zero-height ones, the incoming spec is kept.
        if (wrapHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(wrapHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int finalWidth = getMeasuredWidth();
        int finalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // This branch runs only when wrapHeight stayed 0, so maxChildHeight is 0 and finalHeight
        // becomes 0 under AT_MOST or UNSPECIFIED. An EXACTLY spec keeps its own size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxChildHeight = tempChild != null ? tempChild.getMeasuredHeight() : 0;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                finalHeight = Math.min(maxChildHeight, finalHeight);
            } else {
                finalHeight = maxChildHeight;
            }
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }
}

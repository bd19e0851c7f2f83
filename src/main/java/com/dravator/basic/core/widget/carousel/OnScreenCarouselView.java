/*
 * A CarouselView3 whose automatic advance moves to the next page only while the pager's top edge
 * lies below the top of the screen.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.carousel.CarouselView3;

public class OnScreenCarouselView extends CarouselView3 {


    public OnScreenCarouselView(@NonNull Context context) {
        super(context);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void scrollToNext() {
        //可见性判断，仅在可见时scroll
        int[] location = new int[2];
        viewPager.getLocationOnScreen(location);
        // location[1] is the pager's top y in screen pixels. At 0 or a negative value, such as
        // -120 once the page has scrolled it upward, the advance is skipped and the current item
        // stays.
        if (location[1] > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}

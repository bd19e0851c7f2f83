/*
 * Adds no behaviour to CarouselView3: all three constructors forward their arguments unchanged,
 * and the attribute and style ones let layout inflation create it as it would the parent.
 */
package com.dravator.basic.main.widget.floatbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.carousel.CarouselView3;

/**
 * Carousel of the floating news banner (cv_pop); callers use it as a CarouselView3.
 */
public class SafeCarouselView extends CarouselView3 {

    public SafeCarouselView(@NonNull Context context) {
        super(context);
    }

    public SafeCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

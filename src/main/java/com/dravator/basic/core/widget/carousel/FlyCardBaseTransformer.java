package com.dravator.basic.core.widget.carousel;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the fly-card page transformers; each subclass lays out the stacked cards itself.
 */
public abstract class FlyCardBaseTransformer implements ViewPager2.PageTransformer {
}

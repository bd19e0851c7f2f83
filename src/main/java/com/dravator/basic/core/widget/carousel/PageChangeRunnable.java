/*
 * Deferred update of a progress strip's selected position from a page-change callback. Type 0
 * expects a CommonCarouselView callback and any other type a CommonNewCarouselView one; a
 * mismatched pair throws ClassCastException when run.
 */
package com.dravator.basic.core.widget.carousel;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeRunnable implements Runnable {

    public final ViewPager2.OnPageChangeCallback callback;
    public final int position;
    public final int type;

    public PageChangeRunnable(ViewPager2.OnPageChangeCallback callback, int position, int type) {
        this.type = type;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((CommonCarouselView.OnCarouselPageChangeCallback) callback).owner.progressRecyclerView.setSelectedPosition(position);
                break;
            default:
                ((CommonNewCarouselView.OnCarouselPageChangeCallback) callback).owner.progressRecycler.setSelectedPosition(position);
                break;
        }
    }
}

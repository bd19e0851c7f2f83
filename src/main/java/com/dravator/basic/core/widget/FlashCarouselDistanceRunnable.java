/*
 * Sends carousel items near a position a payload with their distance from it: 0 for the position
 * itself, 1 for each neighbour and 2 for items two away, skipping any index outside 0 to
 * getItemCount() - 1. For position 0 in a three-item adapter, items 0, 1 and 2 receive 0, 1 and 2,
 * and both left-side calls are skipped.
 */
package com.dravator.basic.core.widget;

import com.dravator.basic.core.widget.banner.NewsFlashCarouselAdapter;

class FlashCarouselDistanceRunnable implements Runnable {
    public final NewsFlashCarouselAdapter adapter;
    public final int position;

    public FlashCarouselDistanceRunnable(NewsFlashCarouselAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        adapter.notifyItemChanged(position, 0);
        if (position + 1 < adapter.getItemCount()) {
            adapter.notifyItemChanged(position + 1, 1);
        }
        if (position - 1 >= 0) {
            adapter.notifyItemChanged(position - 1, 1);
        }
        if (position + 2 < adapter.getItemCount()) {
            adapter.notifyItemChanged(position + 2, 2);
        }
        if (position - 2 >= 0) {
            adapter.notifyItemChanged(position - 2, 2);
        }
    }
}

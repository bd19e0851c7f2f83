/*
 * Notifies one carousel position with payload 10, apart from the 0 to 2 distance payloads; the
 * dialog posts it at start-up and the page callback posts it whenever paging comes to rest.
 */
package com.dravator.basic.core.widget;

import com.dravator.basic.core.widget.banner.NewsFlashCarouselAdapter;

class FlashCarouselRefreshRunnable implements Runnable {
    public final NewsFlashCarouselAdapter adapter;
    public final int position;

    public FlashCarouselRefreshRunnable(NewsFlashCarouselAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        adapter.notifyItemChanged(position, 10);
    }
}

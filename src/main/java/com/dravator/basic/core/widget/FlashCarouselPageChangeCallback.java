/*
 * Keeps the news carousel, its indicator row and the shared video player in step as the user
 * pages. Each selection records the page, posts distance payloads around it, moves the indicator
 * to the item's real index and releases playing video tagged with the dialog's class name. Once
 * scrolling comes to rest, the refresh payload is posted for the page recorded by the last
 * selection.
 */
package com.dravator.basic.core.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.widget.banner.NewsFlashCarouselAdapter;
import com.dravator.basic.core.widget.banner.NewsFlashIndicatorAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;

class FlashCarouselPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * Adapter position of the last selected page, not the real item index; it is 0 until the first
     * onPageSelected.
     */
    public int currentPage;
    public final NewsFlashCarouselAdapter adapter;
    public final FlashBottomNewsDialog dialog;

    public FlashCarouselPageChangeCallback(FlashBottomNewsDialog dialog, NewsFlashCarouselAdapter adapter) {
        super();
        this.dialog = dialog;
        this.adapter = adapter;
        currentPage = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Uses the page stored by the latest onPageSelected and runs on a later pass of the
            // carousel's message queue.
            dialog.carouselView.post(new FlashCarouselRefreshRunnable(adapter, currentPage));
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPage = position;
        // Converts the adapter position into the news item index that the indicator adapter counts
        // in.
        int realPosition = adapter.getRealPosition(position);
        dialog.carouselView.post(new FlashCarouselDistanceRunnable(adapter, currentPage));

        if (dialog.indicatorView != null && dialog.indicatorView.getAdapter() != null) {
            NewsFlashIndicatorAdapter indicatorAdapter = (NewsFlashIndicatorAdapter) dialog.indicatorView.getAdapter();
            // Move the indicator only for positions within its range
            if (realPosition >= 0 && realPosition <= indicatorAdapter.itemCount) {
                indicatorAdapter.selectedPosition = realPosition;
                indicatorAdapter.notifyDataSetChanged();
            }
        }

        XYVideoManager videoPlayer = XYVideoManager.instance();
        if (videoPlayer.isPlaying() && videoPlayer.getPlayTag().equals(dialog.getClass().getSimpleName())) {
            XYVideoManager.releaseAllVideos();
        }
    }
}

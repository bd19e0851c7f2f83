/*
 * Deferred action on a CommonNewCarouselView whose work depends on type: 0 restarts video from the
 * first page, 1 resumes auto-scroll, and any other value pauses it. As a Runnable it reads the
 * view's fields when run, not when built.
 */
package com.dravator.basic.core.widget.carousel;

import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class CarouselVideoRunnable implements Runnable {

    public final CommonNewCarouselView view;
    public final int type;

    public CarouselVideoRunnable(CommonNewCarouselView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CarouselView3 carouselView = view.carouselView;
                CommonNewCarouselView.VideoPlayController controller = view.videoPlayController;
                // When a cover video is playing and the view has no progress strip, auto-scroll is
                // resumed; the video is then released and the page callback is told that page 0 is
                // selected.
                if (carouselView != null) {
                    GSYVideoView coverPlayer = controller.coverPlayer;
                    if (coverPlayer != null && coverPlayer.isInPlayingState()) {
                        if (!view.hasProgress()) {
                            view.resumeAutoScroll();
                        }
                    }
                    controller.releaseVideo();
                    if (view.pageChangeCallback != null) {
                        view.pageChangeCallback.onPageSelected(0);
                    }
                }
                // view.carouselView is read again here, and playback starts at index 0 of the
                // pager with the view's adapter and items.
                if (view.carouselView != null) {
                    ViewPager2 viewPage = view.carouselView.findViewById(R.id.viewPager2_carousel);
                    controller.playVideoAt(viewPage, 0, view.adapter, view.items);
                }
                break;
            case 1:
                view.resumeAutoScroll();
                break;
            default:
                view.pauseAutoScroll();
                break;
        }
    }
}

/*
 * A SnapHelper tied to PagerGridLayoutManager: findTargetSnapPosition picks the first position of
 * the page to land on after a fling, findSnapView gives the first item of the current page when
 * scrolling stops, and calculateDistanceToFinalSnap turns either into the pixels from the
 * manager's offset to that page start. With any other layout manager it does nothing.
 */
package com.altetro.android.ui.news.pagemanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a PagerGridLayoutManager stop on whole pages: a fling moves one page on or back, a slow
 * drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return out;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // Position 10 at 8 a page is page 1; with 1000 px pages and offset 1300 the distance is
        // -300, back to 1000.
        int page = manager.getPosition(targetView) / manager.getOnePageSize();
        int distance = manager.pageOffset(page) - manager.getOffset();
        if (manager.isHorizontal()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getItemCount() == 0) {
            return null;
        }
        return manager.findViewByPosition(manager.getCurrentPage() * manager.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pages = manager.getPageCount();
        if (pages == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.isHorizontal() ? velocityX : velocityY;
        // pageOffset(1) is one page length.
        int pageLength = manager.pageOffset(1);
        // the page whose start is at or before the scroll position
        int from = pageLength == 0 ? 0 : manager.getOffset() / pageLength;
        // Forward flings go to the page after from, backward flings to from itself, no velocity to
        // the nearest: offset 1300 with 1000 px pages gives 2, 1 or 1.
        int page = velocity > 0 ? from + 1 : velocity < 0 ? from : manager.getCurrentPage();
        page = Math.max(0, Math.min(page, pages - 1));
        return page * manager.getOnePageSize();
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider no snap scroller is made.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return super.createScroller(layoutManager);
    }
}

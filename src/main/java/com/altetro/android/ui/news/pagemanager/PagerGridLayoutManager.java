/*
 * offset is the only scroll state: onLayoutChildren binds every item and places each in its cell
 * shifted back by offset, while scrollBy keeps offset between 0 and the start of the last page and
 * shifts the laid-out children. Each layout and scroll ends in notifyPages, which tells the
 * listener the page count and current page only when they change. PagerGridSnapHelper reads
 * getOffset, pageOffset and getCurrentPage to settle on page starts, and
 * computeScrollVectorForPosition gives its scroller the direction.
 */
package com.altetro.android.ui.news.pagemanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side (HORIZONTAL) or one
 * below the other (VERTICAL); inside a page items fill row by row. The PageListener hears the
 * number of pages and the page shown.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        default void onPageSizeChanged(int pageSize) {
        }

        default void onPageSelect(int pageIndex) {
        }
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * how far the content is scrolled, in pixels along the paging direction
     */
    private int offset = 0;
    /**
     * -1 means nothing reported yet; real values are never below 0, so the first notifyPages with
     * a listener always reports both.
     */
    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;

    /**
     * Two rows of four, paged horizontally.
     */
    public PagerGridLayoutManager() {
        this(2, 4, HORIZONTAL);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // At least one row and column keeps getOnePageSize above 0 for every division by it; any
        // orientation other than HORIZONTAL acts as VERTICAL.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public PageListener getPageListener() {
        return pageListener;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        // Forgetting the last values makes the new listener hear the current count and page at
        // once.
        pageCount = -1;
        pageIndex = -1;
        notifyPages();
    }

    public int getOnePageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        // Ceiling division: 9 items at 8 a page give (9 + 7) / 8 = 2 pages, and 0 items give 0.
        return Math.max(0, (getItemCount() + getOnePageSize() - 1) / getOnePageSize());
    }

    /**
     * The page most of which is shown.
     */
    public int getCurrentPage() {
        // Rounds to the nearest page start: with 1000 px pages, offset 1499 gives page 1 and 1500
        // gives 2; before the view has a size pageLength is 0 and the page is 0.
        int page = pageLength() == 0 ? 0 : Math.round(offset / (float) pageLength());
        return Math.max(0, Math.min(page, Math.max(0, getPageCount() - 1)));
    }

    /**
     * Where the given page starts, in pixels along the paging direction.
     */
    public int pageOffset(int page) {
        return page * pageLength();
    }

    public int getOffset() {
        return offset;
    }

    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !isHorizontal();
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageLength() {
        return isHorizontal() ? usableWidth() : usableHeight();
    }

    /**
     * Start of the last page: 3 pages of 1000 px give 2000, and no items give 0.
     */
    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * pageLength());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items the offset goes back to 0 and the listener hears 0 pages.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            notifyPages();
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Clamped again because items or size may have shrunk since the last scroll: going from 3
        // pages to 2 at 1000 px moves offset 2000 to 1000.
        offset = Math.min(offset, maxOffset());
        detachAndScrapAttachedViews(recycler);
        // Integer division: 1003 px over 4 columns gives 250 px cells, leaving 3 px unused.
        int cellWidth = usableWidth() / columns;
        int cellHeight = usableHeight() / rows;
        int onePage = getOnePageSize();
        // Every position is bound and laid out, pages off screen included; scrolling later only
        // shifts these views.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // With 2 rows of 4, position 13 is page 1, index 5 in it, row 1, column 1.
            int page = i / onePage;
            int inPage = i % onePage;
            int row = inPage / columns;
            int column = inPage % columns;
            int left = getPaddingLeft() + column * cellWidth;
            int top = getPaddingTop() + row * cellHeight;
            if (isHorizontal()) {
                // Pages lie one page length apart, shifted back by offset: at offset 1000 with
                // 1000 px pages, page 1 starts at the left padding.
                left += page * usableWidth() - offset;
            } else {
                top += page * usableHeight() - offset;
            }
            // The space used is all but one cell, so each child is measured within one cell less
            // its margins.
            measureChildWithMargins(child, usableWidth() - cellWidth, usableHeight() - cellHeight);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        notifyPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int delta) {
        // The delta is clamped to the scroll range and the part actually moved is returned, so
        // RecyclerView sees the edge: offset 1900, max 2000 and delta 300 move 100.
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int moved = target - offset;
        offset = target;
        if (isHorizontal()) {
            offsetChildrenHorizontal(-moved);
        } else {
            offsetChildrenVertical(-moved);
        }
        notifyPages();
        return moved;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.min(pageOffset(position / getOnePageSize()), maxOffset());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int target = Math.min(pageOffset(position / getOnePageSize()), maxOffset());
        if (isHorizontal()) {
            recyclerView.smoothScrollBy(target - offset, 0);
        } else {
            recyclerView.smoothScrollBy(0, target - offset);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = pageOffset(targetPosition / getOnePageSize());
        // Only the direction toward the target page start: -1, 0 when already there, or 1.
        int sign = Integer.signum(target - offset);
        return isHorizontal() ? new PointF(sign, 0) : new PointF(0, sign);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Scrollbars see one page length as the extent out of pageCount page lengths.
        return isHorizontal() ? getPageCount() * usableWidth() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? usableWidth() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? 0 : offset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return isHorizontal() ? 0 : getPageCount() * usableHeight();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? 0 : usableHeight();
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        int count = getPageCount();
        if (count != pageCount) {
            pageCount = count;
            pageListener.onPageSizeChanged(count);
        }
        int page = getCurrentPage();
        if (page != pageIndex) {
            pageIndex = page;
            pageListener.onPageSelect(page);
        }
    }
}

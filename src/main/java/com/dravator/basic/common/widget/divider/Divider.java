/*
 * Classifies each RecyclerView item by whether it sits on the bottom or right edge of a grid,
 * linear or staggered layout. It uses static helpers that read the parent's LayoutManager on every
 * call. getItemOffsets and onDraw both skip children whose adapter position is outside the
 * adapter's range, then ask resolveSpanCount, isBottomEdge and isRightEdge about each remaining
 * item. No state is kept between calls. The parent must have an adapter, because its item count is
 * read directly.
 */
package com.dravator.basic.common.widget.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerViews divider
 */
public class Divider extends RecyclerView.ItemDecoration {

    public static class Builder {

    }

    /**
     * Returns the grid span count, 1 for any other LinearLayoutManager, the staggered span count,
     * or -1 for a missing or unknown layout manager. The grid test must come first because
     * GridLayoutManager extends LinearLayoutManager; checked in the other order, every grid would
     * report 1.
     */
    public static int resolveSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    /**
     * childCount here is the adapter's item count, not the number of attached views. For a
     * vertical grid the bottom edge is the last row. With 10 items and 3 spans the remainder is 1,
     * so only position 9 qualifies; with 9 items the remainder is 0, so positions 6 to 8 qualify.
     * For a horizontal grid it is the last span of each column: with 3 spans, positions 2, 5 and 8
     * qualify. A vertical linear list matches only its last item, while every item of a horizontal
     * linear list counts. An unknown layout manager never matches.
     */
    public static boolean isBottomEdge(View view, RecyclerView parent, int itemPos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {//竖向滚动
                int remainCount = childCount % spanCount;
                if (remainCount == 0) {
                    if (itemPos < childCount - spanCount) {
                        return false;
                    }
                } else {
                    if (itemPos < childCount - remainCount) {
                        return false;
                    }
                }
            } else {//横向滚动
                if ((itemPos + 1) % spanCount != 0) {
                    return false;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {
                if (itemPos != childCount - 1) {
                    return false;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            // Staggered items take their span from their own layout params, because a position
            // does not map to a fixed span. The cast needs the view's params to be
            // StaggeredGridLayoutManager.LayoutParams. A vertical staggered layout never counts as
            // bottom edge, and a horizontal one counts only in its last span.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL || ((lp.getSpanIndex() + 1) % spanCount != 0)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Mirrors isBottomEdge with the axes swapped. In a vertical grid the right edge is the last
     * span of each row (with 3 spans, positions 2, 5 and 8). In a horizontal grid it is the last
     * column group, found by the same remainder rule. Every item of a vertical linear list counts,
     * but only the last item of a horizontal one. A staggered item counts only in a vertical
     * layout and only in its last span.
     */
    public static boolean isRightEdge(View view, RecyclerView parent, int itemPos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.VERTICAL) {//竖向滚动
                if ((itemPos + 1) % spanCount != 0) {
                    return false;
                }
            } else {//横向滚动
                int remainCount = childCount % spanCount;
                if (remainCount == 0) {
                    if (itemPos < childCount - spanCount) {
                        return false;
                    }
                } else {
                    if (itemPos < childCount - remainCount) {
                        return false;
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation != RecyclerView.VERTICAL && itemPos != childCount - 1) {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation != RecyclerView.VERTICAL || ((sglp.getSpanIndex() + 1) % spanCount != 0)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * A child is invalid when RecyclerView reports a negative position, such as NO_POSITION, or a
     * position at or past the current item count. Such stale views are never classified.
     */
    public static boolean isInvalidPosition(RecyclerView parent, View child) {
        int p = parent.getChildAdapterPosition(child);
        int childCount = parent.getAdapter().getItemCount();
        return p < 0 || p >= childCount;
    }


    /**
     * Final, so subclasses cannot change the result. Whether or not the position is valid, the
     * offsets end at zero: the ItemDecoration super call clears the rectangle, and the valid path
     * sets it to zero again.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);

        if (isInvalidPosition(parent, child)) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(child);
        int spanCount = resolveSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        boolean isLastRaw = isBottomEdge(child, parent, itemPosition, spanCount, childCount);
        boolean isLastColumn = isRightEdge(child, parent, itemPosition, spanCount, childCount);


        outRect.set(0, 0, 0, 0);
    }


    /**
     * Runs two passes over the attached children, the first keyed on isBottomEdge and the second
     * on isRightEdge. Each pass is wrapped in save and restore, so its clip does not leak into
     * later drawing on the same canvas.
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Set only for a horizontal staggered layout. It selects the second branch for items that
        // are on the bottom edge.
        boolean hasHorizontalDivider = false;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            //流式布局的水平滑动
            hasHorizontalDivider = staggeredLayoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        }

        c.save();
        int spanCount = resolveSpanCount(parent);
        // childCount counts attached views and bounds the loop, while itemCount is the adapter
        // total that the edge tests need. Swapping them would move the detected last row.
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        // When the RecyclerView clips to its padding, the canvas is clipped to the same inner
        // rectangle.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isInvalidPosition(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams mgLp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isBottomEdge(child, parent, position, spanCount, itemCount)) {
                isRightEdge(child, parent, position, spanCount, itemCount);
                child.getLeft();
                int leftMargin = mgLp.leftMargin;
                child.getBottom();
                child.getRight();
                // The divider has no drawable and no size (getItemOffsets leaves no room), so
                // nothing is drawn.
            } else if (hasHorizontalDivider) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
                if (sglp.getSpanIndex() != 0) {
                    child.getLeft();
                    int leftMargin = mgLp.leftMargin;
                    child.getTop();
                    child.getRight();
                }
            }

        }
        c.restore();


        RecyclerView.LayoutManager rlayoutManager = parent.getLayoutManager();
        // Unlike the first pass, this flag is set for a vertical staggered layout.
        boolean rhasHorizontalDivider = false;
        if (rlayoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) rlayoutManager;
            rhasHorizontalDivider = staggeredLayoutManager.getOrientation() == RecyclerView.VERTICAL;
        }

        c.save();

        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());

        }

        // Counts are read again for this pass rather than reused from the first.
        int spanCount2 = resolveSpanCount(parent);
        int childCount2 = parent.getChildCount();
        int itemCount2 = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount2; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isInvalidPosition(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams mgLp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isRightEdge(child, parent, position, spanCount2, itemCount2)) {
                isBottomEdge(child, parent, position, spanCount2, itemCount2);
                child.getRight();
                int rightMargin = mgLp.rightMargin;
                child.getTop();
                child.getBottom();
                // No drawable and no size here either, so nothing is drawn.
            } else if (rhasHorizontalDivider) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
                if (sglp.getSpanIndex() != 0) {
                    child.getLeft();
                    int leftMargin = mgLp.leftMargin;
                    child.getTop();
                    child.getBottom();
                }
            }

        }
        c.restore();

    }


}

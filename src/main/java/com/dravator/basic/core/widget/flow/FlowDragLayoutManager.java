/*
 * Lays RecyclerView items out in left-to-right rows that wrap at the right padding edge, and
 * scrolls them vertically. Going down, fillLayout collects items into attachedViews until the next
 * one would pass the right edge, hands that row to LayoutHelperImpl.layoutLine, and stops once
 * rows reach the bottom edge. Going up, it rebuilds rows from bounds saved in
 * layoutHelper.records. scrollVerticallyBy clamps dy at the ends, recycles children that leave the
 * view, sets the anchor and distance in layoutInfo, fills, then offsets all children. Adapter
 * changes reset the anchor at once, so the next layout pass keeps it.
 */
package com.dravator.basic.core.widget.flow;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FlowDragLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Mutable cursor shared by onLayoutChildren, resetAnchor, fillLayout and scrollVerticallyBy;
     * layoutLine also receives this manager.
     */
    public static final class LayoutInfo {
        public int anchorTop;//根view top
        public int currentTop;//递增
        public int anchorPosition;//锚点item
        public int direction;//1递增，-1递减
        public boolean dataChanged;//数据改变
        public boolean isScrolling;
        public int scrollDistance;//滚动距离
        public int lineDirection;//行方向，-1行逆向（向上），1顺向（往下）
        public boolean fillFromStart;//从起点填充item
    }

    public interface LayoutFrom {
    }

    public final LayoutInfo layoutInfo;
    /**
     * Owns the saved row records keyed by adapter position, the record pool and a scratch list of
     * views to recycle.
     */
    public final LayoutHelperImpl layoutHelper;
    /**
     * Views of the row being built, passed to layoutLine together with whether that row is the
     * last.
     */
    public final ArrayList<View> attachedViews;

    public FlowDragLayoutManager() {
        layoutInfo = new LayoutInfo();
        layoutInfo.dataChanged = false;
        layoutInfo.isScrolling = false;
        layoutInfo.fillFromStart = false;
        layoutHelper = new LayoutHelperImpl();
        attachedViews = new ArrayList<>();
        layoutInfo.lineDirection = 1;  //默认顺向
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items there is nothing to anchor on, so all views go back to the recycler and no
        // fill runs.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // After an adapter callback the anchor was already taken from the views that existed
        // before the change, so it is not read again from the new children.
        if (layoutInfo.dataChanged) {
            layoutInfo.dataChanged = false;
        } else {
            resetAnchor();
        }
        // Every child is scrapped, so fillLayout rebuilds the whole visible area from the anchor.
        detachAndScrapAttachedViews(recycler);
        fillLayout(recycler, state);
    }

    /**
     * Because direction becomes 1 and isScrolling false, the next fillLayout lays rows out from
     * position 0 starting at anchorTop; anchorPosition then only feeds the fillFromStart test. A
     * stored anchor at or past the item count, as after removals, falls back to 0.
     */
    public final void resetAnchor() {
        //添加刷新重置，从头刷新
        if (getChildCount() != 0) {
            View anchorView = getChildAt(0);
            layoutInfo.anchorTop = getDecoratedTopWithMargin(anchorView);
            layoutInfo.anchorPosition = getPosition(anchorView);
            if (layoutInfo.anchorPosition >= getItemCount()) {
                layoutInfo.anchorPosition = 0;
            }
        } else {
            layoutInfo.anchorTop = getPaddingTop();
            layoutInfo.anchorPosition = 0;
        }
        layoutInfo.currentTop = layoutInfo.anchorTop;
        layoutInfo.scrollDistance = 0;
        layoutInfo.direction = 1;
        layoutInfo.isScrolling = false;
        layoutInfo.fillFromStart = false;
    }

    @Override
    public final void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Each adapter callback below sets this flag so the following onLayoutChildren skips a
        // second resetAnchor.
        layoutInfo.dataChanged = true;
        resetAnchor();
    }

    @Override
    public final void onItemsChanged(RecyclerView recyclerView) {
        layoutInfo.dataChanged = true;
        resetAnchor();
    }

    @Override
    public final void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        layoutInfo.dataChanged = true;
        resetAnchor();
    }

    @Override
    public final void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        layoutInfo.dataChanged = true;
        resetAnchor();
    }

    @Override
    public final void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        layoutInfo.dataChanged = true;
        resetAnchor();
    }

    @Override
    public final void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        layoutInfo.dataChanged = true;
        resetAnchor();
    }


    public final void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        switch (layoutInfo.direction) {
            case 1/*向下*/: {
                // Nothing to add while the last row, moved up by the pending scroll, still reaches
                // the bottom edge. Example: height 1000, no padding, currentTop 1050,
                // scrollDistance 30 gives 1020, which is at least 1000, so it returns.
                if (getChildCount() > 0 && layoutInfo.currentTop - layoutInfo.scrollDistance >= getHeight() - getPaddingBottom()) {
                    return;
                }
                int itemLeft = getPaddingLeft();
                // A scroll continues from the position after the last shown row; a full layout
                // always starts at item 0.
                int position = layoutInfo.isScrolling ? layoutInfo.anchorPosition : 0;
                if (!layoutInfo.isScrolling) {
                    // return the stored line records to the pool before laying out from the start
                    SparseArray records = layoutHelper.records;
                    for (int i = 0; i < records.size(); i++) {
                        LayoutHelperImpl.LineItemPosRecord record = (LayoutHelperImpl.LineItemPosRecord) records.get(i, null);
                        if (record != null) {
                            try {
                                layoutHelper.pool.release(record);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    records.clear();
                }
                for (int i = position; i < state.getItemCount(); i++) {
                    View child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChildWithMargins(child, 0, 0);
                    int itemSpaceWidth = getDecoratedWidthWithMargins(child);
                    // itemLeft is the right edge the row would have with this item. Example: width
                    // 1000, no padding, widths 400, 400, 300: 400 and 800 fit, 1100 does not, so
                    // the first two form a row and the third starts the next with itemLeft 300.
                    itemLeft = itemLeft + itemSpaceWidth;
                    int rowWidth = getWidth() - getPaddingRight();
                    if (itemLeft <= rowWidth) {
                        attachedViews.add(child);
                        // The last item closes its row at once, flagged true as the final line.
                        if (i == state.getItemCount() - 1) {
                            if (!layoutInfo.isScrolling) {
                                layoutInfo.fillFromStart = i < layoutInfo.anchorPosition;
                            }
                            layoutHelper.layoutLine(attachedViews, recycler, this, true);
                        }
                    } else {
                        if (!layoutInfo.isScrolling) {
                            // The row just finished ends at i - 1, so that index is tested against
                            // the anchor.
                            layoutInfo.fillFromStart = i - 1 < layoutInfo.anchorPosition;
                        }
                        layoutHelper.layoutLine(attachedViews, recycler, this, false);
                        // Once the finished row reaches the bottom edge, the item that did not fit
                        // is recycled and filling stops, so the children end on a row boundary.
                        if (layoutInfo.currentTop - layoutInfo.scrollDistance >= getHeight() - getPaddingBottom()) {
                            removeAndRecycleView(child, recycler);
                            break;
                        } else {
                            itemLeft = getPaddingLeft() + itemSpaceWidth;
                            attachedViews.add(child);
                            if (i == state.getItemCount() - 1) {
                                if (!layoutInfo.isScrolling) {
                                    layoutInfo.fillFromStart = i < layoutInfo.anchorPosition;
                                }
                                layoutHelper.layoutLine(attachedViews, recycler, this, true);
                            }
                        }
                    }
                }
                //这里是防止当最后一页数据不足一页时,滚动到底部,对滑出部分进行补移
                if (layoutInfo.scrollDistance != 0) {
                    View lastView = getLastChild();
                    // If the final item is shown and its row bottom, after the scroll, would sit
                    // above the bottom edge, the scroll is shortened so that row bottom lands on
                    // the edge. Example: height 1000, row bottom 1040, scrollDistance 60 gives
                    // 1000 - 980 = 20 > 0, so scrollDistance becomes 40.
                    if (getPosition(lastView) == state.getItemCount() - 1 && getHeight() - getPaddingBottom() - (getRowBottomWithMargin(lastView) - layoutInfo.scrollDistance) > 0) {
                        layoutInfo.scrollDistance = getRowBottomWithMargin(lastView) - (getHeight() - getPaddingBottom());
                    }
                }
            }
            break;
            case -1/*向上*/: {
                // currentTop is the top of the first child; if moving it down by the scroll still
                // leaves it at or above the top padding, no row above is needed.
                if (layoutInfo.currentTop + layoutInfo.scrollDistance <= getPaddingTop()) {
                    return;
                }
                int rowHeight = 0;
                // Walks back from the position just before the first child and needs a saved
                // record for every position it reaches; the records were made when those rows
                // scrolled off the top.
                for (int i = layoutInfo.anchorPosition; i >= 0; i--) {
                    SparseArray records = layoutHelper.records;
                    LayoutHelperImpl.LineItemPosRecord record = (LayoutHelperImpl.LineItemPosRecord) records.get(i);
                    int height = record.rect.bottom - record.rect.top;
                    // At a row's rightmost item the row takes the height of its tallest item, read
                    // from the records back to the row's first.
                    if (rowHeight == 0) {
                        for (int j = i; j >= 0; j--) {
                            LayoutHelperImpl.LineItemPosRecord rowRecord = (LayoutHelperImpl.LineItemPosRecord) records.get(j);
                            rowHeight = Math.max(rowHeight, rowRecord.rect.bottom - rowRecord.rect.top);
                            if (rowRecord.first) break;
                        }
                    }
                    if (layoutInfo.currentTop + layoutInfo.scrollDistance <= getPaddingTop()) {
                        break;
                    } else {
                        View child = recycler.getViewForPosition(i);
                        addView(child, 0);
                        measureChildWithMargins(child, 0, 0);
                        // Example: currentTop 200, rowHeight 80 and an item 60 tall give top 120
                        // and bottom 180, with left and right taken unchanged from the record.
                        layoutDecoratedWithMargins(child, record.rect.left, layoutInfo.currentTop - rowHeight, record.rect.right, layoutInfo.currentTop - rowHeight + height);
                        // Walking backwards, a row's right-hand items are placed first on the same
                        // top, as layoutLine placed them. Only its leftmost item, flagged first,
                        // moves the cursor up by the row's height.
                        if (record.first) {
                            layoutInfo.currentTop -= rowHeight;
                            rowHeight = 0;
                        }
                        try {
                            // Restored items give their record back to the pool and leave records,
                            // so records only keep rows still above the view.
                            layoutHelper.pool.release(record);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        records.remove(i);
                    }
                }
                //这里是防止当最后一页数据不足一页时,滚动到顶部,对滑出部分进行补移
                View topView = getChildAt(0);
                // If item 0 is shown and its top, after the scroll, would drop below the top
                // padding, the scroll is cut to the gap. Example: padding 0, top -30,
                // scrollDistance 50 gives 0 - 20 < 0, so scrollDistance becomes 30.
                if (getPosition(topView) == 0 && getPaddingTop() - (getDecoratedTopWithMargin(topView) + layoutInfo.scrollDistance) < 0) {
                    layoutInfo.scrollDistance = Math.abs(getDecoratedTopWithMargin(topView) - getPaddingTop());
                }
            }
            break;
        }
    }

    public final View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }



    /**
     * Row widths in fillLayout are summed from this decorated width plus horizontal margins.
     */
    public final int getDecoratedWidthWithMargins(View view) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    public final int getDecoratedHeightWithMargins(View view) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    public final int getDecoratedTopWithMargin(View view) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedTop(view) - lp.topMargin;
    }

    public final int getDecoratedBottomWithMargin(View view) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedBottom(view) + lp.bottomMargin;
    }

    /**
     * The bottom of the view's row: layoutLine puts a row's items on one top, and its tallest item
     * ends it.
     */
    public final int getRowBottomWithMargin(View view) {
        int bottom = getDecoratedBottomWithMargin(view);
        for (int i = 0; i < getChildCount(); i++) {
            if (getDecoratedTopWithMargin(getChildAt(i)) == getDecoratedTopWithMargin(view)) {
                bottom = Math.max(bottom, getDecoratedBottomWithMargin(getChildAt(i)));
            }
        }
        return bottom;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy == 0 || getChildCount() == 0) {
            return 0;
        }
        if (dy > 0) {
            View endChild = getLastChild();
            int position = getPosition(endChild);
            if (position == state.getItemCount() - 1) {
                // Space left under the last row when the final item is shown; a negative value is
                // how far that row overflows. Example: dis -50 and dy 80 cut dy to 50; dis 0 or
                // more means the end is reached and nothing scrolls.
                int dis = getHeight() - getPaddingBottom() - getRowBottomWithMargin(endChild);
                if (dis != 0) {
                    if (dis < 0) {
                        dy = Math.min(-dis, dy);
                    } else {
                        return 0; //没有伸缩
                    }
                } else {
                    return 0;
                }
            }
        } else {
            View firstChild = getChildAt(0);
            int position = getPosition(firstChild);
            if (position == 0) {
                // Mirror of the bottom check: a positive gap is how far item 0 sits above the top
                // padding, and dy is limited to it.
                int dis = getPaddingTop() - getDecoratedTopWithMargin(firstChild);
                if (dis != 0) {
                    if (dis > 0) {
                        dy = Math.max(-dis, dy);
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            }
        }

        if (dy > 0) {
            // This first distance only bounds which children are recycled below; it is replaced by
            // the absolute dy before filling.
            layoutInfo.scrollDistance = Math.min(getDecoratedBottomWithMargin(getLastChild()) - (getHeight() - getPaddingBottom()), dy);
            layoutInfo.direction = 1;
        } else {
            layoutInfo.scrollDistance = Math.min(Math.abs(getPaddingTop() - getDecoratedTopWithMargin(getChildAt(0))), -dy);
            layoutInfo.direction = -1;
        }
        // recycle the children that scroll out of the visible area
        if (getChildCount() != 0 && layoutInfo.scrollDistance >= 0) {
            ArrayList viewsToRecycle = layoutHelper.views;
            if (layoutInfo.direction == -1) {
                // Scrolling up moves content down, so children from the end whose top would reach
                // the bottom edge are recycled, stopping at the first that stays visible.
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    View child = getChildAt(i);
                    if (getDecoratedTopWithMargin(child) + layoutInfo.scrollDistance < getHeight() - getPaddingBottom()) {
                        break;
                    }
                    viewsToRecycle.add(child);
                }
            } else if (layoutInfo.direction == 1) {
                int lineTop = Integer.MAX_VALUE;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Stops at the first child whose row is still below the top edge after the
                    // scroll, so a row leaves whole and its records are made in one pass.
                    if (getRowBottomWithMargin(child) - layoutInfo.scrollDistance > getPaddingTop()) {
                        break;
                    }
                    int top = getDecoratedTopWithMargin(child);
                    if (layoutHelper.pool == null) {
                        // The pool is created lazily, sized to the child count at the first
                        // downward recycle.
                        layoutHelper.pool = new Pools.SimplePool<>(getChildCount());
                    }
                    LayoutHelperImpl.LineItemPosRecord record = layoutHelper.pool.acquire();
                    if (record == null) {
                        record = new LayoutHelperImpl.LineItemPosRecord();
                    }
                    // the first item of each line carries the line height when refilling upwards
                    record.first = top != lineTop;
                    getDecoratedBoundsWithMargins(child, record.rect);
                    layoutHelper.records.put(getPosition(child), record);
                    lineTop = top;
                    viewsToRecycle.add(child);
                }
            }
            // Views are collected first and removed afterwards, because removing inside the loops
            // would shift the indices getChildAt uses.
            int size = viewsToRecycle.size();
            for (int i = 0; i < size; i++) {
                removeAndRecycleView((View) viewsToRecycle.get(i), recycler);
            }
            viewsToRecycle.clear();
        }
        layoutInfo.scrollDistance = Math.abs(dy);
        if (dy > 0) {
            View anchorView = getLastChild();
            // New rows start at the bottom of the last row, which is its tallest item, not just
            // the last child's bottom.
            layoutInfo.currentTop = getRowBottomWithMargin(anchorView);
            // New rows start below the last row, at the next position.
            layoutInfo.anchorPosition = getPosition(anchorView) + 1;
        } else {
            View anchorView = getChildAt(0);
            layoutInfo.currentTop = getDecoratedTopWithMargin(anchorView);
            // For the first shown item at position 0 this is -1, so the upward loop in fillLayout
            // adds nothing and only the top correction runs.
            layoutInfo.anchorPosition = getPosition(anchorView) - 1;
        }
        // Makes fillLayout continue from anchorPosition and keep its saved records, instead of
        // starting again from item 0.
        layoutInfo.isScrolling = true;

        fillLayout(recycler, state);
        // fillLayout may have shortened scrollDistance at either end, so the children move and the
        // reported consumption use that value. Example: dy 80 cut to 40 shifts the children up 40
        // and returns 40.
        int consume = dy > 0 ? layoutInfo.scrollDistance : -layoutInfo.scrollDistance;
        offsetChildrenVertical(-consume);
        return consume;

    }

}

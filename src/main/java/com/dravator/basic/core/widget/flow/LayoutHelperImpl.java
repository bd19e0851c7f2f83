/*
 * Places one line of views for FlowDragLayoutManager according to layoutInfo.lineDirection:
 * justified, left, right or centered. layoutLine computes each view's left edge and hands the rect
 * to layoutItem. layoutItem either lays the view out directly or, when not scrolling and filling
 * from the start, records the rect by adapter position in records and recycles the view.
 * Afterwards layoutLine may advance layoutInfo.currentTop to the line's lowest bottom, grows the
 * recycler's view cache to the largest line seen, and empties the passed list.
 */
package com.dravator.basic.core.widget.flow;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LayoutHelperImpl implements ILayoutHelper {

    /**
     * Starts at Integer.MIN_VALUE so the first line always sets the recycler cache size; after
     * that it only grows.
     */
    public int maxViewCacheSize = Integer.MIN_VALUE;

    /**
     * Saved placement of one item: its decorated rect and whether it was index 0 in its line's
     * list.
     */
    public static final class LineItemPosRecord {
        public final Rect rect = new Rect();
        public boolean first;
    }

    public final SparseArray<LineItemPosRecord> records = new SparseArray<>();

    public final ArrayList<View> views = new ArrayList<>();

    public Pools.SimplePool<LineItemPosRecord> pool;

    public final void layoutLine(ArrayList<View> views, RecyclerView.Recycler recycler, FlowDragLayoutManager layoutManager, boolean isScroll) {
        // 根据每一行不同的对齐方式对视图进行对齐操作
        int leftOffset = 0; // 每一个视图的偏移量
        int space = 0; // 两端对齐时，通过 space 记录每2个视图之间应该分多少间隔。
        int lineWidthSum = 0;
        switch (layoutManager.layoutInfo.lineDirection) {
            // 两端对齐
            case 0: {
                int usedSpace = 0;
                // Spacing is only spread for lines with two or more views outside scrolling;
                // otherwise space stays 0 and the line packs left. Example: width 400, no padding,
                // widths 100, 100, 100 give unused 100, space 50 and lefts 0, 150, 300. Integer
                // division leaves any remainder at the right end.
                if (views.size() > 1 && !isScroll) {
                    //  计算当前行的所有视图的宽之和
                    for (View view : views) {
                        usedSpace += layoutManager.getDecoratedWidthWithMargins(view);
                    }
                    // 计算要分配的空间
                    int unusedSpace = layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight() - usedSpace;
                    space = unusedSpace / (views.size() - 1);
                }
                leftOffset = layoutManager.getPaddingLeft();
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    int viewWidth = layoutManager.getDecoratedWidthWithMargins(view);
                    int viewHeight = layoutManager.getDecoratedHeightWithMargins(view);
                    // Arguments evaluate left to right, so l gets the old leftOffset and r the
                    // offset after adding viewWidth.
                    layoutItem(leftOffset, layoutManager.layoutInfo.currentTop, leftOffset += viewWidth, layoutManager.layoutInfo.currentTop + viewHeight, view, layoutManager, recycler, i == 0);
                    leftOffset += space;
                }
                break;
            }
            // 左对齐
            case 1: {
                leftOffset = layoutManager.getPaddingLeft();
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    int viewWidth = layoutManager.getDecoratedWidthWithMargins(view);
                    int viewHeight = layoutManager.getDecoratedHeightWithMargins(view);
                    layoutItem(leftOffset, layoutManager.layoutInfo.currentTop, leftOffset += viewWidth, layoutManager.layoutInfo.currentTop + viewHeight, view, layoutManager, recycler, i == 0);
                }
                break;
            }
            // 右对齐
            case 2: {
                leftOffset = layoutManager.getWidth() - layoutManager.getPaddingRight();
                // Walks from the last view and subtracts each width first, so the last view sits
                // against the right padding; first still marks list index 0.
                for (int i = views.size() - 1; i >= 0; i--) {
                    View view = views.get(i);
                    int viewWidth = layoutManager.getDecoratedWidthWithMargins(view);
                    int viewHeight = layoutManager.getDecoratedHeightWithMargins(view);
                    layoutItem(leftOffset -= viewWidth, layoutManager.layoutInfo.currentTop, leftOffset + viewWidth, layoutManager.layoutInfo.currentTop + viewHeight, view, layoutManager, recycler, i == 0);
                }
                break;
            }
            // 居中对齐
            case 3: {
                for (View view : views) {
                    lineWidthSum += layoutManager.getDecoratedWidthWithMargins(view);
                }
                // Centers the combined width in the content area: width 400, no padding and a
                // total of 300 give a start of 50.
                leftOffset = (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight() - lineWidthSum) / 2 + layoutManager.getPaddingLeft();
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    int viewWidth = layoutManager.getDecoratedWidthWithMargins(view);
                    int viewHeight = layoutManager.getDecoratedHeightWithMargins(view);
                    layoutItem(leftOffset, layoutManager.layoutInfo.currentTop, leftOffset += viewWidth, layoutManager.layoutInfo.currentTop + viewHeight, view, layoutManager, recycler, i == 0);
                }
                break;
            }
        }
        // The condition reduces to scrolling or not filling from start. In those cases currentTop
        // moves to the lowest decorated bottom in the line, so the next line starts below its
        // tallest view.
        if (layoutManager.layoutInfo.isScrolling || (!layoutManager.layoutInfo.isScrolling && !layoutManager.layoutInfo.fillFromStart)) {
            int lineBottom = layoutManager.getDecoratedBottomWithMargin(views.get(views.size() - 1));
            for (View view : views) {
                lineBottom = Math.max(lineBottom, layoutManager.getDecoratedBottomWithMargin(view));
            }
            layoutManager.layoutInfo.currentTop = lineBottom;
        }
        if (views.size() > maxViewCacheSize) {
            maxViewCacheSize = views.size();
            recycler.setViewCacheSize(maxViewCacheSize);
        }
        // Clears the list passed in, which shadows the views field, so the caller's buffer is
        // empty for the next line.
        views.clear();
    }

    public final void layoutItem(int l, int t, int r, int b, View v, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler, boolean first) {
        if (layoutManager.layoutInfo.isScrolling) {
            layoutManager.layoutDecoratedWithMargins(v, l, t, r, b);
        } else {
            if (layoutManager.layoutInfo.fillFromStart) {
                // The pool is created once, sized by the child count at that moment; when it is
                // empty, a new record is allocated.
                if (pool == null) pool = new Pools.SimplePool<>(layoutManager.getChildCount());
                LineItemPosRecord record = pool.acquire();
                if (record == null) record = new LineItemPosRecord();
                record.first = first;
                record.rect.set(l, t, r, b);
                records.put(layoutManager.getPosition(v), record);
                // The view is recycled right after its rect is stored, so in this mode a line only
                // records positions. A later record for the same adapter position replaces the
                // earlier entry.
                layoutManager.removeAndRecycleView(v, recycler);
            } else
                layoutManager.layoutDecoratedWithMargins(v, l, t, r, b);
        }
    }

}

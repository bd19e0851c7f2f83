/*
 * Lays out RecyclerView items in wrapping rows and scrolls them vertically as one block.
 * onLayoutChildren walks every adapter position and measures each visible view. It wraps to a new
 * row when the running width would pass contentWidth, and stores each item's rectangle both in
 * itemRects and in the current Row. finishRow closes a row by pushing shorter items down toward
 * the row's vertical centre. layoutRows then adds the stored views at their rectangles shifted up
 * by scrollOffset, and scrollVerticallyBy clamps scrollOffset before calling layoutRows again.
 */
package com.dravator.basic.core.widget.flow;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FlowLayoutManager extends RecyclerView.LayoutManager {


    public final FlowLayoutManager manager = this;

    /**
     * Pixels the content is scrolled up by, held between zero and totalHeight minus the visible
     * height.
     */
    public int scrollOffset = 0;
    public int totalHeight = 0;

    /**
     * 当前行对象
     */
    public Row currentRow = new Row();

    public final ArrayList<Row> rows = new ArrayList<>();
    /**
     * 保存每一个条目的矩形区域
     */
    public final SparseArray<Rect> itemRects = new SparseArray<>();

    /**
     * 视图总宽度
     */
    public int viewWidth;

    /**
     * 可使用宽度
     */
    public int contentWidth;

    public int paddingLeft, paddingRight, paddingTop;

    public FlowLayoutManager() {
        //需要设置自动测量
        setAutoMeasureEnabled(true);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        // Every pass rebuilds the layout from scratch, discarding rows, rects and attached views
        // first.
        totalHeight = 0;
        int lineOffsetY = paddingTop;
        currentRow = new Row();
        //清空行信息
        rows.clear();
        //清空条目矩形区域信息
        itemRects.clear();
        //移除所有视图
        removeAllViews();

        //如果条目为空
        if (getItemCount() == 0) {
            // With no items nothing is laid out and scrolling resets to the top.
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }

        // removeAllViews above leaves no children, so a pre-layout pass ends here.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);

        //第一次进行加载，则进行初始化相关参数
        if (getChildCount() == 0) {
            viewWidth = getWidth();
            int viewHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            contentWidth = viewWidth - paddingLeft - paddingRight;
        }

        int currentLineWidth = 0;
        View view;

        int maxHeight = 0;
        // Example with contentWidth 300 and widths 120, 120, 100: the first two share a line at
        // left offsets 0 and 120 from paddingLeft, for a running width of 240. Because 240 + 100
        // exceeds 300, the third starts a new row at paddingLeft with a running width of 100.
        for (int i = 0; i < getItemCount(); i++) {
            //因为也需要查看到已经消失的视图，所以不能使用缓存获取,应该使用回收器
            view = recycler.getViewForPosition(i);
            //应该跳过隐藏的视图
            if (View.GONE == view.getVisibility()) {
                // A GONE last item must still close the open row and add its height, because
                // continue skips the closing check at the loop's end.
                if (i == getItemCount() - 1) {
                    finishRow();
                    totalHeight += maxHeight;
                }
                continue;
            }

            //测量每一个条目
            measureChildWithMargins(view, 0, 0);

            //视图的宽度
            int viewWidth = getDecoratedMeasuredWidth(view);
            int viewHeight = getDecoratedMeasuredHeight(view);

            //超出可用宽度的时候，换行显示
            if (currentLineWidth + viewWidth > contentWidth) {
                //完成当前行，放进行列表中
                finishRow();
                //切换行
                lineOffsetY += maxHeight;

                // The new row's height starts from this view and grows by Math.max as items join.
                // An item wider than contentWidth on an empty line still lands here, closing an
                // empty Row first.
                totalHeight += maxHeight;
                //重置当前行高
                maxHeight = viewHeight;
                //每一行最左侧开始
                int left = paddingLeft;
                //本行目前的高度
                int top = lineOffsetY;
                //本行的矩形区域
                Rect frame = itemRects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                //摆放视图
                frame.set(left, top, left + viewWidth, top + viewHeight);
                //记录记录
                itemRects.put(i, frame);
                //添加元素，可以方便保存后进行调整高度
                currentRow.items.add(new Item(view, frame, viewHeight));
                //记录高度
                currentRow.top = lineOffsetY;
                currentRow.height = maxHeight;

                //新行的宽度为当前视图的宽度
                currentLineWidth = viewWidth;
            } else {
                //宽度累加
                currentLineWidth += viewWidth;
                //高度取最大值
                maxHeight = Math.max(maxHeight, viewHeight);
                //当前条目的左侧位置
                int left = paddingLeft + currentLineWidth - viewWidth;
                //本行目前的高度
                int top = lineOffsetY;
                Rect frame = itemRects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(left, top, left + viewWidth, top + viewHeight);
                //记录记录
                itemRects.put(i, frame);
                //添加元素，可以方便保存后进行调整高度
                currentRow.items.add(new Item(view, frame, viewHeight));
                //记录高度
                currentRow.top = lineOffsetY;
                currentRow.height = maxHeight;
            }

            //如果是最后一个，那么就将该组绘制完成
            if (i == getItemCount() - 1) {
                // Nothing follows the last item to trigger a wrap, so the final row is closed
                // here.
                finishRow();
                totalHeight += maxHeight;
            }

        }

        // Raising totalHeight to the visible height (height minus top and bottom padding) keeps
        // the scroll limit at or above zero, so content shorter than the view cannot scroll.
        totalHeight = Math.max(totalHeight, manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop());
        // Clamps an old offset after content shrinks: a visible height of 1000, totalHeight 1200
        // and scrollOffset 500 give min(500, 200) = 200.
        scrollOffset = Math.min(scrollOffset, totalHeight - (manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop()));
        layoutRows(state);
    }

    /**
     * 完成行操作
     * 对当前行的条目进行居中操作
     */
    public final void finishRow() {
        // Centering only moves an item down. With row top 100, row height 60 and item height 40,
        // the target top is 100 + 20/2 = 110, so an item at 100 gets top 110 and bottom 110 plus
        // its measured height. An item already at or below the target stays where it is.
        ArrayList<Item> items = currentRow.items;
        for (int i = 0; i < items.size(); i++) {
            View view = items.get(i).view;
            int position = getPosition(view);
            //条目矩形信息
            Rect frame = itemRects.get(position);
            if (frame.top < currentRow.top + (currentRow.height - items.get(i).height) / 2f) {
                frame = itemRects.get(position);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(itemRects.get(position).left,
                        (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2f),
                        itemRects.get(position).right,
                        (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2f + getDecoratedMeasuredHeight(view)));
                itemRects.put(position, frame);
                Item item = items.get(i);
                item.rect = frame;
                items.set(i, item);
            }
        }
        currentRow.items = items;
        rows.add(currentRow);
        currentRow = new Row();
    }

    /**
     * Adds every stored view from every row and places it at its rect; pre-layout passes and empty
     * adapters are skipped.
     */
    public final void layoutRows(final RecyclerView.State state) {
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + scrollOffset;
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom() + scrollOffset;
        final Rect realRect = new Rect(left, top, right, bottom);

        for (int index = 0; index < rows.size(); index++) {
            Row row = rows.get(index);
            float lineTop = row.top;
            ArrayList<Item> items = row.items;

            View view;

            for (int j = 0; j < items.size(); j++) {
                view = items.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect frame = items.get(j).rect;
                // Stored rects are in content coordinates; subtracting scrollOffset turns them
                // into on-screen positions.
                layoutDecoratedWithMargins(view, frame.left,
                        frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset);
            }
        }

    }


    /**
     * 每一个行对象
     */
    public class Row {
        /**
         * height is the tallest item's height, which finishRow uses to center shorter items.
         */
        public float top;
        public float height;
        //每一行的条目
        public ArrayList<Item> items = new ArrayList<>();
    }

    public class Item {
        public final View view;
        public Rect rect;
        public final int height;

        public Item(View view, Rect rect, int height) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Clamp example with totalHeight 1200 and a visible height of 1000: at scrollOffset 150,
        // dy 100 gives pending 250, above the limit of 200, so dy becomes 50. At scrollOffset 30,
        // dy -80 becomes -30.
        int pendingOffset = scrollOffset + dy;

        if (pendingOffset < 0) {
            dy = -scrollOffset;
        } else if (pendingOffset > totalHeight - (manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop())) {
            dy = totalHeight - (manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop()) - scrollOffset;
        }

        scrollOffset += dy;

        //滑动时，对子View都进行滑动
        offsetChildrenVertical(-dy);

        //添加ChildView
        layoutRows(state);

        // Returning the clamped dy tells RecyclerView how much scroll was consumed, so it can tell
        // when an edge is reached.
        return dy;
    }

}

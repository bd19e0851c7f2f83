/*
 * Grid layout manager with three vertical columns that sizes itself from its content. onMeasure
 * measures a child, stores its size with margins in itemSize, and adds one item extent for each
 * row or column that starts. The total height, or width when horizontal, comes from this sum. An
 * exact measure spec from the parent overrides the sum.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseActivity;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Holds the last measured item width and height, margins included. It persists between
     * onMeasure calls, so later positions reuse it.
     */
    public final int[] itemSize = new int[2];
    public final RecyclerView.State measureState = new RecyclerView.State();

    public FullyGridLayoutManager(BaseActivity context) {
        super(context, 3, RecyclerView.VERTICAL, false);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();

        for (int i = 0; i < count; i++) {

            final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            // Measurement happens only for positions below the layout state's item count. Other
            // positions reuse whatever itemSize already holds.
            if (i < state.getItemCount()) {
                try {
                    // 得到view
                    View view = recycler.getViewForPosition(0);
                    if (view != null) {
                        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec2,
                                getPaddingLeft() + getPaddingRight(), p.width);
                        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec2,
                                getPaddingTop() + getPaddingBottom(), p.height);
                        view.measure(childWidthSpec, childHeightSpec);

                        // 子区域的宽、高
                        itemSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                        itemSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                        recycler.recycleView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 判断是横向滚动还是竖向滚动
            if (getOrientation() == HORIZONTAL) {
                // A new row or column starts when i is a multiple of span. In the vertical case, 7
                // items with span 3 and a 100 px item height start rows at 0, 3 and 6, giving a
                // height of 300, while the width is the first item's width.
                if (i % span == 0) {
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }

        // 宽高为精确值时使用测量规格的尺寸，否则使用子区域累计的宽高
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

}

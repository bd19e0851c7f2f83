/*
 * Offsets items of a GridLayoutManager list by grouping positions into runs of spanCount. The
 * first group gets edgeMargin on the left and dividerSize on the right, and the last positions get
 * edgeMargin on the right. Each item after the first in its group also gets half the divider on
 * top. getItemOffsets records the span count and item count before calling super, so the values
 * are current during that call.
 */
package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

/**
 * 卡片样式-服务类-多列样式的列表分割线
 */
public class StyleCardServiceMultiColumnDecoration extends UniversalItemDecoration {
    public final int edgeMargin;
    public final int dividerSize;

    /**
     * Captured from the first GridLayoutManager seen and never refreshed, because getItemOffsets
     * assigns it only while it is 0.
     */
    public int spanCount;
    public int itemCount;

    public StyleCardServiceMultiColumnDecoration(Context context) {
        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }


    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {

        final int spanCount = this.spanCount;
        // Stays null until a grid layout has supplied the span count; this also avoids taking a
        // modulo by zero.
        if (spanCount == 0) {
            return null;
        }


        ColorDecoration colorDecoration = new ColorDecoration();
        // column is the index within the group. With 3 spans, position 4 is column 1.
        int column = position % spanCount;
        // The first-group test wins, so when itemCount is at most spanCount every item gets
        // edgeMargin on the left and none gets it on the right.
        if (position < spanCount) {
            // 第一行
            colorDecoration.left = edgeMargin;
            colorDecoration.right = dividerSize;
        } else if (position >= itemCount -spanCount) {
            // 最后一行
            colorDecoration.left = 0;
            colorDecoration.right = edgeMargin;
        } else {
            colorDecoration.left = 0;
            colorDecoration.right = dividerSize;
        }
        if (column > 0) {
            // Integer division, so a divider of 5 gives a top offset of 2.
            colorDecoration.top = dividerSize / 2;
        }
        return colorDecoration;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            if (this.spanCount == 0) {
                this.spanCount = gridLayoutManager.getSpanCount();
            }
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // Unlike the other decorations here, the fields are set before super is called.
        super.getItemOffsets(outRect, view, parent, state);
    }
}

/*
 * Spaces the items of a list along one line. The first item gets edgeMargin on its left and
 * dividerSize on its right, middle items get only dividerSize on the right, and the last item gets
 * edgeMargin on the right.
 */
package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

/**
 * 精彩栏目的列表分割线
 */
public class FeaturedProgramsDecoration extends UniversalItemDecoration {
    public final int edgeMargin;
    public final int dividerSize;

    /**
     * Refreshed from the adapter only after super.getItemOffsets returns, so any use during that
     * call sees the count stored by the previous call. Before the first refresh it is 0, and no
     * position equals -1.
     */
    public int itemCount;

    public FeaturedProgramsDecoration(Context context) {
        // Both sizes are read once, as whole pixels, when the decoration is built.
        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen16);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {
        ColorDecoration colorDecoration = new ColorDecoration();
        // A one-item list takes this branch, so its only item gets dividerSize on the right
        // instead of edgeMargin.
        if (position == 0) {
            // 第一个
            colorDecoration.left = edgeMargin;
            colorDecoration.right = dividerSize;
        } else if (position == itemCount - 1) {
            // 最后一个
            colorDecoration.left = 0;
            colorDecoration.right = edgeMargin;
        } else {
            colorDecoration.left = 0;
            colorDecoration.right = dividerSize;
        }
        return colorDecoration;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
    }
}

/*
 * Spaces the items of a list along one line. The first item gets edgeMargin on its left and
 * dividerSize on its right, middle items get dividerSize on the right, and the last item gets
 * edgeMargin on the right.
 */
package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

/**
 * 记者的列表分割线
 */
public class ReporterListDecoration extends UniversalItemDecoration {
    public final int edgeMargin;
    public final int dividerSize;

    /**
     * Updated only after super.getItemOffsets returns, so any use during that call sees the
     * previous count. It starts at 0, which matches no position.
     */
    public int itemCount;

    public ReporterListDecoration(Context context) {
        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen10);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.dimen4);
    }

    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {
        ColorDecoration colorDecoration = new ColorDecoration();
        // A one-item list takes this branch, so its only item ends with dividerSize on the right
        // rather than edgeMargin.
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

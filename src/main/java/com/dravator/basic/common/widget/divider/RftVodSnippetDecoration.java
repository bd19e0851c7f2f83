/*
 * Spaces the items of a list using sizes converted from dp when the object is built. The first
 * item gets 16dp on its left. Every item, including the last, gets 8dp on its right, so no
 * trailing edge margin is added.
 */
package com.dravator.basic.common.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class RftVodSnippetDecoration extends UniversalItemDecoration {
    /**
     * Converted with SizeUtils at construction, using the display density at that moment.
     */
    public final int edgeMargin = SizeUtils.dp2px(16f);
    public final int dividerSize = SizeUtils.dp2px(8f);

    /**
     * Refreshed after super.getItemOffsets returns, so any use during that call sees the value
     * stored by the previous call.
     */
    public int itemCount;

    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {
        ColorDecoration colorDecoration = new ColorDecoration();
        if (position == 0) {
            // 第一个
            colorDecoration.left = edgeMargin;
            colorDecoration.right = dividerSize;
        } else {
            // This branch differs from the middle-item branch only in that left is not assigned
            // here.
            if (position == itemCount - 1) {
                // 最后一个
                colorDecoration.right = dividerSize;
            } else {
                colorDecoration.left = 0;
                colorDecoration.right = dividerSize;
            }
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

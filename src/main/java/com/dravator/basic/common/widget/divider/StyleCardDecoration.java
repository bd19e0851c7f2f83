/*
 * Puts space mainly on the left of each item. The first item gets leadingMargin, middle items get
 * itemSpacing, and the last item gets trailingSpacing on its left plus trailingMargin on its
 * right. One constructor takes all four sizes. The other reads list_item_margin for both margins
 * and list_item_style_card_divider for both spacings.
 */
package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class StyleCardDecoration extends UniversalItemDecoration {
    public final int leadingMargin;
    public final int trailingMargin;
    public final int itemSpacing;
    public final int trailingSpacing;

    /**
     * Set from the adapter only after super.getItemOffsets returns, so any use during that call
     * sees the previous count; it starts at 0.
     */
    public int itemCount;

    public StyleCardDecoration(int leadingMargin, int itemSpacing, int trailingSpacing, int trailingMargin) {
        this.leadingMargin = leadingMargin;
        this.trailingSpacing = trailingSpacing;
        this.trailingMargin = trailingMargin;
        this.itemSpacing = itemSpacing;
    }

    public StyleCardDecoration(Context context) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int divider = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        leadingMargin = margin;
        trailingSpacing = divider;
        trailingMargin = leadingMargin;
        itemSpacing = trailingSpacing;
    }

    @Override
    public final ColorDecoration createDecoration(int position,RecyclerView parent) {
        ColorDecoration colorDecoration = new ColorDecoration();
        // With one item only this branch runs, so no trailingMargin is added at all. With two
        // items, the second gets trailingSpacing instead of itemSpacing.
        if (position == 0) {
            // 第一个
            colorDecoration.left = leadingMargin;
            colorDecoration.right = 0;
        } else if (position == itemCount - 1) {
            // 最后一个
            colorDecoration.left = trailingSpacing;
            colorDecoration.right = trailingMargin;
        } else {
            colorDecoration.left = itemSpacing;
            colorDecoration.right = 0;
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

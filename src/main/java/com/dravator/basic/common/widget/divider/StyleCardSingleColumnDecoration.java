/*
 * Gives each item of a horizontal card row a bottom margin, an outer margin at both ends and
 * dividerSize between neighbours, with sizes read from dimension resources. The base class calls
 * createDecoration from getItemOffsets, and this class's getItemOffsets then refreshes itemCount
 * from the adapter.
 */
package com.dravator.basic.common.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class StyleCardSingleColumnDecoration extends UniversalItemDecoration {

    public final int dividerSize;
    public final int margin;
    public int itemCount;

    public StyleCardSingleColumnDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {
        final ColorDecoration decoration = new ColorDecoration();
        if (position == 0) {
            decoration.left = margin;
            decoration.bottom = margin;
            decoration.right = dividerSize;
        } else if (position == (itemCount - 1)) {
            decoration.left = 0;
            decoration.bottom = margin;
            decoration.right = margin;
        } else {
            decoration.left = 0;
            decoration.bottom = margin;
            decoration.right = dividerSize;
        }
        return decoration;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call builds this item's decoration first, so createDecoration reads the
        // itemCount stored by the preceding call; the field starts at 0.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
    }
}

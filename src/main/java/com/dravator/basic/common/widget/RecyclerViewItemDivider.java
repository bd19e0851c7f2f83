/*
 * Reserves space below each item except the last and draws the divider drawable in that gap,
 * between the parent's padding and marginPx on each side. getItemOffsets and onDraw skip the same
 * positions and both use dividerHeight, so the drawn strip fills exactly the space reserved. A
 * null drawable reserves nothing and draws nothing.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawn under every item of a vertical list but the last, from a drawable (the theme's
 * list divider by default), inset on both sides by a margin given in dp.
 */
public class RecyclerViewItemDivider extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int marginPx;

    public RecyclerViewItemDivider(Context context) {
        this(context, 0, 0);
    }

    public RecyclerViewItemDivider(Context context, int drawableRes) {
        this(context, drawableRes, 0);
    }

    public RecyclerViewItemDivider(Context context, int drawableRes, int marginDp) {
        if (drawableRes != 0) {
            divider = context.getDrawable(drawableRes);
        } else {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
        }
        // Example: 16 dp at density 3 gives 48 px.
        marginPx = Math.round(marginDp * context.getResources().getDisplayMetrics().density);
    }

    public int dividerHeight() {
        if (divider == null) {
            return 0;
        }
        // At least 1 px, since a drawable without a fixed size reports an intrinsic height of -1.
        return Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views being removed have no position and get no gap, nor does the last item.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + marginPx;
        int right = parent.getWidth() - parent.getPaddingRight() - marginPx;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and translation so the divider follows items while they
            // animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(c);
        }
    }
}

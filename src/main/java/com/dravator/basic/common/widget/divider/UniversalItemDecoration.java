/*
 * Turns per-position edge sizes from a subclass into RecyclerView item offsets and paints strips
 * into those offsets. getItemOffsets asks createDecoration for each item's sizes, tags the view
 * with its adapter position and stores the decoration by position. onDraw then reads each child's
 * tag, finds the stored decoration and draws four strips around the view. The two methods share
 * the decorations map, so onDraw only draws for positions that getItemOffsets has already handled.
 */
package com.dravator.basic.common.widget.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps an Integer adapter position to the decoration last built for it. Entries are
     * overwritten on each offsets pass, and a null decoration is stored as well.
     */
    public final HashMap decorations = new HashMap();

    public abstract ColorDecoration createDecoration(int position, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The tag is how onDraw links a child view back to its position's entry in decorations.
        view.setTag(position);
        ColorDecoration decoration = createDecoration(position, parent);
        if (decoration != null) {
            // A null decoration leaves outRect as the base class set it.
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
        decorations.put(position, decoration);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            // A tag that does not parse leaves index at 0, so the lookup falls back to position
            // 0's decoration.
            String tag = view.getTag().toString();
            int index = 0;
            try {
                index = Integer.parseInt(tag);
            } catch (Exception ignored) {
            }
            Decoration decoration = (Decoration) decorations.get(index);
            if (decoration == null) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Edges are the view's bounds pushed out by its layout margins. The decoration sizes
            // then extend them. For example, right=300, rightMargin=0 and decoration.right=16 give
            // a right strip from x 300 to 316.
            final int mBottom = view.getBottom() + params.bottomMargin;

            final int mLeft = view.getLeft() - params.leftMargin;
            final int mRight = view.getRight() + params.rightMargin;
            final int rTop = view.getTop() - params.topMargin;
            final int rBottom = mBottom + decoration.bottom;
            final int rLeft = mLeft - decoration.left;
            final int rRight = mRight + decoration.right;

            // 底部装饰
            decoration.draw(c, rLeft, mBottom, rRight, rBottom);

            // 顶部装饰
            decoration.draw(c, mLeft - decoration.left, rTop - decoration.top, mRight + decoration.right, rTop);
            // 左侧装饰
            decoration.draw(c, mLeft - decoration.left, rTop, mLeft, mBottom);
            // 右侧装饰
            decoration.draw(c, mRight, rTop, mRight + decoration.right, mBottom);
        }
    }

    /**
     * Fills each strip with a paint that draw resets to Color.TRANSPARENT before every rectangle.
     */
    public static class ColorDecoration extends Decoration {

        public final Paint paint;

        public ColorDecoration() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public final void draw(Canvas canvas, int left, int top, int right, int bottom) {
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRect(left, top, right, bottom, paint);
        }

    }

    /**
     * Edge sizes in pixels, used both as the item offsets and as the strip thickness.
     */
    public static abstract class Decoration {
        public int top;
        public int right;
        public int bottom;
        public int left;

        public abstract void draw(Canvas canvas, int left, int top, int right, int bottom);
    }
}

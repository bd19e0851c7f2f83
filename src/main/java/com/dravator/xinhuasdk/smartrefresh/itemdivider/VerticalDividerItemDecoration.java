/*
 * Orients the base decoration for horizontal lists. Offsets go left and right of items, a
 * drawable's intrinsic width gives the thickness, and each divider spans the child's height minus
 * top and bottom margins from the margin provider.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical dividers to the right of the items of a horizontal list, inset by top and bottom
 * margins.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    public interface MarginProvider {
        int dividerTopMargin(int position);

        int dividerBottomMargin(int position);
    }

    public final MarginProvider marginProvider;

    public VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    public int getDrawableSize(Drawable drawable) {
        // For a vertical line, the drawable's width is its thickness.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void setOffsets(Rect outRect, int before, int after) {
        // before lands left of the item (only item 0 can have one) and after lands to its right.
        outRect.set(before, 0, after, 0);
    }

    @Override
    public Rect getDividerBounds(int position, RecyclerView parent, View child, int size, boolean before) {
        // Without a margin provider, the divider spans the child's full height.
        int top = child.getTop() + (marginProvider == null ? 0 : marginProvider.dividerTopMargin(position));
        int bottom = child.getBottom() - (marginProvider == null ? 0 : marginProvider.dividerBottomMargin(position));
        // Adding translationX keeps the divider with an item while it slides.
        int tx = (int) child.getTranslationX();
        int left;
        if (before) {
            // Example: child left 50, size 2. Outside the item, the divider spans 48 to 50;
            // inside, it spans 50 to 52.
            left = positionInsideItem ? child.getLeft() + tx : child.getLeft() + tx - size;
        } else {
            // Example: child right 200, size 2. Outside the item, the divider spans 200 to 202 in
            // the reserved gap; inside, it spans 198 to 200.
            left = positionInsideItem ? child.getRight() + tx - size : child.getRight() + tx;
        }
        return new Rect(left, top, left + size, bottom);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public MarginProvider marginProvider;

        public Builder(android.content.Context context) {
            super(context);
        }

        /**
         * Uses the same top and bottom margins for every position.
         */
        public Builder margin(final int topMargin, final int bottomMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerTopMargin(int position) {
                    return topMargin;
                }

                @Override
                public int dividerBottomMargin(int position) {
                    return bottomMargin;
                }
            });
        }

        public Builder margin(int verticalMargin) {
            return margin(verticalMargin, verticalMargin);
        }

        public Builder marginResId(int topMarginResId, int bottomMarginResId) {
            return margin(resources.getDimensionPixelSize(topMarginResId), resources.getDimensionPixelSize(bottomMarginResId));
        }

        public Builder marginProvider(MarginProvider provider) {
            marginProvider = provider;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}

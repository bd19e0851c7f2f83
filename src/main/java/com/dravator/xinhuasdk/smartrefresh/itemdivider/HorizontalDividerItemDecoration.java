/*
 * Orients the base decoration for vertical lists. Offsets go above and below items, a drawable's
 * intrinsic height gives the thickness, and each divider spans the child's width minus
 * per-position margins from the margin provider.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal dividers below the items of a vertical list, inset by left and right margins.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    public interface MarginProvider {
        int dividerLeftMargin(int position);

        int dividerRightMargin(int position);
    }

    /**
     * Adds nothing to the base interface; a lambda matching dividerSize fits either one.
     */
    public interface SizeProvider extends FlexibleDividerDecoration.SizeProvider {
    }

    public final MarginProvider marginProvider;

    public HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    public int getDrawableSize(Drawable drawable) {
        // For a horizontal line, the drawable's height is its thickness.
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setOffsets(Rect outRect, int before, int after) {
        // before lands above the item (only item 0 can have one) and after lands below it.
        outRect.set(0, before, 0, after);
    }

    @Override
    public Rect getDividerBounds(int position, RecyclerView parent, View child, int size, boolean before) {
        // Without a margin provider, the divider spans the child's full width.
        int left = child.getLeft() + (marginProvider == null ? 0 : marginProvider.dividerLeftMargin(position));
        int right = child.getRight() - (marginProvider == null ? 0 : marginProvider.dividerRightMargin(position));
        // Adding translationY keeps the divider attached to an item while the item animates.
        int ty = (int) child.getTranslationY();
        int top;
        if (before) {
            // Example: child top 100, size 2. Outside the item, the divider spans 98 to 100 in the
            // reserved gap; inside, it spans 100 to 102.
            top = positionInsideItem ? child.getTop() + ty : child.getTop() + ty - size;
        } else {
            // Example: child bottom 300, size 2. Outside the item, the divider spans 300 to 302;
            // inside, it spans 298 to 300, over the item's bottom edge.
            top = positionInsideItem ? child.getBottom() + ty - size : child.getBottom() + ty;
        }
        return new Rect(left, top, right, top + size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public MarginProvider marginProvider;

        public Builder(android.content.Context context) {
            super(context);
        }

        /**
         * Uses the same left and right margins for every position.
         */
        public Builder margin(final int leftMargin, final int rightMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int position) {
                    return rightMargin;
                }
            });
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder marginResId(int leftMarginResId, int rightMarginResId) {
            return margin(resources.getDimensionPixelSize(leftMarginResId), resources.getDimensionPixelSize(rightMarginResId));
        }

        public Builder marginResId(int horizontalMarginResId) {
            return marginResId(horizontalMarginResId, horizontalMarginResId);
        }

        public Builder marginProvider(MarginProvider provider) {
            marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}

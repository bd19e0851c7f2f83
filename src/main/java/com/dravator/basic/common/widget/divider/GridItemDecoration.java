/*
 * Computes per-item offsets for a GridLayoutManager, giving dividerWidth on the outer edges and
 * spacing between items. Every item in a row uses the same left plus right total. getItemOffsets
 * stores the orientation, span count, item count and the view's adapter position in public fields,
 * calls super, and resets currentPosition to -1 in a finally block. createDecoration reads those
 * fields. When its position matches the stored one and the span size lookup is custom, it works
 * from span sizes and span groups; otherwise it splits each row evenly by position.
 */
package com.dravator.basic.common.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的分割线
 */
public class GridItemDecoration extends UniversalItemDecoration {

    public int orientation;

    /**
     * Stays 0 until getItemOffsets sees a GridLayoutManager. While it is 0, createDecoration
     * returns null before any modulo or division by it.
     */
    public int spanCount;

    public int totalItemCount;

    //当前在getItemOffsets中的位置
    public int currentPosition = -1;

    public final int spacing;

    public final int dividerWidth;

    /**
     * spacing is the gap between neighbouring items and dividerWidth the outer margin; both enter
     * the offsets as pixels.
     */
    public GridItemDecoration(int spacing, int dividerWidth) {
        this.spacing = spacing;
        this.dividerWidth = dividerWidth;
    }

    @Override
    public ColorDecoration createDecoration(int position, RecyclerView parent) {
        final int spanCount = this.spanCount;
        if (spanCount == 0) {
            return null;
        }
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final GridLayoutManager glm = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager) : null;
        // True only while getItemOffsets is running for this same position, with a grid present
        // and a known item count.
        final boolean hasSageSize = glm != null && totalItemCount > 0 && currentPosition != -1 && position == currentPosition;
        // True when the span-size path is unavailable or the lookup is the default one; in both
        // cases the even split below is used.
        final boolean vertical = (!hasSageSize) || (glm.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup);
        float left, right, top, bottom;
        final int decorationSize = dividerWidth;
        final int itemSpace = spacing;
        if (hasSageSize && !vertical) {
            //自定义SpanSizeLookup
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = glm.getSpanSizeLookup();
            int originSpanSize = spanSizeLookup.getSpanSize(position);
            // The span size is clamped to 1..spanCount, so a lookup returning 0 or too large a
            // value cannot cause a division by zero or a row of zero items.
            final int spanSize = Math.max(1, Math.min(originSpanSize, spanCount));
            final int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            final int lastSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(this.totalItemCount - 1, spanCount);
            // size is how many items of this span size fit in a row. With spanCount 4 and spanSize
            // 2, size is 2, and spanIndex 2 gives column 1.
            final int size = Math.max(1, spanCount / spanSize);
            final int column = size == 1 ? 0 : (spanIndex / Math.max(1, spanSize));
            // itemWidth is each item's share of edge and gap space. For example, dividerWidth 16,
            // spacing 8 and size 2 give (32 + 8) / 2 = 20.
            float itemWidth = (decorationSize * 2 + (size - 1) * itemSpace) / ((float) size);
            if (orientation == RecyclerView.VERTICAL) {
                if (decorationSize == 0) {
                    if (size == 1) {
                        left = right = 0;
                    } else {
                        // Without an outer divider, the first column gets 0 on its left and the
                        // last column 0 on its right. With size 3 and spacing 8, itemWidth is
                        // 16/3, and column 1 gets 8/3 on each side, so every gap adds up to 8.
                        left = itemWidth * column / (size - 1);
                        right = itemWidth - left;
                    }
                    top = 0;
                    if (spanGroupIndex == lastSpanGroupIndex) {
                        bottom = 0;
                    } else {
                        bottom = itemSpace;
                    }
                } else {
                    left = right = top = 0;
                    bottom = itemSpace;
                    // A single span group is treated as the first: it gets dividerWidth on top but
                    // keeps spacing at the bottom.
                    if (spanGroupIndex == 0) {
                        top = decorationSize;
                    } else if (spanGroupIndex == lastSpanGroupIndex) {
                        bottom = decorationSize;
                    }
                    if (size == 1) {
                        left = right = decorationSize;
                    } else {
                        // left grows from dividerWidth in the first column to itemWidth minus
                        // dividerWidth in the last. With dividerWidth 16, spacing 8 and size 2,
                        // column 0 gets 16 and 4 and column 1 gets 4 and 16.
                        left = decorationSize + (itemWidth - decorationSize - decorationSize) * column / (size - 1);
                        right = itemWidth - left;
                    }
                }
            } else {
                // Mirrors the vertical branch: top and bottom share the cross-axis space, and left
                // and right mark the first and last span groups.
                left = right = top = bottom = 0;
                if (decorationSize == 0) {
                    if (size == 1) {
                        top = bottom = 0;
                    } else {
                        top = itemWidth * column / (size - 1);
                        bottom = itemWidth - top;
                    }
                    if (spanGroupIndex == lastSpanGroupIndex) {
                        left = right = 0;
                    } else {
                        right = itemSpace;
                    }
                } else {
                    right = itemSpace;
                    if (spanGroupIndex == 0) {
                        left = decorationSize;
                    } else if (spanGroupIndex == lastSpanGroupIndex) {
                        right = decorationSize;
                    }
                    if (size == 1) {
                        top = bottom = decorationSize;
                    } else {
                        top = decorationSize + (itemWidth - decorationSize - decorationSize) * column / (size - 1);
                        bottom = itemWidth - top;
                    }
                }
            }
        } else {
            //按spanCount均分
            float itemWidth = (float) (decorationSize * 2 + (spanCount - 1) * itemSpace) / spanCount;
            // The even split assumes every item spans one cell, so position modulo spanCount gives
            // its column.
            final int column = position % spanCount; // item column
            final int row = position / spanCount; // item row
            if (orientation == RecyclerView.VERTICAL) {
                if (decorationSize == 0) {
                    // With spanCount 1, float 0 * 0 / 0 is NaN, and the int casts below turn it
                    // into 0 on both sides.
                    left = itemWidth * column / (spanCount - 1);
                    right = itemWidth - left;
                    top = 0;
                    // With 10 items and 3 spans, (10 - 1) / 3 = 3 matches row 3, which holds position 9.
                    // With 9 items, (9 - 1) / 3 = 2 matches row 2, the last full row.
                    if ((totalItemCount - 1) / spanCount == row || totalItemCount == spanCount) {
                        bottom = 0;
                    } else {
                        bottom = itemSpace;
                    }
                } else {
                    // The first-row test runs first, so a grid with a single row gets dividerWidth
                    // on top and spacing, not dividerWidth, at the bottom.
                    if (position < spanCount) {
                        top = decorationSize;
                        bottom = itemSpace;
                    } else if ((totalItemCount - 1) / spanCount == row) {
                        // 最后一行
                        top = 0;
                        bottom = decorationSize;
                    } else {
                        top = 0;
                        bottom = itemSpace;
                    }
                    // spanCount 1 is handled separately to avoid dividing by zero; the single
                    // column gets dividerWidth on both sides.
                    left = spanCount == 1 ? decorationSize : decorationSize + (itemWidth - decorationSize - decorationSize) * column / (spanCount - 1);
                    right = itemWidth - left;
                }
            } else {
                if (decorationSize == 0) {
                    top = itemWidth * column / (spanCount - 1);
                    bottom = itemWidth - top;
                    // This matches the positions in the last column group. For example, with 10 items
                    // and 3 spans, only position 9 matches.
                    if ((totalItemCount - 1) / spanCount == row) {
                        // 最后一列
                        left = right = 0.0f;
                    } else {
                        left = 0.0f;
                        right = itemSpace;
                    }
                } else {
                    if (position < spanCount) {
                        left = decorationSize;
                        right = itemSpace;
                    } else if ((totalItemCount - 1) / spanCount == row) {
                        // 最后一列
                        left = 0;
                        right = decorationSize;
                    } else {
                        left = 0;
                        right = itemSpace;
                    }
                    top = spanCount == 1 ? decorationSize : decorationSize + (itemWidth - decorationSize - decorationSize) * column / (spanCount - 1);
                    bottom = itemWidth - top;
                }
            }
        }

        // The int casts truncate fractional offsets, so 8/3 becomes 2.
        ColorDecoration colorDecoration = new ColorDecoration();
        colorDecoration.left = (int) left;
        colorDecoration.top = (int) top;
        colorDecoration.right = (int) right;
        colorDecoration.bottom = (int) bottom;
        return colorDecoration;
    }

    /**
     * The layout fields are overwritten only when a grid or adapter is present; otherwise
     * createDecoration keeps the last values. The finally block clears currentPosition even if
     * super throws.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager) : null;
        if (gridLayoutManager != null) {
            orientation = gridLayoutManager.getOrientation();
            spanCount = gridLayoutManager.getSpanCount();
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            totalItemCount = adapter.getItemCount();
        }
        currentPosition = parent.getChildAdapterPosition(view);
        try {
            super.getItemOffsets(outRect, view, parent, state);
        } finally {
            currentPosition = -1;
        }
    }
}

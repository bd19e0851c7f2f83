/*
 * Spaces grid items in a RecyclerView using GridLayoutManager or StaggeredGridLayoutManager, so
 * that gaps between columns and along the outer edges all equal spacing. getItemOffsets skips
 * header and footer positions and reads the column index and column count from the layout manager.
 * It then splits the spacing between the two sides of each item by column: left and right, or top
 * and bottom when horizontal. Finally it adds leading spacing for the first row and trailing
 * spacing for each item. orientation and columnCount are rewritten on every call, while
 * firstFullSpanIndex keeps its value across calls once a staggered full-span item is found.
 */
package com.dravator.basic.news.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView使用GridLayoutManager分隔项的通用类
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The constructor sets this to true, so getItemOffsets takes the branch that also spaces the
     * outer edges.
     */
    public final boolean includeEdge;
    public final int spacing;
    public int headerCount;    //HeaderView的数量
    /**
     * Defaults to 1, so the last adapter position gets no offsets unless this is changed.
     */
    public int footerCount = 1;//FooterView的数量
    public int columnCount;    //列数
    /**
     * -1 until a full-span item is found in the first row; this class never resets it.
     */
    public int firstFullSpanIndex = -1;//第一个需要占满屏幕的itemPosition

    /**
     * 方向, 默认 RecyclerView.VERTICAL
     */
    public int orientation = 1;

    /**
     * 参数「includeEdge」为{@code true}时使用参数「spacing」。
     *
     * @param spacing the spacing
     */
    public GridSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With itemCount 10, headerCount 0 and footerCount 1, position 9 is skipped and positions
        // 0 to 8 are decorated.
        int itemCount = state.getItemCount();

        int position = parent.getChildAdapterPosition(view);

        //处理HeaderView或FooterView
        if (position < headerCount || position > itemCount - footerCount - 1) {
            return;
        }
        int spanIndex = 0;
        int group = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean isFullSpan = false;
        //获取不同LayoutManager的数据
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(position);
            orientation = gridLayoutManager.getOrientation();
            // A wide item counts as one of fewer columns: spanCount 4 with spanSize 2 gives
            // columnCount 2, and span index 2 becomes column 1.
            columnCount = spanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            spanIndex = spanIndex / spanSize;
            // Row index counted from the first content row; the staggered path leaves group at -1,
            // which selects the staggered first-row rule below.
            group = spanSizeLookup.getSpanGroupIndex(position, spanCount) - headerCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams lp =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = staggeredGridLayoutManager.getOrientation();
            spanIndex = lp.getSpanIndex();
            isFullSpan = lp.isFullSpan();
            columnCount = staggeredGridLayoutManager.getSpanCount();
        }
        // From here position counts content items only, so the first-row tests compare it directly
        // with columnCount.
        position -= headerCount;

        //边缘也增加间距「Spacing」
        if (includeEdge) {
            // Full-span staggered items get no side offsets, so they stretch across the whole
            // width.
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Example with spacing 30 and 3 columns: column 0 gets left 30 and right 10,
                // column 1 gets 20 and 20, column 2 gets 10 and 30. Each inner gap (10 + 20) and
                // each outer edge therefore equals 30 under integer division.
                if (orientation == RecyclerView.VERTICAL) {
                    //Left
                    outRect.left = spacing - spacing * spanIndex / columnCount;
                    //Right
                    outRect.right = spacing * (spanIndex + 1) / columnCount;

                } else {
                    //Top
                    outRect.top = spacing - spacing * spanIndex / columnCount;
                    //Bottom
                    outRect.bottom = spacing * (spanIndex + 1) / columnCount;
                }
            }

            if (group > -1) {
                //GridLayoutManager - 第一行
                if (group < 1 && position < columnCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                //StaggeredGridLayoutManager - 第一行
                if (firstFullSpanIndex == -1 && position < columnCount && isFullSpan) {
                    firstFullSpanIndex = position;
                }
                if ((firstFullSpanIndex == -1 || position < firstFullSpanIndex) && position < columnCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }

            // Every decorated item gets trailing spacing, which also forms the gap before the next
            // row.
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }

            //边缘不增加间距「Spacing」
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                if (orientation == RecyclerView.VERTICAL) {
                    //Left
                    outRect.left = spacing * spanIndex / columnCount;
                    //Right
                    outRect.right = spacing - spacing * (spanIndex + 1) / columnCount;
                } else {
                    //Top
                    outRect.top = spacing * spanIndex / columnCount;
                    //Bottom
                    outRect.bottom = spacing - spacing * (spanIndex + 1) / columnCount;
                }
            }

            if (group > -1) {
                //GridLayoutManager - 非第一行
                if (group >= 1) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                //StaggeredGridLayoutManager - 非第一行
                if (firstFullSpanIndex == -1 && position < columnCount && isFullSpan) {
                    firstFullSpanIndex = position;
                }
                if (position >= columnCount || (isFullSpan && position != 0)
                        || (firstFullSpanIndex != -1 && position != 0)) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }

}

// Stand-in for LRecyclerView's DividerDecoration (not served here): a coloured line under each list item, with side padding, skipping header and footer rows.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int mHeight;
    private final int mLPadding;
    private final int mRPadding;
    private final Paint mPaint = new Paint();
    private final boolean mDrawFirstTop;

    private DividerDecoration(int height, int lPadding, int rPadding, int colour, boolean drawFirstTop) {
        mDrawFirstTop = drawFirstTop;
        mHeight = height;
        mLPadding = lPadding;
        mRPadding = rPadding;
        mPaint.setColor(colour);
    }

    private boolean isDataRow(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof LRecyclerViewAdapter)) return position >= 0;
        LRecyclerViewAdapter wrap = (LRecyclerViewAdapter) adapter;
        return position >= 0 && !wrap.isRefreshHeader(position) && !wrap.isHeader(position) && !wrap.isFooter(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean data = isDataRow(parent, position);
        outRect.set(0, data && mDrawFirstTop && isFirstDataRow(parent, position) ? mHeight : 0, 0, data ? mHeight : 0);
    }

    private boolean isFirstDataRow(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int first = adapter instanceof LRecyclerViewAdapter ? ((LRecyclerViewAdapter) adapter).getHeaderViewsCount() + 1 : 0;
        return position == first;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isDataRow(parent, parent.getChildAdapterPosition(child))) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
            if (mDrawFirstTop && isFirstDataRow(parent, parent.getChildAdapterPosition(child))) {
                int above = child.getTop() - lp.topMargin;
                c.drawRect(left, above - mHeight, right, above, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private final Resources mResources;
        private int mHeight;
        private int mLPadding;
        private int mRPadding;
        private int mColour;
        private boolean mDrawFirstTop;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
            mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, mResources.getDisplayMetrics());
            mColour = 0xff000000;
        }

        /** Height in pixels. */
        public Builder setHeight(float pixel) {
            mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixel, mResources.getDisplayMetrics());
            return this;
        }

        /** Height from a dimension resource. */
        public Builder setHeight(int resource) {
            mHeight = mResources.getDimensionPixelSize(resource);
            return this;
        }

        public Builder setPadding(float pixel) {
            setLeftPadding(pixel);
            setRightPadding(pixel);
            return this;
        }

        public Builder setPadding(int resource) {
            setLeftPadding(resource);
            setRightPadding(resource);
            return this;
        }

        public Builder setLeftPadding(float pixel) {
            mLPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixel, mResources.getDisplayMetrics());
            return this;
        }

        public Builder setRightPadding(float pixel) {
            mRPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixel, mResources.getDisplayMetrics());
            return this;
        }

        public Builder setLeftPadding(int resource) {
            mLPadding = mResources.getDimensionPixelSize(resource);
            return this;
        }

        public Builder setRightPadding(int resource) {
            mRPadding = mResources.getDimensionPixelSize(resource);
            return this;
        }

        public Builder setColorResource(int resource) {
            setColor(mContext.getColor(resource));
            return this;
        }

        public Builder setColor(int color) {
            mColour = color;
            return this;
        }

        /** Also a divider above the first list row (e.g. to space out cards). */
        public Builder setDrawFirstTop(boolean drawFirstTop) {
            mDrawFirstTop = drawFirstTop;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(mHeight, mLPadding, mRPadding, mColour, mDrawFirstTop);
        }
    }
}

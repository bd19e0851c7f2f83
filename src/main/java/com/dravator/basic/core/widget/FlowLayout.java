/*
 * Lays out children left to right and starts a new row whenever the next child, with its
 * horizontal margins, would pass the width inside the padding. onMeasure measures each child and
 * adds up row heights to size the view, while onLayout groups the children into rows again,
 * storing them in lineViews and lineHeights, and places each row below the tallest child of the
 * row before it. Both passes cast child params to MarginLayoutParams, which generateLayoutParams
 * supplies for children inflated from XML.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt from scratch on every onLayout; entry i of lineViews belongs with entry i of
     * lineHeights.
     */
    public final ArrayList<List<View>> lineViews = new ArrayList<>();
    public final ArrayList<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineWidth = 0;
        lineViews.clear();
        lineHeights.clear();
        // Here rows break against the laid-out width, while onMeasure breaks against the width
        // given in its measure spec.
        int width = getWidth();
        int lineHeight = 0;
        List<View> lineViewList = new ArrayList<>();

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // With 300 px inside the padding and children 120, 120 and 100 px wide including
            // margins, 240 + 100 = 340 is over 300, so the third child starts a second row.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lineViews.add(lineViewList);
                lineWidth = 0;
                // The finished row is stored first, then the new row begins at this child's
                // height; the lines below add the child's width and the child itself.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViewList = new ArrayList<>();
            }
            lineWidth += (childWidth + lp.leftMargin + lp.rightMargin);
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViewList.add(child);
        }
        //处理最后一行
        lineHeights.add(lineHeight);
        lineViews.add(lineViewList);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineViewList = lineViews.get(i);
            lineHeight = lineHeights.get(i);

            for (int j = 0; j < lineViewList.size(); j++) {
                View child = lineViewList.get(j);
                // GONE children are skipped only here; the row grouping above still counts their
                // measured size.
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);

                left += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            left = getPaddingLeft();
            // Each row moves down by its tallest child, margins included.
            top += lineHeight;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onLayout, but the new row's width starts at the wrapping child's
            // width here instead of being added afterwards.
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineHeight = childHeight;
                lineWidth = childWidth;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child closes the final row; with no children the loop never runs, so the
            // size is the padding alone unless a dimension is EXACTLY.
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }
        // EXACTLY keeps the spec size, while AT_MOST and UNSPECIFIED both report content plus
        // padding, even when that goes past an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(), heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }
}

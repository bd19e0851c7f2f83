package com.dravator.carousel.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager that pages like a ViewPager and lets subclasses transform each item by
 * its distance from the centre: after every layout and scroll, transformItem(view, offset) is
 * called with the item's offset from the centre in pixels.
 */
public abstract class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * the item size along the scroll axis (from the first laid out item)
     */
    public int itemSize;

    /**
     * the centre position along the scroll axis
     */
    public float baseOffset;

    /**
     * the distance between the centres of neighbouring items
     */
    public float interval;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * how far the content moves per pixel dragged, relative to the interval
     */
    public abstract float getDistanceRatio();

    /**
     * the distance between neighbouring items' centres
     */
    public abstract float getTotalOffset();

    public abstract void transformItem(View view, float position);

    /**
     * a factor for circular layouts, by an item's angle
     */
    public abstract float getAngleFactor(float angle);

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyTransforms();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyTransforms();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyTransforms();
        return scrolled;
    }

    public void applyTransforms() {
        if (getChildCount() == 0) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        View first = getChildAt(0);
        itemSize = horizontal ? first.getWidth() : first.getHeight();
        baseOffset = (horizontal ? getWidth() : getHeight()) / 2f;
        interval = getTotalOffset();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float center = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            transformItem(child, center - baseOffset);
        }
    }
}

/*
 * A CoordinatorLayout that never intercepts touch events, so every touch goes on to its child
 * views instead of being claimed by the layout or its behaviors' intercept step.
 */
package com.dravator.lbsamap.locationPoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class LocationCoordinatorLayout extends CoordinatorLayout {

    public LocationCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public LocationCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super skips CoordinatorLayout's own intercept handling.
        return false;
    }
}

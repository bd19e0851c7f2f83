/*
 * Forwards every touch on the guide pager to a GestureDetector, so fling detection runs alongside
 * paging.
 */
package com.dravator.basic.main.guide;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GuideGestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public GuideGestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false lets the ViewPager handle the same touch.
        return false;
    }
}

package com.dravator.basic.main.guide;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GuideGestureTouchListener implements View.OnTouchListener {

    public final GestureDetector val$gestureDetector;

    public GuideGestureTouchListener(GestureDetector gestureDetector) {
        val$gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        val$gestureDetector.onTouchEvent(event);
        // Every touch reaches the gesture detector, but returning false lets the ViewPager still
        // handle paging itself.
        return false;
    }
}

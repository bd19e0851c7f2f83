/*
 * Nested scroll view that takes a gesture away from its children once the vertical drag, measured
 * from the down point, exceeds the system touch slop. It notifies an optional listener on each
 * scroll change, without passing the offset.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CustomerScrollView extends NestedScrollView {

    public ScrollListener scrollListener;

    public int lastTouchY;
    public final int touchSlop;

    public CustomerScrollView(Context context) {
        super(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        // ViewConfiguration gives a touch slop already scaled for the display density.
        touchSlop = config.getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only down resets lastTouchY, so every move is compared with the start of the
                // gesture in screen coordinates.
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final int deltaY = (int) ev.getRawY() - lastTouchY;
                // Both directions count, so a 30 px drag up or down passes a 24 px slop. getAction
                // is not masked, so secondary-pointer actions fall through to the default
                // handling.
                if (Math.abs(deltaY) > touchSlop) {
                    // Take over the gesture once the vertical drag passes the touch slop
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled();
        }

    }


    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrolled();
    }
}

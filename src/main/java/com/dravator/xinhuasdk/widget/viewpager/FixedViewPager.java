/*
 * Keeps a ViewPager's parent from taking over touches, except for one case. On each press,
 * dispatchTouchEvent asks the parent not to intercept and stores the press point in downX and
 * downY. Each later move is compared with that point. Only a mostly horizontal rightward drag on
 * the first page hands interception back to the parent. Every other event passes through unchanged
 * to ViewPager.
 */
package com.dravator.xinhuasdk.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixedViewPager extends ViewPager {
    public float downY;
    public float downX;

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedViewPager(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This must run on the press itself, or the parent could claim the gesture before
                // any move arrives.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float minusX = moveX - downX;
                float minusY = moveY - downY;

                // A tie, for example a 10 by 10 move, counts as vertical, so the parent stays
                // blocked.
                if (Math.abs(minusX) > Math.abs(minusY)) {
                    // 左右滑动
                    if (getCurrentItem() == 0 && minusX > 0) {
                        // 第一个页面，并且向右滑动，不进行拦截
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (getCurrentItem() == getAdapter().getCount() - 1 && minusX < 0) {
                        // 最后一个页面，并且向左滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // 上下滑动，不拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

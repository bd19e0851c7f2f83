package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Home-tab pager that can be told to take every touch itself (shouldInterceptTouchEvent), so a
 * collapsing page under it does not scroll while the flag is set. Unset, it is a plain ViewPager.
 */
public class CpnViewPager extends ViewPager {
    private boolean shouldInterceptTouchEvent;

    public CpnViewPager(Context context) {
        super(context);
    }

    public CpnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        this.shouldInterceptTouchEvent = shouldInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (shouldInterceptTouchEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

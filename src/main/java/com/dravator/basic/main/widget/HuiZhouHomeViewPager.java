package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.SafeViewPager;

/**
 * A ViewPager that can optionally take over horizontal drags before its children see them. When
 * interception is enabled, it records where each gesture starts and claims the gesture once a move
 * is more horizontal than vertical and past the system touch slop. When disabled, the parent
 * pager's own logic applies unchanged.
 */
public class HuiZhouHomeViewPager extends SafeViewPager {
    /**
     * Off by default; toggled through setShouldInterceptTouchEvent.
     */
    public boolean interceptEnabled = false;
    public float downX;
    public float downY;
    public final int touchSlop;

    public HuiZhouHomeViewPager(@NonNull Context context) {
        this(context, null);
    }

    public HuiZhouHomeViewPager(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The touch slop is the minimum move, in pixels, before a drag counts; it is scaled for
        // the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The DOWN event also falls through to super below, so the pager keeps its own
                    // drag tracking in step.
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For example, with a slop of 16, a move of dx=20 and dy=5 is intercepted,
                    // while dx=20 and dy=25 is not.
                    if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY) &&
                            Math.abs(ev.getX() - downX) > touchSlop) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setShouldInterceptTouchEvent(boolean shouldIntercept) {
        this.interceptEnabled = shouldIntercept;
    }
}

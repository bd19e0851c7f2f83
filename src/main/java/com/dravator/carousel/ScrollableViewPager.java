/*
 * A ViewPager whose touch paging can be switched off through scrollEnabled. An
 * IllegalArgumentException thrown while intercepting is turned into a printed stack trace and a
 * false return.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public ScrollableViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        try {
            return scrollEnabled && super.onInterceptTouchEvent(e);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // When disabled, super is skipped and false is returned, so touches are not consumed for
        // paging.
        return scrollEnabled && super.onTouchEvent(e);
    }

    /**
     * 是否可以滑动界面
     *
     * @param scrollEnabled scrollEnabled
     */
    public void setScrollable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}

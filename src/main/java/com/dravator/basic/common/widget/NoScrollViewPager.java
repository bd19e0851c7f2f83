/*
 * A pager view whose swiping is controlled by the scrollable flag. When the flag is false, both
 * touch methods return false, so the pager neither intercepts nor handles drags, while its pages
 * still receive touches. setCurrentItem(int) animates the page change only when smoothScrolling is
 * set. Both flags start false.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollViewPager extends SafeViewPager {
    public boolean scrollable = false;
    public boolean smoothScrolling = false;

    public NoScrollViewPager(@NonNull Context context) {
        this(context,null);
    }
    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if(TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "029c8ca3f9dcb80cc3dbd0a3358f81db") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "47d7330955b81173ef1cd4125d69b665")){
            return false;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        // Single-argument calls always pass smoothScrolling; callers of the two-argument overload
        // choose for themselves.
        super.setCurrentItem(item,smoothScrolling);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch stream to the child views.
        if(scrollable)
            return  super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, drags that reach the pager itself are not handled.
        if(scrollable)
            return  super.onTouchEvent(ev);
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setSmoothScroll(boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }
}

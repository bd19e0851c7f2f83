/*
 * A RecyclerView whose touch scrolling can be switched off through scrollEnabled.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableRecyclerView extends RecyclerView {

    /**
     * Public and read on each touch event, so setting it directly works the same as calling
     * setScrollable.
     */
    public boolean scrollEnabled = true;

    public ScrollableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // When disabled, super is never called and false is returned, so the view neither
        // intercepts nor consumes touches.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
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

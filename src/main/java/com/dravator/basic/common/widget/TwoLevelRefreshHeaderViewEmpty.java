/*
 * Refresh header with no pull-state behaviour: it returns itself as the view, asks to stay fixed
 * in front of the content, reports no horizontal drag support, refuses auto-open and finishes with
 * no delay. Every other callback is empty. Because it is a plain LinearLayout, children given to
 * it still display, but nothing in it reacts to refresh state.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class TwoLevelRefreshHeaderViewEmpty extends LinearLayout implements RefreshHeader {

    public TwoLevelRefreshHeaderViewEmpty(Context context) {
        this(context, null);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header in place in front of the content rather than moving it with
        // the drag.
        return SpinnerStyle.FixedFront;
    }


    @Override
    public final int onFinish(RefreshLayout layout, boolean success) {
        // 0 lets the layout close the header with no extra delay.
        return 0;
    }


    @Override
    public final void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public final void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public final void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false reports that automatic opening did not start.
        return false;
    }
}

package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * This header draws nothing and ignores every callback. getView returns this empty LinearLayout so
 * the layout still has a view to host.
 */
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
        return SpinnerStyle.d;
    }


    /**
     * Returns 0 and keeps no state, so the callbacks may come in any order or repeat.
     */
    @Override
    public final int h(RefreshLayout layout, boolean success) {
        return 0;
    }


    @Override
    public final void d(SmartRefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public final void c(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public final void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public final void e(float percent, int offset, int height) {
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final void g(SmartRefreshLayout.RefreshKernelImpl kernel, int height, int extendHeight) {

    }

    @Override
    public final void b(SmartRefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public final boolean f() {
        return false;
    }
}

package com.dravator.basic.core.widget.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class EmptyHorizontalFooter extends RelativeLayout implements IRefreshView {

    public EmptyHorizontalFooter(Context context) {
        super(context);
        // Zero-size layout params together with GONE mean the footer neither takes up space nor
        // draws.
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        setVisibility(GONE);
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte releaseStatus, IIndicator indicator) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator) {

    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {

    }
}

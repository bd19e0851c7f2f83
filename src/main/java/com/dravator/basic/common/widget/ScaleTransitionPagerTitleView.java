/*
 * Pager tab title that keeps the parent's colour blending and also scales linearly between
 * minScale and full size as the indicator moves onto or off it.
 */
package com.dravator.basic.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 支持缩放效果的ColorTransitionPagerTitleView.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.95f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale rises from minScale at enterPercent 0 to 1 at enterPercent 1; with the default
        // 0.95 and half entered, 0.95 + 0.05 * 0.5 = 0.975.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: leavePercent 0 gives 1 and leavePercent 1 gives minScale, so a tab
        // that has fully lost focus is drawn at 95% by default.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value takes effect on the next onEnter or onLeave; the current scale is not changed
     * here.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}

/*
 * Passes each animation fraction to XYVerticalPlayer.applyRotation, so that static method alone
 * defines the curve.
 */
package com.dravator.basic.core.widget.media;

import android.animation.TimeInterpolator;

// 竖屏播放器动画使用的插值器
public final class VerticalPlayerInterpolator implements TimeInterpolator {

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return XYVerticalPlayer.applyRotation(input);
    }
}

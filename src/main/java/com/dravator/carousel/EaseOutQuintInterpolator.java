/*
 * Eases out with 1 + (t − 1)^5; for example, t = 0.5 gives 1 − 0.03125 = 0.96875.
 */
package com.dravator.carousel;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float position) {
        position -= 1f;
        position *= position * position * position * position;
        return 1 + position;
    }
}

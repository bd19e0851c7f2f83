/*
 * Maps animation progress to a hop: input 0 gives 0, 0.5 gives the peak 0.5, and 1 gives 0 again
 * (0.5 - sqrt(0.5*0.5)).
 */
package com.dravator.lbsamap.locationPoint;

import android.view.animation.Interpolator;

class CameraInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input <= 0.5) {
            return (float) ((0.5f - 2 * (0.5 - input) * (0.5 - input)));
        }
        else {
            return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
        }
    }
}

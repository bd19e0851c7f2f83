/*
 * Turns an integer code into a new Android interpolator instance on every call. Codes 1 to 9 pick
 * framework interpolators, and any other value, including 0 and negatives, falls back to
 * EaseOutQuintInterpolator.
 */
package com.dravator.carousel;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class CarouselInterpolatorUtil {

    public static Interpolator createInterpolator(int type) {
        switch (type) {
            case 1:
                return new LinearInterpolator();
            case 2:
                return new DecelerateInterpolator();
            case 3:
                return new AccelerateInterpolator();
            case 4:
                return new AccelerateDecelerateInterpolator();
            case 5:
                return new AnticipateInterpolator();
            case 6:
                return new AnticipateOvershootInterpolator();
            case 7:
                return new BounceInterpolator();
            case 8:
                // One full cycle, so the value rises and comes back to its start within the
                // animation.
                return new CycleInterpolator(1f);
            case 9:
                return new OvershootInterpolator();
            default:
                return new EaseOutQuintInterpolator();
        }
    }
}

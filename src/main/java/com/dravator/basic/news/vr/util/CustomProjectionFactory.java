package com.dravator.basic.news.vr.util;

import com.asha.vrlib.common.MDDirection;
import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.strategy.projection.MultiFishEyeProjection;

/**
 * Makes the projection for the custom mode 9611 ("CUSTOM MULTI FISH EYE" in BaseVRActivity): two
 * fish-eye images split vertically. Any other mode gets null, so the library's own projection is
 * used.
 */
public class CustomProjectionFactory implements IMDProjectionFactory {
    public static final int CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL = 9611;

    @Override
    public AbsProjectionStrategy createStrategy(int mode) {
        if (mode == CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL) {
            return new MultiFishEyeProjection(0.745f, MDDirection.VERTICAL);
        }
        return null;
    }
}

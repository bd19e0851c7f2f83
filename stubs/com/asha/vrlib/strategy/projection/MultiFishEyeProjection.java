// Stand-in for MD360Player4Android (not served here): projects a frame holding two fish-eye images,
// split along the given direction, each image's circle having the given radius ratio.
package com.asha.vrlib.strategy.projection;

import com.asha.vrlib.common.MDDirection;

public class MultiFishEyeProjection extends AbsProjectionStrategy {
    public final float radius;
    public final MDDirection direction;

    public MultiFishEyeProjection(float radius, MDDirection direction) {
        this.radius = radius;
        this.direction = direction;
    }
}

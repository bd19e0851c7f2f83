// Stand-in for MD360Player4Android (not served here): how the video is mapped onto the scene (sphere, dome, plane...).
package com.asha.vrlib.strategy.projection;

public abstract class AbsProjectionStrategy {
}

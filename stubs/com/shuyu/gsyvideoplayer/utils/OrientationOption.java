// Stand-in for GSYVideoPlayer (not served here): the angles at which the screen counts as portrait or landscape.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Unlike the library's class, this stub has no setters, so these default angles cannot change.
 */
public class OrientationOption {
    private int mNormalLandAngleStart = 230;
    private int mNormalLandAngleEnd = 310;
    private int mNormalPortraitAngleStart = 30;
    private int mNormalPortraitAngleEnd = 330;
    private int mReverseLandAngleStart = 30;
    private int mReverseLandAngleEnd = 95;

    public int getNormalLandAngleStart() {
        return mNormalLandAngleStart;
    }

    public int getNormalLandAngleEnd() {
        return mNormalLandAngleEnd;
    }

    public int getNormalPortraitAngleStart() {
        return mNormalPortraitAngleStart;
    }

    public int getNormalPortraitAngleEnd() {
        return mNormalPortraitAngleEnd;
    }

    public int getReverseLandAngleStart() {
        return mReverseLandAngleStart;
    }

    public int getReverseLandAngleEnd() {
        return mReverseLandAngleEnd;
    }
}

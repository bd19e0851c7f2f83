// Stand-in for Alipay mPaaS / ZOLOZ (not served here): how the camera view opens.
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class CameraParams {
    public int recordType;
    public int mActivityRotation;
    public int mMode;
    private boolean defaultCameraFront;
    private boolean beauty;

    public void setDefaultCameraFront(boolean front) {
        defaultCameraFront = front;
    }

    public void enableBeauty(boolean enable) {
        beauty = enable;
    }
}

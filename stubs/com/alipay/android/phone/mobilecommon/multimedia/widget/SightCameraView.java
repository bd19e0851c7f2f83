// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the camera preview view; the media camera service is not here, so it opens no camera.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

public class SightCameraView extends FrameLayout {

    public SightCameraView(Context context) {
        super(context);
    }

    public Camera getCamera() {
        return null;
    }

    public Camera reopenCamera(int previewWidth) {
        return null;
    }

    public void releaseCamera() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}

// Stand-in for Alipay mPaaS OCR (not served here): the camera view of a detection page.
package com.mpaas.ocr.biz.view;

import android.app.Activity;
import android.hardware.Camera;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public interface IDetectView {

    SightCameraView initCameraView(Activity activity);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void releaseCamera();

    Camera reopenCamera(int previewWidth);
}

// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the media video service, which makes camera views.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public class APMultimediaVideoServiceProtocol {

    public SightCameraView createCameraView(Object owner, Context context, CameraParams params) {
        return new SightCameraView(context);
    }
}

// Stand-in for the PingAn face SDK (not served here): the callbacks of a liveness check.
package com.pingan.ai.face.manager.impl;

import com.pingan.ai.face.entity.PaFaceDetectFrame;

import java.util.List;

public abstract class OnPaFaceDetectorListener {

    public void onDetectComplete(int result, PaFaceDetectFrame[] frames) {
    }

    public void onDetectFaceInfo(int code, PaFaceDetectFrame frame) {
    }

    public void onDetectMotionDone(int result) {
    }

    public void onDetectMotionTips(int result) {
    }

    public void onDetectTips(int result, PaFaceDetectFrame frame) {
    }

    public void onInterruptError(int errorCode, List<PaFaceDetectFrame> errorFrames) {
    }
}

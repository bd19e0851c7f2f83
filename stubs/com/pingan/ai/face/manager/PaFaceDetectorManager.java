// Stand-in for the PingAn face SDK (not served here): the liveness detector; its native library is not on this device, so it does not initialise and detects nothing.
package com.pingan.ai.face.manager;

import android.content.Context;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.pingan.ai.face.view.AuroraView;

import java.util.ArrayList;
import java.util.List;

public class PaFaceDetectorManager {
    private static final PaFaceDetectorManager INSTANCE = new PaFaceDetectorManager();
    private OnPaFaceDetectorListener listener;
    private LiveFaceConfig config;
    private List<Integer> motions = new ArrayList<>();

    public static PaFaceDetectorManager getInstance() {
        return INSTANCE;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public boolean initFaceDetector(Context context) {
        return false;
    }

    public void setOnFaceDetectorListener(OnPaFaceDetectorListener listener) {
        this.listener = listener;
    }

    public void setAuroraBg(AuroraView view) {
    }

    public void setLiveFaceConfig(LiveFaceConfig config) {
        this.config = config;
    }

    public void setMotions(List<Integer> motions) {
        this.motions = motions;
    }

    public void startFaceDetect() {
    }

    public void stopFaceDetect() {
    }

    public void detectPreviewFrame(int index, byte[] data, int cameraMode, int cameraOri, int width, int height) {
    }

    public void release() {
        listener = null;
    }
}

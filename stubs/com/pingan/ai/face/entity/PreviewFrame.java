// Stand-in for the PingAn face SDK (not served here): one camera preview frame.
package com.pingan.ai.face.entity;

public class PreviewFrame {
    private final byte[] data;
    private final int width;
    private final int height;
    private final int cameraMode;
    private final int cameraOri;

    public PreviewFrame(byte[] data, int width, int height, int cameraMode, int cameraOri) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.cameraMode = cameraMode;
        this.cameraOri = cameraOri;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public int getCameraOri() {
        return cameraOri;
    }
}

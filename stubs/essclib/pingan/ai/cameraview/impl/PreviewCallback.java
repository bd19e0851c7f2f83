// Stand-in for the PingAn ESSC SDK (not served here): receives camera preview frames.
package essclib.pingan.ai.cameraview.impl;

public interface PreviewCallback {
    void onPreviewFrame(byte[] data);
}

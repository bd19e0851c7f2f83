// Stand-in for the PingAn ESSC SDK (not served here): the camera preview; this device has no camera, so opening it fails and no frame arrives.
package essclib.pingan.ai.cameraview.surfaceview;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import essclib.pingan.ai.cameraview.impl.PreviewCallback;

/**
 * openCamera always throws IllegalStateException and the preview methods do nothing; width, height
 * and orientation read 0, and the mode is the facing given to initPreview.
 */
public class CameraSurfaceView extends SurfaceView {
    private PreviewCallback previewCallback;
    private int cameraFacing;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public void initPreview(ViewGroup parent, int cameraFacing) {
        this.cameraFacing = cameraFacing;
        parent.addView(this);
    }

    public void setPreviewCallback(PreviewCallback callback) {
        previewCallback = callback;
    }

    public void openCamera() {
        throw new IllegalStateException("no camera on this device");
    }

    public void transformSurfaceSize(Context context) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void relaseCamera() {
    }

    public void relase() {
        previewCallback = null;
    }

    public int getCameraMode() {
        return cameraFacing;
    }

    public int getCameraOri() {
        return 0;
    }

    public int getCameraWidth() {
        return 0;
    }

    public int getCameraHeight() {
        return 0;
    }
}

/*
 * Both checks scan the device's camera list through the android.hardware.Camera API and match each
 * camera's facing against the side asked for.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.hardware.Camera;

/**
 * Which cameras the device has, before a face check picks one.
 */
public class CheckhasCameraUtils {

    public static boolean hasBackFacingCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static boolean hasFrontFacingCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Returns true at the first camera facing that way, and false when none does, including when
     * the device has no cameras.
     */
    private static boolean hasCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Wraps a camera view obtained from the multimedia video service and drives its flash as a
 * two-state switch, reporting each outcome through a weakly held callback. initCameraView must run
 * first: before it, a toggle to on reports onFlashError and resets the mode, a toggle to off does
 * nothing, and permission or reopen calls are ignored or return null. The shared mFlashMode field
 * is flipped by toggleFlash, applied by openFlash, and forced back to 0 by every flash failure and
 * by releaseCamera. The camera view is created once and then reused.
 */
package com.mpaas.ocr.biz.view;

import android.app.Activity;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.mpaas.ocr.api.IFlash;

import java.lang.ref.WeakReference;
import java.util.List;

public class DetectView implements IDetectView, IFlash {
    private static final float DEFAULT_WIDTH_PERCENT = 0.8f; //摄像头默认显示80%的宽度

    /**
     * Holds only 0 (off) or 1 (on), because toggleFlash maps it with abs(mode - 1).
     */
    private  int mFlashMode = 0;
    private  SightCameraView mCameraView;
    /**
     * Held weakly, so this view does not keep the listener reachable. Once the listener is
     * collected, every notification is silently skipped.
     */
    WeakReference<IFlashModeCallback> mFlashModeCallbackRef;

    /**
     * Runs only after toggleFlash has set mFlashMode to 1, and applies that mode to the camera.
     * There are three outcomes: it applies torch, it applies on, or it resets to 0 and reports
     * onFlashError. Failure covers a missing camera, no flash list, no usable mode, or a throwing
     * setParameters.
     */
    private void openFlash() {
        Camera camera = null;
        if (mCameraView != null) {
            camera = mCameraView.getCamera();
        }

        // getCamera can return null even when the view exists, so the null check covers both
        // cases.
        if (null == camera) {
            mFlashMode = 0;
            IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
            if (null != callback) {
                callback.onFlashError();
            }
        } else {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashList = parameters.getSupportedFlashModes();
            if (null == flashList) {
                mFlashMode = 0;
                IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
                if (null != callback) {
                    callback.onFlashError();
                }
            } else if (flashList.contains(Camera.Parameters.FLASH_MODE_TORCH) &&
                    flashList.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else if (flashList.contains(Camera.Parameters.FLASH_MODE_ON)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            } else {
                mFlashMode = 0;
                IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
                if (null != callback) {
                    callback.onFlashError();
                }

                // Returns before setParameters because nothing was changed on the parameters.
                return;
            }

            try {
                // setParameters can throw at runtime. The catch below turns that into onFlashError
                // with the mode reset to 0.
                camera.setParameters(parameters);
                IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
                if (null != callback) {
                    callback.onFlashModeChanged(mFlashMode);
                }
            } catch (Exception e) {
                mFlashMode = 0;
                IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
                if (null != callback) {
                    callback.onFlashError();
                }
            }
        }
    }


    // =========================== 闪光灯接口 ===================================
    public void setFlashModeCallback(IFlashModeCallback callback) {
        mFlashModeCallbackRef = new WeakReference<>(callback);
    }


    @Override
    public void toggleFlash() {
        // For example, 0 becomes abs(-1) = 1 and goes to openFlash, while 1 becomes abs(0) = 0 and
        // turns the flash off.
        mFlashMode = Math.abs(mFlashMode - 1);
        if (0 == mFlashMode) {
            try {
                if (mCameraView != null) {
                    Camera camera = mCameraView.getCamera();
                    if (null != camera) {
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                    // The listener hears about the mode change even when getCamera returned null,
                    // as long as the view exists. An exception from the camera skips this call,
                    // but mFlashMode stays 0.
                    IFlashModeCallback callback = null != mFlashModeCallbackRef ? mFlashModeCallbackRef.get() : null;
                    if (null != callback) {
                        callback.onFlashModeChanged(mFlashMode);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            openFlash();
        }
    }


    // ==========================IDetectView=============================

    @Override
    public SightCameraView initCameraView(Activity activity) {
        // Repeated calls return the first view, even for a different activity.
        if (mCameraView != null) { return mCameraView; }

        CameraParams params = new CameraParams();
        params.setDefaultCameraFront(false);
        params.recordType = 0;
        params.mActivityRotation = 0;
        params.enableBeauty(false);
        params.mMode = 1;

        mCameraView = AppUtils.getMediaService(APMultimediaVideoServiceProtocol.class).createCameraView(activity, activity, params);
        return mCameraView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mCameraView != null) {
            mCameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 释放相机
     */
    @Override
    public void releaseCamera() {
        // Resetting here means the next toggleFlash after a reopen tries to turn the flash on.
        mFlashMode = 0;
        if (mCameraView != null) {
            mCameraView.releaseCamera();
        }
    }

    /**
     * 重新开启相机
     */
    @Override
    public Camera reopenCamera(int previewWidth) {
        // Returns null while initCameraView has not yet run.
        if (mCameraView == null) return null;
        return  mCameraView.reopenCamera(previewWidth);
    }


    /**
     * onFlashModeChanged receives the new mFlashMode (0 or 1). onFlashError is sent after the mode
     * has already been reset to 0.
     */
    public interface IFlashModeCallback {
        void onFlashError();

        void onFlashModeChanged(int mode);
    }

}

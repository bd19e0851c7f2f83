// Stand-in for MD360Player4Android (not served here): changes to the directors' camera.
package com.asha.vrlib;

public class MDDirectorCamUpdate {
    private final MDDirectorCamera mCamera = new MDDirectorCamera();

    public MDDirectorCamUpdate setEyeZ(float eyeZ) {
        mCamera.mEyeZ = eyeZ;
        return this;
    }

    public MDDirectorCamUpdate setNearScale(float scale) {
        mCamera.mNearScale = scale;
        return this;
    }

    public MDDirectorCamUpdate setPitch(float pitch) {
        mCamera.mPitch = pitch;
        return this;
    }

    public MDDirectorCamUpdate setYaw(float yaw) {
        mCamera.mYaw = yaw;
        return this;
    }

    public MDDirectorCamUpdate setRoll(float roll) {
        mCamera.mRoll = roll;
        return this;
    }

    public float getEyeZ() {
        return mCamera.mEyeZ;
    }

    public float getNearScale() {
        return mCamera.mNearScale;
    }

    public float getPitch() {
        return mCamera.mPitch;
    }

    public float getYaw() {
        return mCamera.mYaw;
    }

    public float getRoll() {
        return mCamera.mRoll;
    }
}

// Stand-in for MD360Player4Android (not served here): the camera of a director (eye position, near plane, rotation).
package com.asha.vrlib;

public class MDDirectorCamera {
    float mEyeZ, mNearScale, mPitch, mYaw, mRoll;

    public float getEyeZ() {
        return mEyeZ;
    }

    public float getNearScale() {
        return mNearScale;
    }

    public float getPitch() {
        return mPitch;
    }

    public float getYaw() {
        return mYaw;
    }

    public float getRoll() {
        return mRoll;
    }
}

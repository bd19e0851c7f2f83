// Stand-in for MD360Player4Android (not served here): a position that can be moved and turned.
package com.asha.vrlib.model.position;

import com.asha.vrlib.model.MDPosition;

public class MDMutablePosition extends MDPosition {
    private float mX, mY, mZ, mAngleX, mAngleY, mAngleZ, mPitch, mYaw, mRoll;

    public static MDMutablePosition newInstance() {
        return new MDMutablePosition();
    }

    public MDMutablePosition setX(float x) {
        mX = x;
        return this;
    }

    public MDMutablePosition setY(float y) {
        mY = y;
        return this;
    }

    public MDMutablePosition setZ(float z) {
        mZ = z;
        return this;
    }

    /**
     * The angles are stored but feed nothing in this stub, while the real class builds its model
     * matrix from position, angles and rotation.
     */
    public MDMutablePosition setAngleX(float angleX) {
        mAngleX = angleX;
        return this;
    }

    public MDMutablePosition setAngleZ(float angleZ) {
        mAngleZ = angleZ;
        return this;
    }

    public MDMutablePosition setPitch(float pitch) {
        mPitch = pitch;
        return this;
    }

    public MDMutablePosition setYaw(float yaw) {
        mYaw = yaw;
        return this;
    }

    public MDMutablePosition setRoll(float roll) {
        mRoll = roll;
        return this;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public float getZ() {
        return mZ;
    }

    @Override
    public float getPitch() {
        return mPitch;
    }

    @Override
    public float getYaw() {
        return mYaw;
    }

    @Override
    public float getRoll() {
        return mRoll;
    }
}

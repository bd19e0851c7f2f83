// Stand-in for MD360Player4Android (not served here): a view of the scene (its camera's starting rotation).
package com.asha.vrlib;

public class MD360Director {
    private final float mPitch, mYaw, mRoll;

    private MD360Director(Builder builder) {
        mPitch = builder.pitch;
        mYaw = builder.yaw;
        mRoll = builder.roll;
    }

    public static Builder builder() {
        return new Builder();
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

    public static class Builder {
        private float pitch, yaw, roll;

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setYaw(float yaw) {
            this.yaw = yaw;
            return this;
        }

        public Builder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(this);
        }
    }
}

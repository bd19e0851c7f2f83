// Stand-in for MD360Player4Android (not served here): the lens correction of the glasses view.
package com.asha.vrlib.model;

public class BarrelDistortionConfig {
    private boolean defaultEnabled = false;
    private float scale = 0.95f;

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public float getScale() {
        return scale;
    }
}

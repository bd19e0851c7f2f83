// Stand-in for MD360Player4Android (not served here): the zoom range of pinching.
package com.asha.vrlib.model;

public class MDPinchConfig {
    private float min = 1.0f;
    private float max = 5.0f;
    private float defaultValue = 1.0f;

    public MDPinchConfig setMin(float min) {
        this.min = min;
        return this;
    }

    public MDPinchConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

}

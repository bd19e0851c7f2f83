// Stand-in for MD360Player4Android (not served here): where something sits in the 360° scene.
package com.asha.vrlib.model;

public abstract class MDPosition {
    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();

    public abstract float getPitch();

    public abstract float getYaw();

    public abstract float getRoll();
}

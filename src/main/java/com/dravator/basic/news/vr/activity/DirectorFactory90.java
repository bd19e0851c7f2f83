package com.dravator.basic.news.vr.activity;

import com.asha.vrlib.MD360Director;
import com.asha.vrlib.MD360DirectorFactory;
import com.asha.vrlib.MDDirectorCamera;
import com.asha.vrlib.model.position.MDMutablePosition;

/**
 * Builds a director whose camera starts rotated by 90 degrees.
 */
class DirectorFactory90 extends MD360DirectorFactory {
    @Override
    public MD360Director a() {
        // A fresh builder on every call, so each director starts at 90 degrees.
        MD360Director.Builder builder = new MD360Director.Builder();
        MDDirectorCamera camera = builder.a;
        MDMutablePosition position = camera.i;
        position.l |= position.i != 90.0F;
        position.i = 90.0F;
        camera.h = true;
        return new MD360Director(builder);
    }
}

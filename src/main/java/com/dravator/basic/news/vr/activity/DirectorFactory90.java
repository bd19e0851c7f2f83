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
    public MD360Director createDirector(int index) {
        // A fresh builder on every call, so each director starts at 90 degrees.
        return MD360Director.builder().setPitch(90.0F).build();
    }
}

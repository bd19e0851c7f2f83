/*
 * Toasts each code the VR library reports as unsupported, naming code 1 as MOTION and showing any
 * other code as a number.
 */
package com.dravator.basic.news.vr.activity;

import com.asha.vrlib.MDVRLibrary;
import com.dravator.basic.common.utils.HToast;

class NotSupportCallback implements MDVRLibrary.INotSupportCallback{
    @Override
    public void onNotSupport(int i) {
        HToast.showToast(i == 1 ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(i));
    }
}

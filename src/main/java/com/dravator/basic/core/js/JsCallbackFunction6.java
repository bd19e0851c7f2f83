/*
 * Implements a Kotlin Function6 that receives a map selection as six untyped values. It casts them
 * in order to name, address, latitude, longitude, adcode and city name, then passes them with its
 * bound callbacks to XhJsCallback2.onMapSelectResult.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import java.io.Serializable;

import kotlin.jvm.functions.Function6;

import net.dravator.jssdk.JsCallback2;

public final class JsCallbackFunction6 implements Function6 {
    public final XhJsCallback2 xhJsCallback;
    public final JsCallback2 jsCallback;

    public JsCallbackFunction6(XhJsCallback2 xhJsCallback, JsCallback2 jsCallback) {
        this.xhJsCallback = xhJsCallback;
        this.jsCallback = jsCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object serializable) {
        // Argument order matters, since each position is cast to a fixed type; a String arriving
        // in a coordinate position throws ClassCastException.
        String name = (String) o;
        String address = (String) o1;
        Double latitude = (Double) o2;
        Double longitude = (Double) o3;
        String adcode = (String) o4;
        String cityName = (String) serializable;
        XhJsCallback2.onMapSelectResult(xhJsCallback, jsCallback, name, address, latitude, longitude, adcode, cityName);
        return Unit.INSTANCE;
    }
}

/*
 * Implements a Kotlin Function3 used as a location-result callback. It unboxes latitude and
 * longitude, reduces the AddressInfo to its address string, and forwards these with the bound JSON
 * request and callbacks to XhJsCallback2.onLocationResult.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import com.dravator.basic.common.http.bean.AddressInfo;

import kotlin.jvm.functions.Function3;

import net.dravator.jssdk.JsCallback2;

import org.json.JSONObject;

public final class LocationCallbackFunction3 implements Function3 {
    public final JSONObject json;
    public final XhJsCallback2 xhJsCallback;
    public final JsCallback2 jsCallback;

    public LocationCallbackFunction3(JSONObject json, XhJsCallback2 xhJsCallback, JsCallback2 jsCallback) {
        this.json = json;
        this.xhJsCallback = xhJsCallback;
        this.jsCallback = jsCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        double latitude = (Double) o;
        double longitude = (Double) o1;
        AddressInfo addressInfo = (AddressInfo) o2;
        // A missing AddressInfo becomes a null address; for example, (30.5, 120.1, null) forwards
        // those coordinates with address null.
        XhJsCallback2.onLocationResult(json, xhJsCallback, jsCallback, latitude, longitude, addressInfo == null ? null : addressInfo.getAddress());
        return Unit.INSTANCE;
    }
}

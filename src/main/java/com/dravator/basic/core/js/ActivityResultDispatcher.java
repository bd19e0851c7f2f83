package com.dravator.basic.core.js;

import androidx.activity.result.ActivityResult;

import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

import kotlin.jvm.functions.Function1;

/**
 * Activity-result callback. The selector picks the handler, which gets the bridge, the pending
 * reply callback and the result.
 */
public final class ActivityResultDispatcher implements Function1 {
    public final int selector;
    public final SmartWebViewJavascriptBridge bridge;
    public final CallBackFunction callback;

    public ActivityResultDispatcher(int selector, SmartWebViewJavascriptBridge bridge, CallBackFunction callback) {
        this.selector = selector;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ActivityResult object throws ClassCastException here, while null passes the cast.
        // Selector 3 and any unlisted value go to the video handler.
        switch (this.selector) {
            case 0: return SmartWebViewJavascriptBridge.onCameraResult(this.bridge, this.callback, (ActivityResult) obj);
            case 1: return SmartWebViewJavascriptBridge.onPictureSelectResult(this.bridge, this.callback, (ActivityResult) obj);
            case 2: return SmartWebViewJavascriptBridge.onChooseImageResult(this.bridge, this.callback, (ActivityResult) obj);
            default: return SmartWebViewJavascriptBridge.onChooseVideoResult(this.bridge, this.callback, (ActivityResult) obj);
        }
    }
}

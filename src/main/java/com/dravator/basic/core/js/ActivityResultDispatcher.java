/*
 * Adapts a single ActivityResult callback to one of four result handlers on
 * SmartWebViewJavascriptBridge, chosen by the selector given at construction. The bridge and the
 * JavaScript callback captured here are passed through unchanged, so the chosen handler can answer
 * the page that started the activity.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import androidx.activity.result.ActivityResult;

import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

import kotlin.jvm.functions.Function1;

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
    public final Object invoke(Object result) {
        // Selector 0 goes to the camera handler, 1 to picture select and 2 to choose image. Any
        // other value, such as 3 or -1, falls to the video handler. Every branch casts the result
        // to ActivityResult before the call.
        switch (this.selector) {
            case 0: SmartWebViewJavascriptBridge.onCameraResult(this.bridge, this.callback, (ActivityResult) result); return Unit.INSTANCE;
            case 1: SmartWebViewJavascriptBridge.onPictureSelectResult(this.bridge, this.callback, (ActivityResult) result); return Unit.INSTANCE;
            case 2: SmartWebViewJavascriptBridge.onChooseImageResult(this.bridge, this.callback, (ActivityResult) result); return Unit.INSTANCE;
            default: SmartWebViewJavascriptBridge.onChooseVideoResult(this.bridge, this.callback, (ActivityResult) result); return Unit.INSTANCE;
        }
    }
}

package com.dravator.basic.core.js;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.jssdk.JsCallback2;

/**
 * Single-argument result handler. The expected type of obj differs per selector, so the number
 * chosen at construction must match what the caller later delivers.
 */
public final class XhJsResultHandler implements Function1 {
    public final int selector;
    public final XhJsCallback2 callback;
    public final JsCallback2 jsCallback;

    public XhJsResultHandler(XhJsCallback2 callback, JsCallback2 jsCallback, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.jsCallback = jsCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types are only checked at invoke: a wrong type throws ClassCastException and null passes
        // through. Selectors 10, 12 and 13 take obj uncast and accept anything.
        switch (this.selector) {
            case 0: return XhJsCallback2.voiceToTextResult(this.callback, this.jsCallback, (String) obj);
            case 1: return XhJsCallback2.stopUnloadResult(this.callback, this.jsCallback, (Integer) obj);
            case 2: return XhJsCallback2.scanQRCodeResult(this.callback, this.jsCallback, (String) obj);
            // ActivityResult is expected for 3, 8, 9 and 11; Integer for 1; Boolean for 6 and 14;
            // Intent for 7; String for 0, 2, 4 and 5.
            case 3: return XhJsCallback2.openVideoSelectorResult(this.callback, this.jsCallback, (ActivityResult) obj);
            case 4: return XhJsCallback2.getMiniProgramInfo(this.callback, this.jsCallback, (String) obj);
            case 5: return XhJsCallback2.multipartUploadResult(this.callback, this.jsCallback, (String) obj);
            case 6: return XhJsCallback2.startRecordResult(this.callback, this.jsCallback, (Boolean) obj);
            case 7: return XhJsCallback2.videoCoverResult(this.callback, this.jsCallback, (Intent) obj);
            case 8: return XhJsCallback2.openCameraResult(this.callback, this.jsCallback, (ActivityResult) obj);
            case 9: return XhJsCallback2.openPictureSelectorResult(this.callback, this.jsCallback, (ActivityResult) obj);
            case 10: return XhJsCallback2.cloudGetTokenResult(this.callback, this.jsCallback, obj);
            case 11: return XhJsCallback2.openGalleryResult(this.callback, this.jsCallback, (ActivityResult) obj);
            case 12: return XhJsCallback2.getDeviceInfoResult(this.callback, this.jsCallback, obj);
            case 13: return XhJsCallback2.getTokenResult(this.callback, this.jsCallback, obj);
            // This branch covers 14 and every unlisted value, and always expects a Boolean.
            default://14
                return XhJsCallback2.agreeProtocolResult(this.callback, this.jsCallback, (Boolean) obj);
        }
    }
}

/*
 * A single-argument callback that routes an asynchronous result to one of fifteen XhJsCallback2
 * handlers. The result may be a String, Integer, Boolean, Intent, ActivityResult or an uncast
 * object. It passes along the captured callback and the JsCallback2, and every path returns Unit.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.jssdk.JsCallback2;

public final class XhJsResultHandler implements Function1 {
    /**
     * Decides both the target handler and the type the argument is cast to. A value of the wrong
     * type for the chosen selector throws ClassCastException before the handler runs.
     */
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
        // Cases 10, 12 and 13 pass the argument uncast, leaving its type to the handler. All other
        // cases cast it first.
        switch (this.selector) {
            case 0: XhJsCallback2.voiceToTextResult(this.callback, this.jsCallback, (String) obj); return Unit.INSTANCE;
            case 1: XhJsCallback2.stopUnloadResult(this.callback, this.jsCallback, (Integer) obj); return Unit.INSTANCE;
            case 2: XhJsCallback2.scanQRCodeResult(this.callback, this.jsCallback, (String) obj); return Unit.INSTANCE;
            case 3: XhJsCallback2.openVideoSelectorResult(this.callback, this.jsCallback, (ActivityResult) obj); return Unit.INSTANCE;
            case 4: XhJsCallback2.getMiniProgramInfo(this.callback, this.jsCallback, (String) obj); return Unit.INSTANCE;
            case 5: XhJsCallback2.multipartUploadResult(this.callback, this.jsCallback, (String) obj); return Unit.INSTANCE;
            case 6: XhJsCallback2.startRecordResult(this.callback, this.jsCallback, (Boolean) obj); return Unit.INSTANCE;
            case 7: XhJsCallback2.videoCoverResult(this.callback, this.jsCallback, (Intent) obj); return Unit.INSTANCE;
            case 8: XhJsCallback2.openCameraResult(this.callback, this.jsCallback, (ActivityResult) obj); return Unit.INSTANCE;
            case 9: XhJsCallback2.openPictureSelectorResult(this.callback, this.jsCallback, (ActivityResult) obj); return Unit.INSTANCE;
            case 10: XhJsCallback2.cloudGetTokenResult(this.callback, this.jsCallback, obj); return Unit.INSTANCE;
            case 11: XhJsCallback2.openGalleryResult(this.callback, this.jsCallback, (ActivityResult) obj); return Unit.INSTANCE;
            case 12: XhJsCallback2.getDeviceInfoResult(this.callback, this.jsCallback, obj); return Unit.INSTANCE;
            case 13: XhJsCallback2.getTokenResult(this.callback, this.jsCallback, obj); return Unit.INSTANCE;
            // Selector 14 and any out-of-range value, for example 20, expect a Boolean for
            // agreeProtocolResult.
            default://14
                XhJsCallback2.agreeProtocolResult(this.callback, this.jsCallback, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}

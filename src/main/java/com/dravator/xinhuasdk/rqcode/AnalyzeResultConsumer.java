/*
 * An RxJava consumer for analyzeImageData: types 0 and 2 receive the decoded string, and types 1
 * and 3 receive the error. Any outcome without text falls back to analyzeView, which decodes a
 * strip of the on-screen view around anchorY instead of the image source.
 */
package com.dravator.xinhuasdk.rqcode;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class AnalyzeResultConsumer implements Consumer {

    public final int callbackType;
    public final CodeUtils.AnalyzeCallback callback;
    public final View view;
    public final float anchorY;

    /**
     * anchorX is not stored; the fallback capture uses only the vertical anchor.
     */
    public AnalyzeResultConsumer(CodeUtils.AnalyzeCallback callback, View view, float anchorX, float anchorY, int callbackType){
        this.callbackType = callbackType;
        this.callback = callback;
        this.view = view;
        this.anchorY = anchorY;
    }

    @Override
    public final void accept(Object resultBitmap) {
        switch (callbackType) {
            case 0:
                String value = (String)resultBitmap;
                if(value != null) {
                    callback.onAnalyzeSucceeded(value);
                } else {
                    CodeUtils.analyzeView(view, anchorY, callback);
                }
                return;
            case 1:
                Throwable throwable =(Throwable)resultBitmap;
                // The error itself is dropped, and the fallback's own outcome reaches the
                // callback.
                CodeUtils.analyzeView(view, anchorY, callback);
                return;
            case 2:
                String value2 =(String)resultBitmap;
                if(value2 != null) {
                    callback.onAnalyzeSucceeded(value2);
                } else {
                    CodeUtils.analyzeView(view, anchorY, callback);
                }
                return;
            default:
                Throwable throwable2 =(Throwable)resultBitmap;
                CodeUtils.analyzeView(view, anchorY, callback);
                return;
        }

    }
}

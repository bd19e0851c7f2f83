/*
 * An RxJava consumer that turns one outcome of analyzeView into AnalyzeCallback calls. The same
 * class serves as the value handler (type 0) and as the error handler (any other type).
 */
package com.dravator.xinhuasdk.rqcode;

import io.reactivex.functions.Consumer;

public final class AnalyzeErrorConsumer implements Consumer {

    public final int callbackType;
    public final CodeUtils.AnalyzeCallback callback;

    public AnalyzeErrorConsumer(CodeUtils.AnalyzeCallback callback, int callbackType){
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final void accept(Object resultBitmap) {
        switch (callbackType) {
            case 0:
                String param = (String)resultBitmap;
                if(callback != null) {
                    // A null value counts as a failed analysis rather than an empty success.
                    if(param != null) {
                        callback.onAnalyzeSucceeded(param);
                    } else {
                        callback.onAnalyzeFailed();
                    }
                }
                return;
            default:
                Throwable param2 =(Throwable)resultBitmap;
                // Errors always report failure, and with no callback neither path does anything.
                if(callback != null) {
                    callback.onAnalyzeFailed();
                    return;
                }
        }

    }
}

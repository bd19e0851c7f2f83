/*
 * Cancels a pending web-view callback when its dialog is cancelled, choosing the cancel call by
 * type: 0 hands a ValueCallback to XuanChengWebUtils.Companion.cancelCallback, 1 cancels a
 * JsPromptResult, and any other value cancels a JsResult.
 */
package com.altetro.android.utils;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

public final class WebCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;


    public WebCancelListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // target must be of the class that type selects, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                XuanChengWebUtils.Companion.cancelCallback((ValueCallback) this.target);
                return;
            case 1:
                ((JsPromptResult) this.target).cancel();
                return;
            default:
                ((JsResult) this.target).cancel();
                return;
        }
    }
}

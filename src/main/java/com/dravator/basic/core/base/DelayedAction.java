package com.dravator.basic.core.base;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Button of the page's confirm dialog: type 0 confirms the page's JsResult, any other type
 * cancels it.
 */
public final class DelayedAction implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int type;

    public DelayedAction(JsResult result, int type) {
        this.result = result;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}

/*
 * Dialog button listener that settles a pending JavaScript dialog result: mode 0 confirms it and
 * every other mode cancels it.
 */
package com.dravator.basic.core.base;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;

        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        {
            // The clicked button index is ignored; only the mode fixed at construction decides the
            // outcome.
            switch (mode) {
                case 0:
                    result.confirm();
                    break;

                default:
                    result.cancel();
                    break;
            }
        }
    }
}

package com.altetro.android.ui.web;

import android.webkit.JsResult;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The buttons of the web page's alert and confirm dialogs, as the fragment's chrome client wires
 * them: the dialog's cancel button confirms the page's JsResult and its confirm button cancels it.
 */
public final class JsDialogListener implements OnConfirmListener, OnCancelListener {
    public final int kind;
    public final JsResult result;

    public JsDialogListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    private void confirm() {
        if (result != null) {
            result.confirm();
        }
    }

    private void cancel() {
        if (result != null) {
            result.cancel();
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 1:
                confirm();
                return;
            default:
                confirm();
                return;
        }
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 0:
                cancel();
                return;
            default:
                cancel();
                return;
        }
    }
}

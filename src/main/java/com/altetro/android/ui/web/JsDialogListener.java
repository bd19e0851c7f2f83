package com.altetro.android.ui.web;

import android.webkit.JsResult;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class JsDialogListener implements OnConfirmListener, OnCancelListener {
    public final int kind;
    public final JsResult result;

    public JsDialogListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 1:
                XuanChengWebFragment$mWebChromeClient$1.confirmJsAlert(result);
                return;
            default:
                XuanChengWebFragment$mWebChromeClient$1.confirmJsConfirm(result);
                return;
        }
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 0:
                XuanChengWebFragment$mWebChromeClient$1.cancelJsAlert(result);
                return;
            default:
                XuanChengWebFragment$mWebChromeClient$1.cancelJsConfirm(result);
                return;
        }
    }
}

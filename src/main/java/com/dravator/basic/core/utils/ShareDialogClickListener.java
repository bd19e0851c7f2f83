/*
 * Click listener for share sheet views that dismisses the ShareUtil's bottomSheetDialog. Every
 * kind runs the same code, so kind only tells instances apart. The dialog is read at click time,
 * so a listener created before the dialog exists still closes it later.
 */
package com.dravator.basic.core.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 分享 Dialog 点击监听 Lambda 实现，各 kind 均关闭对话框
 */
public final class ShareDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Read on every click rather than captured, so the listener follows whichever dialog ShareUtil
     * holds at that moment.
     */
    public final ShareUtil util;

    public ShareDialogClickListener(ShareUtil util, int kind) {
        this.kind = kind;
        this.util = util;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppCompatDialog dialog = util.bottomSheetDialog;
                // With no dialog present, as before it is created or after the field is cleared, a
                // click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                AppCompatDialog dialog = util.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                AppCompatDialog dialog = util.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                AppCompatDialog dialog = util.bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}

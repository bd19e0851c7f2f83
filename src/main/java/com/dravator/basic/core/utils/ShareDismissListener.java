/*
 * When a share dialog is dismissed, tells ShareUtil's VerticalListener to close and clears
 * shareRecorded. This happens only when a listener is set and the flag is true; otherwise
 * dismissal does nothing. All kinds share this logic.
 */
package com.dravator.basic.core.utils;

import android.content.DialogInterface;

/**
 * 分享 Dialog 关闭监听 Lambda 实现，各 kind 均通知 VerticalListener 并重置标记
 */
public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final ShareUtil util;

    public ShareDismissListener(ShareUtil util, int kind) {
        this.kind = kind;
        this.util = util;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ShareUtil.VerticalListener listener = util.verticalListener;
                // Testing the flag and then clearing it makes the notification fire once per
                // recorded share; a second dismissal finds the flag false and is skipped.
                if (listener != null && util.shareRecorded) {
                    listener.onVerticalClose();
                    // The flag is cleared only after the callback returns, so if onVerticalClose
                    // throws, the flag stays true.
                    util.shareRecorded = false;
                }
                return;
            }
            case 1: {
                ShareUtil.VerticalListener listener = util.verticalListener;
                if (listener != null && util.shareRecorded) {
                    listener.onVerticalClose();
                    util.shareRecorded = false;
                }
                return;
            }
            default: {
                ShareUtil.VerticalListener listener = util.verticalListener;
                if (listener != null && util.shareRecorded) {
                    listener.onVerticalClose();
                    util.shareRecorded = false;
                }
            }
        }
    }
}

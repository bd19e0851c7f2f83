/*
 * Handles a bridge call result. A non-empty String result is added, on the host activity's UI
 * thread, as a QR scan option on the list dialog, and openMiniProgram opens the mini program whose
 * id is that value. Other results, and all errors, are dropped.
 */
package net.dravator.miniprogram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class MiniProgramBridgeCallback implements BridgeCallback {
    public final BridgeHost dialog;
    public final BottomListDialog2 listener;

    public MiniProgramBridgeCallback(BridgeHost dialog, BottomListDialog2 listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void success(Object result) {
        if (!(result instanceof String) || ((String) result).isEmpty()) {
            return;
        }
        dialog.activity.runOnUiThread(() ->
            notifyResult(listener, result));
    }

    @Override
    public final void error(String errorMsg, int errorCode) {
    }

    public final void notifyResult(BottomListDialog2 dialog, Object result) {
        dialog.addQrScanOption(new ClickDispatcher(3, this, result));
    }

    public final void openMiniProgram(Object appId, RecyclerView.Adapter adapter, View itemView, int position) {
        // appId is cast to String, so any other type throws ClassCastException.
        CCMPSDK.INSTANCE.open(dialog.context, (String) appId);
    }
}

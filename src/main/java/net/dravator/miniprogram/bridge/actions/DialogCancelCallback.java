package net.dravator.miniprogram.bridge.actions;

import android.content.DialogInterface;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class DialogCancelCallback implements DialogInterface.OnCancelListener {
    public final int type;
    public final BridgeCallback callback;

    public DialogCancelCallback(final BridgeCallback bridgeCallback, final int type) {
        this.type = type;
        this.callback = bridgeCallback;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // Type 0 reports the cancelled picker to ChooseImage. Every other value reports it to
        // ChooseVideo.
        switch (this.type) {
            case 0: {
                ChooseImage.onPickerCanceled(this.callback, dialogInterface);
                break;
            }
            default: {
                ChooseVideo.onPickerCanceled(this.callback, dialogInterface);
                break;
            }
        }
    }
}

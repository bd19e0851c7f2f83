/*
 * Answers the bridge callback with success(null) when a picker dialog is cancelled, so the calling
 * page still receives a reply without a selection.
 */
package net.dravator.miniprogram.bridge.actions;

import android.content.DialogInterface;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class DialogCancelCallback implements DialogInterface.OnCancelListener {
    public final int type;
    /**
     * Each onCancel event calls success on it exactly once, whatever the type.
     */
    public final BridgeCallback callback;

    public DialogCancelCallback(final BridgeCallback bridgeCallback, final int type) {
        this.type = type;
        this.callback = bridgeCallback;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // Type 0 is ChooseImage's picker and every other value ChooseVideo's; a cancel answers
        // success(null) for either.
        switch (this.type) {
            case 0: {
                this.callback.success(null);
                break;
            }
            default: {
                this.callback.success(null);
                break;
            }
        }
    }
}

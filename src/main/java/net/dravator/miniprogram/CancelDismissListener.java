package net.dravator.miniprogram;

import android.content.DialogInterface;

/**
 * Every cancel of the file chooser dialog answers the pending file request with null and clears it.
 */
public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        if (FileChooserCallbackHolder.getPendingCallback() != null) FileChooserCallbackHolder.getPendingCallback().onReceiveValue(null);
        FileChooserCallbackHolder.setPendingCallback(null);
    }
}

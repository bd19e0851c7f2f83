package net.dravator.miniprogram;

import android.content.DialogInterface;

/**
 * Forwards every dialog cancel to FileChooserHelper.onChooserCancel.
 */
public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        FileChooserHelper.onChooserCancel(dialog);
    }
}

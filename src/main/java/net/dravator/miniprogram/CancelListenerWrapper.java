package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Holds a dialog's onCancel listener weakly, so a dialog that outlives its screen (its message stays
 * queued) does not keep the listener's owner alive. A null listener does nothing.
 */
final class CancelListenerWrapper implements DialogInterface.OnCancelListener {
    private final WeakReference<DialogInterface.OnCancelListener> listener;

    CancelListenerWrapper(DialogInterface.OnCancelListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener l = listener.get();
        if (l != null) {
            l.onCancel(dialog);
        }
    }
}

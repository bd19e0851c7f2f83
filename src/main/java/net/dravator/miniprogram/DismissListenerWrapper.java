package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Holds a dialog's onDismiss listener weakly, so a dialog that outlives its screen (its message stays
 * queued) does not keep the listener's owner alive. A null listener does nothing.
 */
final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    private final WeakReference<DialogInterface.OnDismissListener> listener;

    DismissListenerWrapper(DialogInterface.OnDismissListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener l = listener.get();
        if (l != null) {
            l.onDismiss(dialog);
        }
    }
}

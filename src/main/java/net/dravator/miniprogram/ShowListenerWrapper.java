package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Holds a dialog's onShow listener weakly, so a dialog that outlives its screen (its message stays
 * queued) does not keep the listener's owner alive. A null listener does nothing.
 */
final class ShowListenerWrapper implements DialogInterface.OnShowListener {
    private final WeakReference<DialogInterface.OnShowListener> listener;

    ShowListenerWrapper(DialogInterface.OnShowListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener l = listener.get();
        if (l != null) {
            l.onShow(dialog);
        }
    }
}

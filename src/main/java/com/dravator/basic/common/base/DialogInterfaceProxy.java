/*
 * Three dialog listener wrappers that hold the real dismiss, show or cancel listener only through
 * a weak reference and forward each callback to it while it is still reachable. A dialog holding
 * one of these proxies does not by itself keep the real listener alive, so the caller must keep
 * its own strong reference or the callbacks are dropped.
 */
package com.dravator.basic.common.base;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class DialogInterfaceProxy {
    public static class ProxyOnDismissListener implements DialogInterface.OnDismissListener {
        public final WeakReference<DialogInterface.OnDismissListener> listenerRef;

        public ProxyOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            // Once the listener has been collected, get returns null and the callback is skipped
            // without error; the other two proxies follow the same rule.
            DialogInterface.OnDismissListener l = listenerRef.get();
            if (l != null) {
                l.onDismiss(dialog);
            }
        }
    }

    public static class ProxyOnShowListener implements DialogInterface.OnShowListener {
        public final WeakReference<DialogInterface.OnShowListener> listenerRef;

        public ProxyOnShowListener(DialogInterface.OnShowListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public final void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener l = listenerRef.get();
            if (l != null) {
                l.onShow(dialog);
            }
        }
    }

    public static class ProxyOnCancelListener implements DialogInterface.OnCancelListener {
        public final WeakReference<DialogInterface.OnCancelListener> listenerRef;

        public ProxyOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            DialogInterface.OnCancelListener l = listenerRef.get();
            if (l != null) {
                l.onCancel(dialog);
            }
        }
    }

}

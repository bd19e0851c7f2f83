/*
 * Defers one of two ShortcutHelper actions, picked by kind. Kind 0 unregisters the
 * BroadcastReceiver held in payload; any other kind shows the permission dialog, passing the
 * boolean[] payload.
 */
package com.dravator.basic.dao.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;

public final class ShortcutCreateRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Object payload;

    public ShortcutCreateRunnable(Activity activity, int kind, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ShortcutHelper.unregisterSuccessReceiver(activity, (BroadcastReceiver) payload);
                return;
            default:
                ShortcutHelper.showPermissionDialogIfNotCalled(activity, (boolean[]) payload);
                return;
        }
    }
}

/*
 * Routes an activity result to one of its owner's three callbacks, chosen by the mode fixed at
 * construction. Mode 0 sends a map of permission names to grant flags, mode 1 sends an
 * ActivityResult to the first result callback, and any other mode sends it to the second.
 */
package net.dravator.miniprogram;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int mode;
    public final CoroutineFragment owner;

    public ActivityResultDispatcher(CoroutineFragment coroutineFragment, int mode) {
        this.mode = mode;
        this.owner = coroutineFragment;
    }

    @Override
    public final void onActivityResult(Object p2) {
        switch (mode) {
            case 0:
                // Each callback is looked up when the result arrives, so one set after this
                // dispatcher was built is still used, and a null callback drops the result.
                if (owner.getPermissionCallback() != null) owner.getPermissionCallback().invoke((Map<String, Boolean>) p2);
                break;
            case 1:
                if (owner.getFirstResultCallback() != null) owner.getFirstResultCallback().invoke((ActivityResult) p2);
                break;
            default:
                if (owner.getSecondResultCallback() != null) owner.getSecondResultCallback().invoke((ActivityResult) p2);
                break;
        }
    }
}

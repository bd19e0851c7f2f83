/*
 * Routes two kinds of Activity Result API result back into BaseActivityKt, so one class serves two
 * registrations told apart by switchId.
 */
package com.dravator.basic.core.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BaseActivityResultCallback implements ActivityResultCallback {
    public final int switchId;
    public final BaseActivityKt activity;

    public BaseActivityResultCallback(BaseActivityKt activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override// androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Id 0 expects an ActivityResult, and any other id casts the result to a Map of
        // permissions. The id must match the launcher's contract, or the cast throws
        // ClassCastException.
        switch (this.switchId) {
            case 0:
                BaseActivityKt.handleActivityResult(this.activity, (ActivityResult) result);
                return;
            default:
                BaseActivityKt.handlePermissionResult(this.activity, (Map) result);
                return;
        }
    }
}

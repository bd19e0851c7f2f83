/*
 * Forwards one ActivityResultCallback result to an AbsBaseActivityKt handler chosen by kind. Kind
 * 0 sends the ActivityResult to onStartActivityResult, and any other value casts the result to a
 * Map for onPmsResult. A result of the wrong type for its kind fails the cast with
 * ClassCastException.
 */
package com.dravator.client.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final int kind;
    public final AbsBaseActivityKt activity;

    public ActivityResultForwarder(AbsBaseActivityKt absBaseActivityKt, int kind) {
        this.kind = kind;
        this.activity = absBaseActivityKt;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                AbsBaseActivityKt.onStartActivityResult(this.activity, (ActivityResult) result);
                return;
            default:
                AbsBaseActivityKt.onPmsResult(this.activity, (Map) result);
                return;
        }
    }
}

/*
 * Forwards Activity Result API callbacks to BaseFragmentKt. One class covers three registrations
 * chosen by switchId: permission requests, picture capture and general activity results.
 */
package com.dravator.basic.core.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BaseFragmentResultCallback implements ActivityResultCallback {
    public final int switchId;
    public final BaseFragmentKt fragment;

    public BaseFragmentResultCallback(BaseFragmentKt fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Unlike BaseActivityResultCallback, id 0 here means the permission Map, while 1 and every
        // other id carry an ActivityResult. A mismatched id fails at the cast.
        switch (this.switchId) {
            case 0:
                BaseFragmentKt.handlePermissionResult(this.fragment, (Map) result);
                return;
            case 1:
                BaseFragmentKt.handleTakePictureResult(this.fragment, (ActivityResult) result);
                return;
            default:
                BaseFragmentKt.handleActivityResult(this.fragment, (ActivityResult) result);
                return;
        }
    }
}

/*
 * Implements a Runnable that holds a type code and one untyped target, and casts the target when
 * run. Code 0 finishes an Activity, 1 starts the web fragment's scan, and any other code shows a
 * score toast with the target as text.
 */
package com.dravator.basic.core.js;

import android.app.Activity;

import com.dravator.basic.core.base.BaseWebViewFragment;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((Activity) target).finish();
                return;
            case 1:
                ((BaseWebViewFragment) target).jsBridgeScan();
                return;
            // Every code other than 0 and 1 lands here, so the target must be a String or the cast
            // throws ClassCastException.
            default:
                JsObject.showScorePromptToast((String) target);
                return;
        }
    }
}

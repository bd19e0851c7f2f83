/*
 * Navigation callback that finishes the held activity once routing reports arrival, so the current
 * screen closes only after the target page has been reached.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class ActivityFinishCallback extends NavCallback {
    public final Activity activity;

    public ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onArrival(Postcard postcard) {
        this.activity.finish();
    }
}

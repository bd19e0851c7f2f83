/*
 * Navigation callback that finishes the calling screen once routing reaches its target; found,
 * interrupted and lost routes do nothing, so the caller stays open.
 */
package com.dravator.basic.core.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public class FinishCallback implements NavigationCallback {
    public final Context context;

    public FinishCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onArrival(Postcard postcard) {
        Context context = this.context;
        // Only an Activity can be finished, so a null or non-Activity context leaves everything as
        // is.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).finish();
    }

    @Override
    public final void onFound(Postcard postcard) {
    }

    @Override
    public final void onInterrupt(Postcard postcard) {
    }

    @Override
    public final void onLost(Postcard postcard) {
    }
}

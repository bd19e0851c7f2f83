/*
 * Wraps an optional NavCallback and adds an action that runs when routing reports arrival.
 * Interrupt, lost and found events go straight to the wrapped callback; arrival first invokes the
 * extra action, then passes on. A null callback or null action is simply skipped, so either part
 * can be omitted.
 */
package com.dravator.basic.core.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.altetro.android.ui.web.DispatchFunction0;

class ChainedNavCallback extends NavCallback {
    public final NavCallback callback;
    public final DispatchFunction0 nextAction;

    public ChainedNavCallback(NavCallback callback, DispatchFunction0 nextAction) {
        this.callback = callback;
        this.nextAction = nextAction;
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onInterrupt(Postcard postcard) {
        NavCallback navCallback = this.callback;
        if (navCallback != null) navCallback.onInterrupt(postcard);
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onLost(Postcard postcard) {
        NavCallback navCallback = this.callback;
        if (navCallback != null) navCallback.onLost(postcard);
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onFound(Postcard postcard) {
        NavCallback navCallback = this.callback;
        if (navCallback != null) navCallback.onFound(postcard);
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onArrival(Postcard postcard) {
        // The extra action runs before the wrapped callback's onArrival, so its effects are
        // already in place when that callback runs.
        DispatchFunction0 nextAction = this.nextAction;
        if (nextAction != null) {
            nextAction.invoke();
        }
        NavCallback navCallback = this.callback;
        if (navCallback != null) {
            navCallback.onArrival(postcard);
        }
    }
}

/*
 * Implements an RxJava Action whose run() acts on its type code: 0 calls JsBridge's empty finally
 * hook, and 1 or 2 do nothing. JsBridge uses type 0 as the doFinally step of its user-info
 * request.
 */
package com.dravator.basic.core.js;

import com.dravator.basic.main.fragment.UrlFragment;

import io.reactivex.functions.Action;

public final class ActionDispatcher implements Action {
    public final int type;

    public ActionDispatcher(int type) {
        this.type = type;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsBridge.dispatchXwmUserInfoFinally();
                return;
            // Types 1 and 2 both leave run() with no effect; any other code also falls through the
            // switch.
            case 1:
                break;
            case 2:
                doNothing();
                break;
        }
    }
}

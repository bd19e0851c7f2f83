/*
 * Packs an observer with a request's method and params into a two-argument Kotlin function, so
 * that a later View-and-Boolean callback is forwarded to HasAuthedObserver.onApplyResult.
 */
package com.altetro.android.ui.web;

import android.view.View;

import io.reactivex.Observer;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final Observer target;

    public final String method;
    public final String params;

    public DispatchFunction2(Observer observer, String method, String params, int kind) {
        this.kind = kind;
        this.target = observer;
        this.method = method;
        this.params = params;
    }

    @Override
    public final Object invoke(Object view, Object isAgree) {
        switch (this.kind) {
            default:
                // Every kind takes this branch; a target that is not a HasAuthedObserver, or
                // arguments of other types, fail these casts with ClassCastException.
                return HasAuthedObserver.onApplyResult((HasAuthedObserver) this.target, this.method, this.params, (View) view, (Boolean) isAgree);
        }
    }
}

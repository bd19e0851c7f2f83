/*
 * No-argument function that opens the integral page for the held context through ARouterUtils each
 * time it is invoked, returning null.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import kotlin.jvm.functions.Function0;

class IntegralOpenCallback implements Function0 {
    public final Context context;

    public IntegralOpenCallback(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ARouterUtils.openIntegral(this.context);
        return null;
    }
}

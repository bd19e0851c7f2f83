/*
 * Two-argument Kotlin callback that opens a UniMP app through UniUtils.openUniMP, using the
 * context and the two strings stored at construction. Every kind makes the same call, and neither
 * call argument is passed on.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 打开 UniMP 的回调 Lambda 实现，各 kind 均调用 UniUtils.openUniMP
 */
public final class UniInvokeAction implements Function2 {
    public final int kind;
    public final Context context;
    public final String title;
    public final String message;

    /**
     * param1 is stored as title and later passed as the app id; param2 is stored as message and
     * passed as the third argument.
     */
    public UniInvokeAction(Context context, String param1, String param2, int kind) {
        this.kind = kind;
        this.context = context;
        this.title = param1;
        this.message = param2;
    }

    @Override
    public final Object invoke(Object arg1, Object obj2) {
        int kind = this.kind;
        // A non-Integer first argument throws ClassCastException here, before the app is opened;
        // null passes.
        Integer errCode = (Integer) arg1;
        switch (kind) {
            case 0: {
                String appId = this.title;
                UniUtils.openUniMP(this.context, appId, this.message);
                return Unit.INSTANCE;
            }
            case 1: {
                String appId = this.title;
                UniUtils.openUniMP(this.context, appId, this.message);
                return Unit.INSTANCE;
            }
            default: {
                String appId = this.title;
                UniUtils.openUniMP(this.context, appId, this.message);
                return Unit.INSTANCE;
            }
        }
    }
}

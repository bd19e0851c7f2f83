/*
 * Activity-result callback that opens the integral page only when the cached user has a bound
 * phone; the result code and intent are cast but otherwise ignored.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.content.Intent;

import com.dravator.basic.dao.appConfig.UserCache;

import kotlin.jvm.functions.Function2;

class IntentCallbackForBindPhone implements Function2 {
    public final Context context;

    public IntentCallbackForBindPhone(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawResultCode, Object rawIntent) {
        // These casts throw ClassCastException if callers pass other types.
        Integer resultCode = (Integer) rawResultCode;
        Intent intent = (Intent) rawIntent;
        if (UserCache.getInstance().isBindPhone()) {
            ARouterUtils.openIntegral(this.context);
            return null;
        }
        return null;
    }
}

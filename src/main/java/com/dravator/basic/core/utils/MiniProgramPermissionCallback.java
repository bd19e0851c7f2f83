/*
 * Callback given a Boolean access result: true opens the mini program through the access-checked
 * route, false sends the user to real-name authentication with a null second argument.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import kotlin.jvm.functions.Function1;

class MiniProgramPermissionCallback implements Function1 {
    public final Context context;
    public final MiniProgramBean miniProgram;

    public MiniProgramPermissionCallback(Context context, MiniProgramBean miniProgramBean) {
        this.context = context;
        this.miniProgram = miniProgramBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object granted) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean hasAccess = ((Boolean) granted).booleanValue();
        Context context = this.context;
        if (hasAccess) {
            ARouterUtils.openMiniProgramByAccess(context, this.miniProgram);
            return null;
        }
        ARouterUtils.openRealNameAuth(context, null);
        return null;
    }
}

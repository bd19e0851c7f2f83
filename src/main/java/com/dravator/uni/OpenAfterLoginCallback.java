/*
 * Carries an open request across the login screen. UniManager.openMiniProgram builds it with the
 * original context, app id, redirect path and arguments, and it repeats that open when the screen
 * returns.
 */
package com.dravator.uni;

import android.content.Context;
import android.content.Intent;

import com.dravator.basic.dao.appConfig.UserCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

class OpenAfterLoginCallback implements Function2<Integer, Intent, Unit> {
    public final UniManager manager;
    public final Context context;
    public final String appId;
    public final String redirectPath;
    public final JSONObject arguments;

    OpenAfterLoginCallback(UniManager manager, Context context, String appId, String redirectPath, JSONObject arguments) {
        this.manager = manager;
        this.context = context;
        this.appId = appId;
        this.redirectPath = redirectPath;
        this.arguments = arguments;
    }

    @Override
    public final Unit invoke(Integer result, Intent intent) {
        // Only a -1 result with a logged-in UserCache reopens. Because openMiniProgram checks
        // everything again, a listed app id whose user still has no bound phone goes on to the
        // bind screen.
        if (result == -1 && UserCache.getInstance().isLogin()) {
            manager.openMiniProgram(context, appId, redirectPath, arguments);
        }
        return null;
    }
}

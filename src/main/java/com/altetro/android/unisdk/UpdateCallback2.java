/*
 * Volley listener that finishes an applet update check. On a reply it reads the "update" flag and
 * "wgtUrl" from the JSON body and passes them to UniSDKUtil.handleUpdateResult; on an error it
 * opens the applet as installed. The type field picks the log label only, since both reply
 * branches parse the body the same way and both error branches act alike.
 */
package com.altetro.android.unisdk;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dravator.basic.core.utils.UniUtils;

public final class UpdateCallback2 implements Response.Listener, Response.ErrorListener {
    /**
     * Set by openApplet: 0 and 1 in the new update flow, 2 and 3 in the old wallet request. Only 0
     * is matched in onResponse and only 1 in onErrorResponse; other values fall to default.
     */
    public final int type;
    public final Context context;
    public final String appId;
    /**
     * Holds the page path to open, not a name.
     */
    public final String appName;

    public UpdateCallback2(Context context, String appId, String appName, int type) {
        this.type = type;
        this.context = context;
        this.appId = appId;
        this.appName = appName;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        String name = this.appName;
        String id = this.appId;
        Context ctx = this.context;
        switch(this.type) {
            case 1:
                 Context appContext = UniSDKUtil.appContext;
                 error.getMessage();
                 // A failed check does not block the user: the applet opens at its path without
                 // updating.
                 UniUtils.openApplet(ctx, id, name);
                 break;
            default:
                 appContext = UniSDKUtil.appContext;
                 error.getMessage();
                 UniUtils.openApplet(ctx, id, name);
        }
    }

    @Override
    public final void onResponse(Object response) {
        Context appContext;
        Context ctx = this.context;
        String name = this.appName;
        switch(this.type) {
            case 0:
                 appContext = UniSDKUtil.appContext;
                 LogUtils.d(new Object[]{"UniApplet update response (" + this.appId + "): " + response});
                 // StringRequest delivers the body as a String, so the cast holds for the requests
                 // built in openApplet.
                 String body = (String)response;
                 boolean hasUpdate = JsonUtils.getBoolean(body, "update");
                 String wgtUrl = JsonUtils.getString(body, "wgtUrl", "");
                 // The reply carries no version cap, so handleUpdateResult gets Integer.MAX_VALUE.
                 Integer maxVersion = Integer.MAX_VALUE;
                 UniSDKUtil.handleUpdateResult(ctx, this.appId, name, hasUpdate, wgtUrl, maxVersion);
                 break;
            default:
                 appContext = UniSDKUtil.appContext;
                 LogUtils.d(new Object[]{"Wallet update response: " + response});
                 String walletBody = (String)response;
                 boolean walletHasUpdate = JsonUtils.getBoolean(walletBody, "update");
                 String walletWgtUrl = JsonUtils.getString(walletBody, "wgtUrl", "");
                 Integer walletMaxVersion = Integer.MAX_VALUE;
                 UniSDKUtil.handleUpdateResult(ctx, this.appId, name, walletHasUpdate, walletWgtUrl, walletMaxVersion);
        }
    }

    /**
     * Same fields as the other constructor with appId and context swapped; openApplet's new update
     * flow uses this order.
     */
    public UpdateCallback2(String appId, Context context, String appName, int type) {
        this.type = type;
        this.appId = appId;
        this.context = context;
        this.appName = appName;
    }
}

/*
 * Builds a mini-program launch request and sends it through the shared IWXAPI instance. A toast
 * asking the user to install the app appears only when sending fails and the checked app package
 * is not installed.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxMiniProgram {

    public static void launchMiniProgram(Context context,int miniprogramType, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // A null or empty path becomes an empty string, so the request never carries null.
        if (TextUtils.isEmpty(path)) {
            path = "";
        }
        req.path = path;
        req.miniprogramType = miniprogramType;
        IWXAPI iwxapi = IWXAPIUtils.api;
        // If the shared api has not been set, the method returns without sending anything or
        // showing a toast.
        if (iwxapi == null) {
            return;
        }
        if (iwxapi.sendReq(req)) {
            return;
        }
        if (!DeviceUtils.isAppInstalled(context, "com.tencent.mm")) {
            HToast.showToast("尚未安装微信，请先安装微信");
            return;
        }
    }
}

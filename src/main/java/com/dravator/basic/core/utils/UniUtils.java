package com.dravator.basic.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.UniService;
import com.dravator.basic.common.utils.HToast;

import org.json.JSONObject;

/**
 * Opens and updates uni-app mini programs through the UniService provider of the uni module.
 */
public class UniUtils {

    /** The uni module's service, or null when the module is not in the app. */
    public static UniService getUniService() {
        return ARouter.getInstance().navigation(UniService.class);
    }

    /** Opens appId at path (its home page when path is empty). */
    public static void openUniMP(Context context, String appId, String path) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        UniService service = getUniService();
        if (service == null) {
            HToast.showToast("小程序暂不可用");
            return;
        }
        service.openUniMP(context, appId, TextUtils.isEmpty(path) ? null : path);
    }

    public static void openApplet(Context context, String appId, String path) {
        openUniMP(context, appId, path);
    }

    public static void openMiniProgram(Context context, String appId, String path) {
        openUniMP(context, appId, path);
    }

    /**
     * Downloads the package at wgtUrl, installs it and opens appId at path. An installed version
     * code already at maxVersion or above skips the download. A failed install still opens the
     * installed version.
     */
    public static void updateApplet(Context context, String appId, String path, int maxVersion, String wgtUrl) {
        UniService service = getUniService();
        if (service == null || TextUtils.isEmpty(wgtUrl)) {
            openUniMP(context, appId, path);
            return;
        }
        if (service.isExistsApp(appId)) {
            JSONObject info = service.getAppVersionInfo(appId);
            if (info != null && info.optInt("code", 0) >= maxVersion) {
                openUniMP(context, appId, path);
                return;
            }
        }
        service.downloadWgt(context, appId, wgtUrl, (code, result) -> {
            openUniMP(context, appId, path);
            return kotlin.Unit.INSTANCE;
        });
    }
}

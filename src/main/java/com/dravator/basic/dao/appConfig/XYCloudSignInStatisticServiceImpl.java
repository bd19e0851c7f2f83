/*
 * Static helper that hands a non-empty task code to AppStatisticUtils' earnCoin for a logged-in
 * user, sending the id as the only param when the id is not null.
 */
package com.dravator.basic.dao.appConfig;

import android.text.TextUtils;

import com.dravator.basic.common.utils.AppStatisticUtils;

import java.util.HashMap;

/**
 * Integral actions also earn the cloud sign-in coins of the same task.
 */
public final class XYCloudSignInStatisticServiceImpl {
    private XYCloudSignInStatisticServiceImpl() {
    }

    public static void addSignInIntegrals(String code, String id) {
        if (TextUtils.isEmpty(code) || !UserCache.getInstance().isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (id != null) {
            map.put("id", id);
        }
        AppStatisticUtils.getInstance().earnCoin(code, map);
    }
}

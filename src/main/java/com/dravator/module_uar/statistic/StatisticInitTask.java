/*
 * Requests statistic initialization with the app id, platform "android", the current time and the
 * package name. The reply is parsed in two stages: an outer UarBaseResponse, whose data field is
 * decoded again into StatisticInitResponse.
 */
package com.dravator.module_uar.statistic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.module_uar.bean.param.StatisticInitParams;
import com.dravator.module_uar.bean.response.StatisticInitResponse;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.http.HttpRequest;
import com.dravator.module_uar.util.Utils;

class StatisticInitTask implements Runnable {
    @Override
    public final void run() {
        StatisticInitParams params = new StatisticInitParams();
        params.setAppId(StatConfig.appId);
        params.setPlatform("android");
        params.setTimestamp(String.valueOf(System.currentTimeMillis()));
        params.setPackageName(Utils.getContext().getPackageName());
        String str = HttpRequest.initStatistic(params);
        if (TextUtils.isEmpty(str)) throw null;
        UarBaseResponse base = new Gson().fromJson(str, UarBaseResponse.class);
        // A null outer object or missing data skips the config update.
        if (base != null && base.data != null) {
            StatisticInitResponse response = new Gson().fromJson(base.data, StatisticInitResponse.class);
            if (response != null) {
                // Overwrites the static config so later tasks use the server's key, id and base
                // URL. "/_base/" is appended, so a baseUrl of X becomes X/_base/.
                StatConfig.appKey = response.appKey;
                StatConfig.appId = response.appId;
                StatConfig.baseUrl = response.baseUrl + "/_base/";
                throw null;
            }
        }
        throw null;
    }
}

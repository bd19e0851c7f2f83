/*
 * Sends a push-news record of type 1 with null news id and title, stamped with the current time
 * and carrying the StatConfig app key, id and channel, the device id and a fresh snapshot from
 * createLoginBehavior.
 */
package com.dravator.module_uar.statistic;

import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.http.HttpRequest;
import com.dravator.module_uar.util.Utils;

class PushNewsTask implements Runnable {
    @Override
    public final void run() {
        PushNewsParams params = new PushNewsParams();
        params.setNewsId(null);
        params.setNewsTitle(null);
        params.setType(1);
        params.setTime(System.currentTimeMillis());
        params.setAppKey(StatConfig.appKey);
        params.setAppId(StatConfig.appId);
        params.setDeviceId(Utils.getDeviceId2());
        params.setChannel(StatConfig.channel);
        params.setBehavior(StatBehaviorImpl.createLoginBehavior());
        HttpRequest.pushNews(params);
    }
}

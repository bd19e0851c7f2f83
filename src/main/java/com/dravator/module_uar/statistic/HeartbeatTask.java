/*
 * Sends one keep-alive request with the app key and id, channel and device id, stamped with the
 * current time in milliseconds. StatConfig is read on every run, so config changes apply to later
 * heartbeats.
 */
package com.dravator.module_uar.statistic;

import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.http.HttpRequest;
import com.dravator.module_uar.util.Utils;

class HeartbeatTask implements Runnable {
    @Override
    public final void run() {
        KeepAliveParams keepAliveParams = new KeepAliveParams();
        keepAliveParams.setAppKey(StatConfig.appKey);
        keepAliveParams.setAppId(StatConfig.appId);
        keepAliveParams.setDeviceId(Utils.getDeviceId2());
        keepAliveParams.setChannel(StatConfig.channel);
        keepAliveParams.setTime(System.currentTimeMillis());
        HttpRequest.sendHeartbeat(keepAliveParams);
    }
}

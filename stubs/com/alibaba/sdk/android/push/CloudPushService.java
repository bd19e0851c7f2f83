// Stand-in for Aliyun push (not served here): the push channel; the push service cannot be reached from here, so registering fails, no device id is assigned and no message arrives.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void register(Context context, CommonCallback callback) {
        if (callback != null) {
            callback.onFailed("-1", "push service not reachable");
        }
    }

    public String getDeviceId() {
        return null;
    }
}

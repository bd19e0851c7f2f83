// Stand-in for the Alipay mPaaS transport (not served here): the configured gateway URL; none is configured here.
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public class ReadSettingServerUrl {
    private static final ReadSettingServerUrl INSTANCE = new ReadSettingServerUrl();

    public static ReadSettingServerUrl getInstance() {
        return INSTANCE;
    }

    public String getGwUrl(Context context) {
        return null;
    }
}

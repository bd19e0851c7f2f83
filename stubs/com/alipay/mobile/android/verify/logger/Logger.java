// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the verify SDK's tagged log.
package com.alipay.mobile.android.verify.logger;

import android.util.Log;

public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger t(String tag) {
        return new Logger(tag);
    }

    public void e(Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }
}

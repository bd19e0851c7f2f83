// Stand-in for Aliyun phone-number auth (gatewayauth, not served here): the SDK's logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}

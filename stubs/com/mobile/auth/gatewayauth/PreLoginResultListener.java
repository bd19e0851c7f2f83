// Stand-in for Aliyun phone-number auth (gatewayauth, not served here): the outcome of speeding up the login page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

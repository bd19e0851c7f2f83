// Stand-in for Aliyun phone-number auth (gatewayauth, not served here): the outcome of an environment check or a login-token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

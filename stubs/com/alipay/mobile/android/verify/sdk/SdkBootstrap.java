// Stand-in for Alipay mPaaS verify (not served here): the SDK's start-up; there is no verify service here to set up.
package com.alipay.mobile.android.verify.sdk;

public class SdkBootstrap {

    public static void init() {
    }
}

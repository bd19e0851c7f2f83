// Stand-in for Alipay mPaaS verify (not served here): the SDK's event tracking; there is no tracking service here, so events are only logged.
package com.alipay.mobile.android.verify.sdk;

import android.util.Log;

import java.util.Map;

public class VerifyTracker {

    public static void trackEvent(String event) {
        Log.d("VerifyTracker", "event " + event);
    }

    public static void reportResult(Map<String, String> result) {
        Log.d("VerifyTracker", "result " + result);
    }
}

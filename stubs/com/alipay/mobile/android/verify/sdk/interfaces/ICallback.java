// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the answer of a verify service call.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}

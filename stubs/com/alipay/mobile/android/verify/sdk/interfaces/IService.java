// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the verify service.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    String getBizCode();

    void startService(Map<String, Object> params, boolean isVerifySDK, ICallback callback);

    void startService(Map<String, Object> params, ICallback callback);
}

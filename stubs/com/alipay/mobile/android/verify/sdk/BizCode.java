// Stand-in for Alipay mPaaS verify (not served here): where a face check runs, in the Alipay app or in this app.
package com.alipay.mobile.android.verify.sdk;

public enum BizCode {
    FACE_ALIPAY("FACE_ALIPAY_SDK"),
    FACE_APP("FACE_SDK");

    private final String value;

    BizCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

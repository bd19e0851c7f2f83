// Stand-in for Alipay mPaaS / ZOLOZ (not served here): its text helper.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util;

public class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

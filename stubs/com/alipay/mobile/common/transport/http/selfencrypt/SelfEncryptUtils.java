// Stand-in for the Alipay mPaaS transport (not served here): whether requests are self-encrypted; nothing is configured for it here.
package com.alipay.mobile.common.transport.http.selfencrypt;

public class SelfEncryptUtils {

    public static boolean isNeedSelfEncrypt() {
        return false;
    }

    public static boolean isDefaultGlobalCrypt() {
        return false;
    }
}

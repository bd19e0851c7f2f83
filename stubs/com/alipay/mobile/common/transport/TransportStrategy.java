// Stand-in for the Alipay mPaaS transport (not served here): which transport features are on; none is switched on here.
package com.alipay.mobile.common.transport;

public class TransportStrategy {

    public static boolean isNewSpdyEnabled() {
        return false;
    }

    public static boolean isRpcAttrEnabled() {
        return false;
    }
}

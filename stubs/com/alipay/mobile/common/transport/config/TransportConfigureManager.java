// Stand-in for the Alipay mPaaS transport (not served here): the transport settings; none is set here.
package com.alipay.mobile.common.transport.config;

public class TransportConfigureManager {
    private static final TransportConfigureManager INSTANCE = new TransportConfigureManager();

    public static TransportConfigureManager getInstance() {
        return INSTANCE;
    }

    public String getStringValue(TransportConfigureItem item) {
        return null;
    }
}

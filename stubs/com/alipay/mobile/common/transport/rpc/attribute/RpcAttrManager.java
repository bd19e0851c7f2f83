// Stand-in for the Alipay mPaaS transport (not served here): attributes the gateway gave per operation.
package com.alipay.mobile.common.transport.rpc.attribute;

import java.util.HashMap;
import java.util.Map;

public class RpcAttrManager {
    private static final RpcAttrManager INSTANCE = new RpcAttrManager();
    private final Map<String, String> attrs = new HashMap<>();

    public static RpcAttrManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getAttr(String key) {
        return attrs.get(key);
    }

    public synchronized void putAttr(String key, String value) {
        attrs.put(key, value);
    }
}

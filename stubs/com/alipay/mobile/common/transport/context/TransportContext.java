// Stand-in for the Alipay mPaaS transport (not served here): the state of one request: link, trace id and monitor data.
package com.alipay.mobile.common.transport.context;

import java.util.HashMap;
import java.util.Map;

public class TransportContext {
    public int requestType;
    public int linkType;
    public String traceId;
    public HashMap extraParams;
    private final Map<String, String> dataContainer = new HashMap<>();

    public Map<String, String> getDataContainer() {
        return dataContainer;
    }
}

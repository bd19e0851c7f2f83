// Stand-in for the Alipay mPaaS transport (not served here): which operations the gateway lets the client retry.
package com.alipay.mobile.common.transport.utils;

import java.util.HashMap;
import java.util.Map;

public class RetryService {
    private static final RetryService INSTANCE = new RetryService();
    private static final Map<String, String> saved = new HashMap<>();
    public final Map<String, String> retryMap = new HashMap<>();

    public static RetryService getInstance() {
        return INSTANCE;
    }

    public static synchronized void saveRetryStatus(String operationType, String status) {
        saved.put(operationType, status);
    }

    public boolean isRetryable(String operationType, String retryConfig) {
        return operationType != null && "1".equals(retryMap.get(operationType));
    }
}

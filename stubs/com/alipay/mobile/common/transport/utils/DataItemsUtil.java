// Stand-in for the Alipay mPaaS transport (not served here): monitor data of a request.
package com.alipay.mobile.common.transport.utils;

import java.util.Map;

public class DataItemsUtil {

    public static void putDataItem(Map<String, String> container, String key, String value) {
        if (container != null && key != null) {
            container.put(key, value);
        }
    }

    public static String getDataItem(Map<String, String> container, String key) {
        return container == null ? null : container.get(key);
    }
}

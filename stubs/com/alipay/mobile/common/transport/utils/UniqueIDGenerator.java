// Stand-in for the Alipay mPaaS transport (not served here): the counter behind request ids.
package com.alipay.mobile.common.transport.utils;

public class UniqueIDGenerator {
    public static volatile UniqueIDGenerator instance;
    public int counter;

    public synchronized int nextId() {
        return ++counter;
    }
}

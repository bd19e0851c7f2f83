/*
 * Runs a static initializer once, when the class loads, and nests an empty SingletonOssProvider
 * class.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 订阅OSS客户端的类
 */
public class OssClientProvider {
    static {
        new ConcurrentHashMap<>();
    }

    public static class SingletonOssProvider{

    }
}

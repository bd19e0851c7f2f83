package com.dravator.client;

import com.dravator.client.count.AesCrypto;

/**
 * 描述：客户端请求加密
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * AES-encrypts {@code data} with {@code key} the way the client module's counting requests do
     * (AES/CBC/PKCS5Padding, Base64 text); null when the key is not a valid AES key.
     */
    public static String encrypt(String data, String key) {
        return AesCrypto.INSTANCE.encrypt(key, data);
    }
}

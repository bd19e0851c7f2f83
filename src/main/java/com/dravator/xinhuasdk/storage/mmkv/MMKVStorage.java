package com.dravator.xinhuasdk.storage.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * The SDK's key-value store: the default MMKV instance.
 */
public class MMKVStorage {
    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }

    public String getString(String key) {
        return getMmkv().decodeString(key);
    }

    public void putString(String key, String value) {
        getMmkv().encode(key, value);
    }
}

package com.dravator.xinhuasdk.storage.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * The SDK's key-value store: the default MMKV instance, or the one of its own id.
 */
public class MMKVStorage {
    /** Id of the store's own MMKV file; null means the default instance. */
    public final String mmapId;

    public MMKVStorage() {
        this(null);
    }

    public MMKVStorage(String mmapId) {
        this.mmapId = mmapId;
    }

    public MMKV getMmkv() {
        return mmapId == null ? MMKV.defaultMMKV() : MMKV.mmkvWithID(mmapId);
    }

    public String getString(String key) {
        return getMmkv().decodeString(key);
    }

    public void putString(String key, String value) {
        getMmkv().encode(key, value);
    }
}

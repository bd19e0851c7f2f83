/*
 * Checks MMKV persistence as the app uses it. initialize must run before any instance is fetched.
 * Values written through chained put calls or encode on the default instance are decoded by a
 * fresh defaultMMKV lookup. A separate id keeps its own value for the same key, and remove and
 * clearAll on the default instance leave that other id untouched.
 */
package com.tencent.mmkv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app keeps its settings in MMKV: what one instance stores, a later one of the same id reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMKVTest {

    @Test
    public void storesPerIdAndReadsBackInLaterInstances() {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        MMKV.defaultMMKV().putString("xhmm_app_id", "a1").putBoolean("live-order-7-", true).putInt("mapps9", 3);
        MMKV.mmkvWithID("miniapp").encode("xhmm_app_id", "other");
        MMKV.defaultMMKV().encode("ratio", 0.25d);
        MMKV.defaultMMKV().encode("blob", new byte[] {1, 2, 3});

        MMKV kv = MMKV.defaultMMKV();
        assertEquals("a1", kv.decodeString("xhmm_app_id"));
        assertEquals("other", MMKV.mmkvWithID("miniapp").getString("xhmm_app_id", null));
        assertTrue(kv.getBoolean("live-order-7-", false));
        assertEquals(3, kv.getInt("mapps9", 0));
        // The int stored by putInt reads back through decodeLong as well, widened from 3 to 3L.
        assertEquals(3L, kv.decodeLong("mapps9"));
        assertEquals(0.25d, kv.decodeDouble("ratio"), 0d);
        assertArrayEquals(new byte[] {1, 2, 3}, kv.decodeBytes("blob"));
        // A key never written returns the caller's default, here 7.
        assertEquals(7, kv.decodeInt("absent", 7));

        kv.remove("xhmm_app_id");
        assertFalse(MMKV.defaultMMKV().containsKey("xhmm_app_id"));
        assertNull(MMKV.defaultMMKV().decodeString("xhmm_app_id"));
        MMKV.defaultMMKV().clearAll();
        assertEquals(0, MMKV.defaultMMKV().allKeys().length);
        // clearAll acts on one instance only, so the miniapp id still holds its own value.
        assertEquals("other", MMKV.mmkvWithID("miniapp").decodeString("xhmm_app_id"));
    }
}

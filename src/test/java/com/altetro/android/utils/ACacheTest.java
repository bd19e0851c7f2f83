package com.altetro.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The module's disk cache keeps a value until its lifetime has passed (the login token and the
 * start-up adverts are kept this way).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void valueWithLifetimeIsReadUntilDueThenGone() throws Exception {
        File dir = folder.newFolder("cache");
        ACache cache = ACache.get(dir);
        cache.put("plain", "kept");
        cache.put("fresh", "[{\"img\":\"a.png\"}]", ACache.TIME_HOUR);
        cache.put("stale", "old", -1);

        assertEquals("kept", cache.getAsString("plain"));
        assertEquals("[{\"img\":\"a.png\"}]", cache.getAsString("fresh"));
        assertNull(cache.getAsString("stale"));
        assertNull(cache.getAsString("missing"));
        // a value that ran out is removed from the disk, the others stay
        assertEquals(2, dir.listFiles().length);

        String raw = ACache.withDateInfo("v", 60, 1_000L);
        assertEquals("0000000001000-60 v", raw);
        assertFalse(ACache.isDue(raw, 61_000L));
        assertTrue(ACache.isDue(raw, 61_001L));
    }
}

package com.altetro.android.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache: one file per key in a cache folder. A value may be given a lifetime in
 * seconds; it is then stored as "&lt;13-digit save time in ms&gt;-&lt;seconds&gt; &lt;value&gt;" and reads
 * as absent (and its file is deleted) once the lifetime has passed.
 */
public class ACache {
    public static final int TIME_HOUR = 60 * 60;
    public static final int TIME_DAY = TIME_HOUR * 24;

    /**
     * the key of the single value kept by saveValue/readValue
     */
    private static final String VALUE_KEY = "value";

    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /**
     * The cache in the app's cache folder.
     */
    public static ACache get() {
        return get(Utils.getApp());
    }

    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File dir) {
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Keeps value under key with no lifetime; a null value removes the key.
     */
    public void put(String key, String value) {
        write(key, value);
    }

    /**
     * Keeps value under key for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        write(key, value == null ? null : withDateInfo(value, saveTime, System.currentTimeMillis()));
    }

    /**
     * The value under key, or null when there is none or its lifetime has passed.
     */
    public String getAsString(String key) {
        String raw = read(key);
        if (raw == null) {
            return null;
        }
        if (!hasDateInfo(raw)) {
            return raw;
        }
        if (isDue(raw, System.currentTimeMillis())) {
            remove(key);
            return null;
        }
        return raw.substring(raw.indexOf(' ') + 1);
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Keeps one value with no key of its own.
     */
    public void saveValue(String value) {
        put(VALUE_KEY, value);
    }

    public String readValue() {
        return getAsString(VALUE_KEY);
    }

    static String withDateInfo(String value, int saveTime, long now) {
        StringBuilder time = new StringBuilder(String.valueOf(now));
        while (time.length() < 13) {
            time.insert(0, '0');
        }
        return time + "-" + saveTime + " " + value;
    }

    static boolean hasDateInfo(String raw) {
        int dash = raw.indexOf('-');
        int space = raw.indexOf(' ');
        if (dash != 13 || space <= dash + 1) {
            return false;
        }
        for (int i = 0; i < space; i++) {
            char c = raw.charAt(i);
            if (i != dash && !(Character.isDigit(c) || (i == dash + 1 && c == '-'))) {
                return false;
            }
        }
        return true;
    }

    static boolean isDue(String raw, long now) {
        int dash = raw.indexOf('-');
        long saved = Long.parseLong(raw.substring(0, dash));
        long seconds = Long.parseLong(raw.substring(dash + 1, raw.indexOf(' ')));
        return now > saved + seconds * 1000L;
    }

    private synchronized void write(String key, String content) {
        File f = file(key);
        if (content == null) {
            f.delete();
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized String read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}

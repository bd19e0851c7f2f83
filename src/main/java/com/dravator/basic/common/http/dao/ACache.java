package com.dravator.basic.common.http.dao;

import com.dravator.basic.common.http.dac.GsonUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one text file per key in a directory. Objects are stored as their JSON
 * (the shared Gson), strings as they are, so an object put in can be read back either as an
 * object of its class or as its JSON text.
 */
public class ACache {
    public static final Map<String, ACache> INSTANCES = new HashMap<>();

    public final File dir;

    public ACache(File dir) {
        this.dir = dir;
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

    public File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void putString(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putObject(Object value, String key) {
        putString(key, value == null ? null : GsonUtils.gson.toJson(value));
    }

    public void put(Object value, String key) {
        putObject(value, key);
    }

    public void setMap(Map value, String key) {
        putObject(value, key);
    }

    /**
     * The stored text of key, or null when there is none.
     */
    public synchronized String getRaw(String key) {
        File file = key == null ? null : file(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getString(String key) {
        return getRaw(key);
    }

    /**
     * The stored object of key parsed as clazz, or null when there is none or it does not parse.
     */
    public Object getObject(Class clazz, String key) {
        return GsonUtils.fromJson(clazz, getRaw(key));
    }

    public synchronized boolean remove(String key) {
        return key != null && file(key).delete();
    }
}

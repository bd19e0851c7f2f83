/*
 * Creates on first use a single shared HttpProxyCacheServer and hands the same instance to every
 * later caller. The server stores its cache files in the app's external Movies files directory and
 * names them with Md5MusicFileNameGenerator.
 */
package com.dravator.basic.dao.utils.videopreload;

import android.content.Context;
import android.os.Environment;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class HttpProxyCacheUtils {
    private static HttpProxyCacheServer proxy;


    /**
     * The server is built only on the first call, and that call's context is the one used. Later
     * calls ignore their context argument.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = newProxy(context);
            return proxy;
        } else {
            return proxy;
        }
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // Cache files go in the app-specific external Movies directory. File names come from
        // Md5MusicFileNameGenerator.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(new File(path))
                .fileNameGenerator(new Md5MusicFileNameGenerator())//设置自己的缓存名称
                .build();

    }


}

/*
 * Builds the cache path for web style files under the app's directory on external storage.
 */
package com.dravator.basic.core.utils;

import android.os.Environment;

import com.dravator.basic.common.utils.Utils;

import java.util.Objects;

public class DownFileUtil {

    public static final int DEFAULT_STATUS = 0;

    static {
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
    }

    public static String getWebStyleCachePath() {
        // The File is joined by its string form, giving <storage root>/Android/data/<package
        // name>/cache/webStyleFile/webStyleCache. Nothing is created on disk.
        return Environment.getExternalStorageDirectory() + "/Android/data/" + Utils.getApp().getPackageName() + "/cache/webStyleFile/webStyleCache";
    }

    public interface DownFileStatus {

    }

}

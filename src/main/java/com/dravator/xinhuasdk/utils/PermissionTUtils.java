/*
 * Picks runtime permission sets for storage and media access. The media permissions are chosen
 * only when the device runs API 33 (TIRAMISU) or newer and the app also targets 33 or newer. In
 * every other case the read/write external storage permissions are used. getStoragePermissions
 * returns the shared static arrays, so callers must not change them. getRequestPermissions builds
 * a new array on each call.
 */
package com.dravator.xinhuasdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

public class PermissionTUtils {
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] legacyStoragePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] mediaImagePermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
    };
    public static final String[] mediaVideoPermissions = {
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Returns an array with the appropriate Storage permissions based on the targetSdk, Given the circumstances.
     */
    public static final String[] getStoragePermissions(Context context) {
        if (isTargetingAndroid13(context)) {
            return mediaImagePermissions;
        } else {
            return storagePermissions;
        }
    }

    public static final String[] getRequestPermissions(Context context) {
        if (isTargetingAndroid13(context)) {
            return new String[]{

                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,


            };
        } else {
            return new String[]{

                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
    }

    /**
     * Both conditions must hold. For example, an app that targets 32 and runs on an API 34 device
     * gets false and falls back to the storage permissions.
     */
    public static boolean isTargetingAndroid13(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
    }

}

/*
 * Returns one identifier per install, read from SpUtils preferences after the first call creates
 * it. Building it needs BlockClickListener.context for the content resolver, the permission check
 * and the telephony service. Hardware-based inputs go through name-based UUIDs, so the same input
 * gives the same id even if the stored value is cleared.
 */
package com.dravator.client.count;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdHelper {
    /**
     * Returns the cached device id, creating and storing it on first use
     * (from ANDROID_ID, then the phone's device id, else a random UUID).
     */
    public static String getAppId() {
        try {
            String appId = SpUtils.getInstance().prefs.getString("xy_cloud_count_sp_appid", "");
            if (TextUtils.isEmpty(appId)) {
                String androidId = Settings.Secure.getString(BlockClickListener.context.getContentResolver(), "android_id");
                if (!TextUtils.isEmpty(androidId)) {
                    // nameUUIDFromBytes gives a version 3 UUID, so the same ANDROID_ID always maps
                    // to the same id.
                    appId = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                } else if (ContextCompat.checkSelfPermission(BlockClickListener.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    String deviceId = ((TelephonyManager) BlockClickListener.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        appId = UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString();
                    }
                }
                if (TextUtils.isEmpty(appId)) {
                    appId = UUID.randomUUID().toString();
                }
                // With the dashes removed the id is 32 hex characters, whichever source produced
                // it.
                appId = appId.replace("-", "");
                SpUtils.getInstance().putString("xy_cloud_count_sp_appid", appId);
            }
            return appId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

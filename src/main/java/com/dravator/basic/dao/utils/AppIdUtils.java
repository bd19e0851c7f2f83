/*
 * Returns a lasting app id without dashes, reusing the value stored in MMKV or else deriving a new
 * one. When the first-launch check holds, a random UUID is used. Otherwise a name-based UUID comes
 * from the Android ID, then from the device id if phone-state permission is granted, with a random
 * UUID as the last fallback. The result is written back on every call.
 */
package com.dravator.basic.dao.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.Utils;
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AppIdUtils {

    public static String getAppId() {
        Context context = Utils.getContext();
        // 先使用 mmkv 存储
        MMKVStorage mmkvStorage = new MMKVStorage();
        String androidId = mmkvStorage.getString("xhmm_app_id");
        if (TextUtils.isEmpty(androidId)) {
            //第一次启动app
            if (ConfigUtils.isFirstLaunchShown(context)) {
                androidId = UUID.randomUUID().toString();
            }else {
                //获取 Android id
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                //如果获取到了 Android id
                if (!TextUtils.isEmpty(androidId)) {
                    // nameUUIDFromBytes gives the same UUID for the same bytes, so a device keeps
                    // its id even if storage is cleared.
                    androidId = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                } else {  //没有获取到 Android id
                    if (ContextCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE )== PackageManager.PERMISSION_GRANTED) {
                        //获取imeiId
                        String imeiId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                        if (!TextUtils.isEmpty(imeiId)) {
                            androidId = UUID.nameUUIDFromBytes(imeiId.getBytes(StandardCharsets.UTF_8)).toString();
                        } else {
                            androidId = UUID.randomUUID().toString();
                        }
                    } else {
                        androidId = UUID.randomUUID().toString();
                    }
                }
            }
        }
        // Stored ids have no dashes, so this changes nothing for them; a new UUID loses its four
        // dashes, leaving 32 hex digits.
        androidId = androidId.replace("-", "");
        mmkvStorage.putString("xhmm_app_id", androidId);
        return androidId;
    }


}

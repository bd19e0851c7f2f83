/*
 * Returns a per-install app id that is stored in preferences under "xhmm_app_id" and derived only
 * when that entry is empty. The first source that yields a value wins: a name-based UUID from
 * ANDROID_ID, then one from the telephony device id when READ_PHONE_STATE is granted, and
 * otherwise a random UUID.
 */
package net.dravator.miniprogram;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class AppIdProvider {
    public static String getAppId() {
        Context context = AppContextHolder.getContext();
        // Preferences are created lazily, so this can run before anything else has set them up.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.initPrefs(context);
        }
        String cached = PrefsHelper.prefs.getString("xhmm_app_id", "");
        if (TextUtils.isEmpty(cached)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            UUID uuid;
            if (!TextUtils.isEmpty(androidId)) {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID yields the same id
                // again even if the stored value is lost.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                cached = uuid.toString();
            } else {
                int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    cached = UUID.randomUUID().toString();
                } else {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId = tm.getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        uuid = UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8));
                        cached = uuid.toString();
                    } else {
                        cached = UUID.randomUUID().toString();
                    }
                }
            }
        }
        // Strips the dashes, so a 36-character UUID becomes 32 hex characters. A stored value
        // already has none, so on later calls this changes nothing and the same value is written
        // back.
        cached = cached.replace("-", "");
        PrefsHelper.putString(context, "xhmm_app_id", cached);
        return cached;
    }
}

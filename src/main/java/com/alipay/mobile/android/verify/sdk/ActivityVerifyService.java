/*
 * Binds the verification flow to the Activity passed at construction, which every call uses for
 * package lookups, launching intents and showing dialogs.
 */
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.Map;

public class ActivityVerifyService extends AbstractVerifyService {

    private final Activity activity;

    public ActivityVerifyService(Activity activity) {
        SdkBootstrap.init();
        this.activity = activity;
    }

    @Override
    public String getBizCode() {
        return getBizCodeValue(activity);
    }

    @Override
    public void startService(Map<String, Object> params, boolean isVerifySDK, ICallback callback) {
        startVerify(activity, params, isVerifySDK, callback);
    }

    @Override
    public void startService(Map<String, Object> params, ICallback ICallback) {
        // Defaulting to false sends FACE_SDK and LIVINGNESS_SDK requests to the container dialog
        // instead of ZOLOZ.
        startService(params, false, ICallback);
    }
}

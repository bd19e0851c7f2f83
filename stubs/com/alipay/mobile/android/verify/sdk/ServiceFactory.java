// Stand-in for Alipay mPaaS / ZOLOZ (not served here): hands out the verify service for an activity.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

public class ServiceFactory {

    public static void init(Context context) {
    }

    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public IService build() {
            return new ActivityVerifyService(activity);
        }
    }
}

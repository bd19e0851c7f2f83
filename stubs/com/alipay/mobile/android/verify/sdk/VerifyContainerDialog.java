// Stand-in for Alipay mPaaS verify (not served here): the page that runs a face check in a web container; the verify service cannot be reached from here, so showing it answers 6002 (network error) at once.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.app.Dialog;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class VerifyContainerDialog extends Dialog {

    private final ICallback callback;

    public VerifyContainerDialog(Activity activity, String url, Map<String, Object> params, ICallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public void show() {
        HashMap<String, String> map = new HashMap<>();
        map.put("resultStatus", "6002");
        callback.onResponse(map);
    }
}

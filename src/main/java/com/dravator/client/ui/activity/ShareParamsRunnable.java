package com.dravator.client.ui.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.ui.fragment.AbsClientFragment;

/**
 * Shares what the page's getShareParams() returned, the value that evaluateJavascript hands back
 * (the JSON encoding of the function's result: an object, or a string holding one).
 */
public final class ShareParamsRunnable implements Runnable {
    private final AbsClientActivity activity;
    private final String value;

    public ShareParamsRunnable(AbsClientActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(value) || "null".equals(value) || !(activity.fragment instanceof AbsClientFragment)) {
            return;
        }
        try {
            String json = value;
            if (JsonParser.parseString(value).isJsonPrimitive()) {
                json = JsonParser.parseString(value).getAsString();
            }
            ShareData data = new Gson().fromJson(json, ShareData.class);
            if (data != null) {
                ((AbsClientFragment) activity.fragment).share(data, null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Kotlin two-argument callback for a wgt release result. Code 1 opens the mini program with extra
 * data {"url": url}. Any other code logs that code and shows a failure toast.
 */
package com.dravator.uni;

import android.content.Context;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UniWgtDownloadCallback implements Function2<Integer, Object, Unit> {
    public final UniManager uniManager;
    public final String url;
    public final Context context;
    public final String wgtPath;

    public UniWgtDownloadCallback(UniManager uniManager, String url, Context context, String wgtPath) {
        this.uniManager = uniManager;
        this.url = url;
        this.context = context;
        this.wgtPath = wgtPath;
    }

    @Override
    public Unit invoke(Integer code, Object msg) {
        String outUrl = url;
        UniManager manager = uniManager;
        // code is a boxed Integer that is unboxed for the comparison, so a null code throws here.
        if (code == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("url", outUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // wgtPath goes where other callers pass the app id, and the page path is left null.
            manager.openMiniProgram(context, wgtPath, null, jsonObject);
        } else {
            Logger.logDefault("UniForceDownloadWithArgs wgt 释放失败，code=" + code);
            HToast.showToast("小程序资源加载失败");
        }
        return Unit.INSTANCE;
    }
}

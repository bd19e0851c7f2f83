/*
 * Receives the SDK's wgt release result. It first forwards the code and result to the callback if
 * one was given. It then logs success for code 1 and failure for any other code, and finally
 * deletes the wgt file whatever the outcome.
 */
package com.dravator.uni;

import com.blankj.utilcode.util.FileUtils;
import com.dravator.basic.common.utils.Logger;

import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;

import kotlin.jvm.functions.Function2;

class WgtReleaseCallback implements IUniMPReleaseCallBack {
    public final Function2 callback;
    public final String wgtName;
    public final String wgtPath;

    WgtReleaseCallback(String wgtName, String wgtPath, Function2 callback) {
        this.callback = callback;
        this.wgtName = wgtName;
        this.wgtPath = wgtPath;
    }

    @Override
    public final void onCallBack(int code, Object result) {
        if (this.callback != null) {
            this.callback.invoke(code, result);
        }
        String stringBuilder;
        if (code == 1) {
            stringBuilder = wgtName +
                    " 释放完成";
            Logger.logDefault(stringBuilder);
        } else {
            stringBuilder = wgtName +
                    " 释放失败";
            Logger.logDefault(stringBuilder);
        }
        // The file is deleted even after a failed release, so trying again needs a fresh download.
        FileUtils.delete(FileUtils.getFileByPath(this.wgtPath));
    }
}

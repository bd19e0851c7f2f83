/*
 * Serves as the callback for two unrelated events, chosen by the target it was built with. A
 * privacy check result opens a protocol page in a ProtocolActivity, and a click on the one-click
 * login page keeps the checkbox state in an AliLoginUtil. The target is cast without any check, so
 * its type must match the use.
 */
package com.dravator.alionelogin.onelogin;

import android.content.Context;

import com.blankj.utilcode.util.JsonUtils;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.utils.PrivacyUtil;

public final class AliLoginCallback implements PrivacyUtil.Callback, AuthUIControlClickListener {

    public final Object target;
    public final int type;

    public AliLoginCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResult(boolean success) {
        // Type 0 picks the privacy statement and any other type the agreement; success opens the
        // plain URL, failure adds a siteId query.
        switch (type) {
            case 0:
                ProtocolActivity a1 = (ProtocolActivity) target;
                if (success) {
                    a1.openWebFragment("https://h5.newsportal.example/html/privacyStatement.html");
                } else {
                    a1.openWebFragment("https://h5.newsportal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID");
                }
                return;
            default:
                ProtocolActivity a2 = (ProtocolActivity) target;
                if (success) {
                    a2.openWebFragment("https://h5.newsportal.example/html/agreement.html");
                } else {
                    a2.openWebFragment("https://h5.newsportal.example/html/agreement.html?siteId=YOUR_SITE_ID");
                }
        }
    }

    @Override
    public void onClick(String code, Context context, String json) {
        AliLoginUtil util = (AliLoginUtil) target;
        try {
            Logger.e(code, json);
            // 记录协议勾选状态
            if ("700003".equals(code)) {
                // LoginButtonClickListener reads loginInProgress before any third-party login; a
                // malformed json is only logged by the catch.
                util.loginInProgress = JsonUtils.getBoolean(json, "isChecked");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Sets a WebView's text zoom from the app's text size setting. A base percentage comes from the
 * setting, with a larger table in aging mode. That base is multiplied by a coefficient from the
 * app config and by the system font scale. The result is then truncated to an int and clamped to
 * 50–200.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class TextSizeUtil {

    public static void applyTextZoom(int settingTextSize, WebView webView, Context context) {
        if (webView == null || context == null) {
            return;
        }
        // 获取系统的 fontScale
        float systemFontScale = context.getResources().getConfiguration().fontScale;

        // 根据字体大小设置 textZoom
        int textZoomValue = 100;
        int agingVersion = 0;
        // Aging mode needs both site support and the KEY_AGING_VERSION preference; if either is
        // false, the normal table applies.
        if (SiteUtil.isAgingSupported() && SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) {
            agingVersion = 1;
        }
        // Settings 1 to 4 choose the base percentage. Setting 0 and any unknown value keep 100 in
        // both modes.
        switch (settingTextSize) {
            case 1:
                textZoomValue = agingVersion == 1 ? 100 : 80;
                break;
            case 2:
                textZoomValue = agingVersion == 1 ? 110 : 100;
                break;
            case 3:
                textZoomValue = agingVersion == 1 ? 125 : 120;
                break;
            case 4:
                textZoomValue = agingVersion == 1 ? 145 : 140;
                break;
            case 0:
            default:
                break;
        }
        List<String> trustedDomains = ConfigUtils.trustedDomains;
        // 动态扩展变量，默认值为1.0
        float textSizeSelfControlCoefficient = 1.0f;
        // Any failure while reading the config, such as a missing config or a non-numeric value,
        // leaves the coefficient at 1.0. NaN and infinite values are ignored, and other values are
        // clamped to 0.5–2.0.
        try {
            JsonObject appConfig = AppConfigManager.getInstance().getAppConfig();
            if (appConfig.has("textSizeSelfControlCoefficient")) {
                float tempCoefficient = appConfig.get("textSizeSelfControlCoefficient").getAsFloat();
                if (!Float.isNaN(tempCoefficient) && !Float.isInfinite(tempCoefficient)) {
                    textSizeSelfControlCoefficient = Math.max(0.5f, Math.min(2.0f, tempCoefficient));
                }
            }
        } catch (Exception e) {
        }

        // 计算 final textZoom，包括系统 fontScale 和 textSizeSelfControlCoefficient
        int finalTextZoom = (int) (textZoomValue * textSizeSelfControlCoefficient * systemFontScale);

        // 限制 finalTextZoom 的范围，最小值为50，最大值为200
        finalTextZoom = Math.max(Math.min(finalTextZoom, 200), 50);

        // 设置 WebView 的字体大小
        webView.getSettings().setTextZoom(finalTextZoom);
    }
}

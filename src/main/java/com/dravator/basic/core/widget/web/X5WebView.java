/*
 * A bridge web view that makes itself clickable and transparent and picks a layer type. Every
 * loadUrl, including the bridge's own calls from X5BridgeWebView, goes through loadUrlWithAgent.
 * That method builds the user agent from the first captured base agent, a site tag and user, app
 * and theme fields, then moves http(s) hosts through FixedHostInterceptor before loading.
 */
package com.dravator.basic.core.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.dravator.basic.common.http.FixedHostInterceptor;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.PhoneUtil;
import com.dravator.basic.common.utils.StatusBarUtil;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.client.ClientUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.HttpUrl;

public class X5WebView extends X5BridgeWebView {

    /**
     * Captured once before any change, so repeated loads rebuild from the same base instead of
     * stacking fields.
     */
    private String baseUserAgent;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        getView().setClickable(true);
        // ARGB zero: fully transparent, so the layout behind shows until the page paints.
        setBackgroundColor(0x00000000);

        // Below Android 10, the hardware layer is used only when PhoneUtil reports support; on 10
        // and later it is always used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PhoneUtil.isHardwareLayerSupported()) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public X5WebView(final Context context) {
        super(context);
        getView().setClickable(true);
        setBackgroundColor(0x00000000);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PhoneUtil.isHardwareLayerSupported()) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public final void destroy() {
        try {
            // Switches to a software layer before destroying; errors from either step are ignored
            // so destroy never throws.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Throwable ex) {
        }
        try {
            super.destroy();
        } catch (Throwable ex) {
        }

    }

    @Override
    public final void loadUrl(String url) {
        loadUrlWithAgent(url);
    }

    public final void loadUrlWithAgent(String value) {
        WebSettings settings = getSettings();
        if (baseUserAgent == null) {
            baseUserAgent = settings.getUserAgentString();
        }
        String defaultUserAgent = baseUserAgent;
        String agent;
        // The first matching site check picks the tag; all tags share the same leading words.
        if (SiteUtil.isHyAppSite()) {
            agent = "dravator MediaConvergenceXinhua xyApp hyApp";
        } else if (SiteUtil.isXkyAppSite()) {
            agent = "dravator MediaConvergenceXinhua xyApp xkyApp";
        } else if (SiteUtil.isPdmiryunSite()) {
            agent = "dravator MediaConvergenceXinhua xyApp pdmiryun";
        } else if (SiteUtil.isDgAppMessengerSite()) {
            agent = "dravator MediaConvergenceXinhua xyApp dgappmessenger";
        } else {
            agent = "dravator MediaConvergenceXinhua xyApp";
        }
        // If the base agent already contains the tag, the settings are left as they are.
        if (!defaultUserAgent.contains(agent)) {
            StringBuilder userAgent = new StringBuilder(defaultUserAgent);
            final UserCache config = UserCache.getInstance();
            if (ClientUtils.isClientIntegralUrl(value)) {
                long timesTamp = System.currentTimeMillis();
                String openId = config.getOpenId();
                Date timesDate = new Date(timesTamp);
                // sign = md5(openId + md5(openId + D) + T), where T is the millisecond timestamp
                // also sent and D is its local yyyyMMdd date.
                String md5Params = MD5Utils.md5(openId + MD5Utils.md5(openId + new SimpleDateFormat("yyyyMMdd").format(timesDate)) + timesTamp);
                userAgent.append(" timesTamp/");
                userAgent.append(timesTamp);
                userAgent.append(" openId/");
                userAgent.append(openId);
                userAgent.append(" sign/");
                userAgent.append(md5Params);
            }
            // a configured value takes precedence over the site default
            if (AppConfigChecks.has("isUAAddMediaList") ? AppConfigBooleans.getBoolean("isUAAddMediaList") : SiteUtil.shouldAddMediaListToUserAgent()) {
                String mediaList = config.getUserMediaList();
                if (!TextUtils.isEmpty(mediaList)) {
                    userAgent.append(" mediaList/");
                    userAgent.append(mediaList);
                }
            }
            String userId = config.getUserId();
            // Converts the status bar height from pixels to rounded dp; for example, 71 px at
            // density 3.0 gives 23.67 + 0.5, which is 24.
            int statusBarHeight = (int) (StatusBarUtil.getStatusBarHeight(getContext()) / ScreenUtil.screenDensity + 0.5F);
            final AppThemeInstance theme = AppThemeInstance.getInstance();
            userAgent
                    .append(" ")
                    .append(agent)
                    .append(" appId/")
                    .append(AppIdUtils.getAppId())
                    .append(" userId/")
                    .append(userId == null ? "" : userId)
                    .append(" DV/")
                    .append(15)
                    .append(" currentSiteId/")
                    .append(theme.getSiteId())
                    .append(" currentSiteVersion/")
                    .append(AppUtils.getAppVersionName())
                    .append(" statusBarHeight/")
                    .append(statusBarHeight)
                    .append(" subjectColor/")
                    .append(theme.getThemeColor());
            settings.setUserAgentString(userAgent.toString());
        }

        if (TextUtils.isEmpty(value)) {
            // Null or empty input shows a toast and loads nothing.
            HToast.showToast("链接有误");
        } else {
            // the code's fixed hosts follow the base-URL setting, as its requests do
            HttpUrl url = HttpUrl.parse(value);
            // HttpUrl.parse returns null for anything that is not http or https, such as
            // "javascript:" calls, so those load unchanged.
            super.loadUrl(url == null ? value : FixedHostInterceptor.moved(url).toString());
        }
    }

    @Override
    public final void addJavascriptInterface(final Object object, final String name) {
        // A null or empty name falls back to "jsInterface".
        super.addJavascriptInterface(object, TextUtils.isEmpty(name) ? "jsInterface" : name);
    }

}

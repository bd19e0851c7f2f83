package com.dravator.basic.core.js.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.common.utils.WxMiniProgram;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;

import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;

public class Go2Util {

    public static void goTo(Context context, String linkUrl, String targetUrl, String outLinkUrl, Bundle bundle) {
        String url;
        // A non-empty targetUrl wins. Otherwise outLinkUrl is used with linkUrl's query appended,
        // and only when both are empty is linkUrl used as it is, without parseOldOutLink. Example:
        // linkUrl "a?x=1" with outLinkUrl "b" gives "b?x=1", with "b?" gives "b?x=1", and with
        // "b?y=2" gives "b?y=2&x=1".
        if (TextUtils.isEmpty(targetUrl)) {
            if (TextUtils.isEmpty(outLinkUrl)) {
                url = linkUrl;
            } else {
                String params = "";
                // Only the text after the first '?' is carried over; a linkUrl ending in '?'
                // contributes nothing.
                if (linkUrl.contains("?") && !linkUrl.endsWith("?")) {
                    params = linkUrl.substring(linkUrl.indexOf("?") + 1);
                }

                if (outLinkUrl.contains("?")) {
                    if (outLinkUrl.endsWith("?")) {
                        outLinkUrl = outLinkUrl + params;
                    } else if (!TextUtils.isEmpty(params)) {
                        outLinkUrl = outLinkUrl + "&" + params;
                    }
                } else if (!TextUtils.isEmpty(params)) {
                    outLinkUrl = outLinkUrl + "?" + params;
                }

                url = parseOldOutLink(outLinkUrl);
            }
        } else {
            targetUrl = targetUrl.trim();
            // A target starting with "vr?" after trimming is dropped without navigating.
            if (targetUrl.startsWith("vr?")) {
                return;
            }
            url = parseOldOutLink(targetUrl);
        }

        // A marker such as "goWXMini/" or "goToLogin/" is honoured at the start of any link, or
        // anywhere inside an http(s) link. The marker is then removed wherever it occurs.
        boolean isWebLink = url.startsWith("http://") || url.startsWith("https://");
        if (!url.startsWith("goWXMini/") && (!isWebLink || !url.contains("goWXMini/"))) {
            if (!url.startsWith("goToLogin/") && (!isWebLink || !url.contains("goToLogin/"))) {
                if (url.startsWith("hogeUrl://")) {
                    // The stripped link goes back through goTo as the target, so it is parsed and
                    // dispatched again.
                    url = url.replace("hogeUrl://", "");
                    goTo(context, "", url, "", null);
                } else if (!url.startsWith("alipays:") && !url.startsWith("alipay:")) {
                    if (url.startsWith("www.")) {
                        url = "http://" + url;
                    }

                    if (url.contains("my/RealNameVerification")) {
                        ParseUrl.Companion.parseInnerModule(context, "4");
                    } else if (TextUtils.equals("my2", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "5");
                    } else if (TextUtils.equals("home2", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "6");
                    } else if (TextUtils.equals("home3", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "6");
                    } else if (TextUtils.equals("svlive", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "alias-shipin1");
                    } else if (TextUtils.equals("harvest", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "3");
                    } else if (TextUtils.equals("tgb", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "2");
                    } else if (TextUtils.equals("newds", url)) {
                        ParseUrl.Companion.parseInnerModule(context, "1");
                    } else {
                        goToWeb(context, linkUrl, url, bundle);
                    }
                } else {
                    goAlipayMini(context, url);
                }
            } else {
                checkLogin(context, url.replace("goToLogin/", ""));
            }
        } else {
            goToWXMini(context, url.replace("goWXMini/", ""));
        }

    }

    /**
     * Without a login session, the link is run through goTo again from the ARouterUtils.loginThen
     * callback; with a session, it runs at once.
     */
    private static void checkLogin(Context context, String url) {
        if (!UserCache.getInstance().isLogin()) {
            ARouterUtils.loginThen(context, () -> {
                goTo(context, "", url, "", null);
                return null;
            });
        } else {
            goTo(context, "", url, "", null);
        }
    }

    public static void goToWXMini(Context context, String url) {
        // Expects "userName" and "path" parameters after "goWXMini?". The path is URI-decoded, so
        // "path=pages%2Findex" gives "pages/index". Nothing launches when parsing fails and
        // returns null.
        Map<String, String> keyValueMap = parseUrlParams(url.replace("goWXMini?", ""));
        if (keyValueMap != null) {
            WxMiniProgram.launchMiniProgram(context, 0, keyValueMap.get("userName"), Uri.decode(keyValueMap.get("path")));
        }
    }

    public static void goAlipayMini(Context context, String url) {
        // Failures such as no app handling the URI are logged and swallowed.
        try {
            Uri alipayUrl = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w("SpecialGo2Util", "exception occurred when call goAlipayMiniProgram and error msg is " + e);
        }

    }

    public static void goToWeb(Context context, String originalUrl, String parsedUrl, Bundle bundle) {
        String url = parsedUrl;
        // Every "_ddtarget=push" becomes "_ddtarget=1". The URL is then wrapped in a WebBean and
        // routed to /main/url, with page title reading turned on.
        if (parsedUrl.contains("_ddtarget=push")) {
            url = parsedUrl.replace("_ddtarget=push", "_ddtarget=1");
        }

        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation();
    }

    /**
     * Joins entries as key=value pairs with '&' in the map's iteration order, then trims the
     * trailing '&'. Nothing is encoded, a null value becomes "null", and a null or empty map gives
     * "". Example: a=1 and b=2 give "a=1&b=2".
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        if (map == null) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();

            for (Map.Entry<String, Object> entry : map.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }

            String s = sb.toString();
            if (s.endsWith("&")) {
                // 去掉末尾的 &
                s = s.substring(0, s.length() - 1);
            }

            return s;
        }
    }

    /**
     * Splits on '&' and then on '=', keeping only pairs that have a value; a later duplicate key
     * overwrites an earlier one. A value containing '=' keeps only the text before its second '=',
     * so "k=a=b" maps k to "a". A null input throws inside the try, so the method returns null.
     */
    public static Map<String, String> parseUrlParams(String paramsStr) {
        try {
            Map<String, String> map = new HashMap<>();
            if (paramsStr.contains("&")) {
                String[] arr = paramsStr.split("&");
                for (String s : arr) {
                    String[] keyValue = s.split("=");
                    if (keyValue != null && keyValue.length > 1) {
                        map.put(keyValue[0], keyValue[1]);
                    }
                }
            } else {
                String[] arr = paramsStr.split("=");
                if (arr != null && arr.length > 1) {
                    map.put(arr[0], arr[1]);
                }
            }
            return map;
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

        return null;
    }

    /**
     * Only links that are not http(s), alipay schemes, "qrScanList" or "my/Scan" are rewritten,
     * and only when they contain '#'.
     */
    public static String parseOldOutLink(String parseUrl) {
        if (!parseUrl.startsWith("http://") && !parseUrl.startsWith("https://") && !parseUrl.startsWith("alipays:") && !parseUrl.startsWith("alipay:") && !parseUrl.startsWith("qrScanList") && !parseUrl.contains("my/Scan")) {
            try {
                String newUrl;
                // "news#12" becomes "news?id=12". "a##b" has an empty second part and becomes "a".
                // "news#" becomes "news", and "a/b#" becomes "a".
                if (parseUrl.contains("#")) {
                    if (!parseUrl.endsWith("#")) {
                        String[] urlArray = parseUrl.split("#");
                        if (TextUtils.isEmpty(urlArray[1])) {
                            newUrl = urlArray[0];
                        } else {
                            newUrl = urlArray[0] + "?id=" + urlArray[1];
                        }
                        return newUrl;
                    }
                    newUrl = parseUrl.replace("#", "");
                    if (!newUrl.contains("/")) {
                        return newUrl;
                    }

                    if (parseUrl.contains("/")) {
                        return parseUrl.split("/")[0];
                    }
                }
            } catch (Exception e) {
                LogUtil.e("e = " + e.getMessage());
            }

        }
        return parseUrl;
    }
}

/*
 * Reads site settings from the server app config, with defaults held here. The private bool,
 * integer and str helpers call AppConfigChecks.has first and only then the typed getter, so a
 * present key wins even when it holds false, 0 or an empty string. Most public methods are
 * one-line wrappers over those helpers, each with its own key and default, and strList adds list
 * parsing. Beyond settings, the class derives cache times, colours, grid spacing, weather icon
 * names, media category ids and a SHA-256 hex hash, and shows an alert dialog. Values are not
 * cached here, so each setting getter looks its key up again.
 */
package com.dravator.basic.dao.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Site switches of this build. Each value comes from the server app config (AppConfigManager)
 * when its key is present there, and otherwise from the default written here.
 */
public final class ConfigUtils {
    /**
     * Hosts web pages may come from without the web security checks stepping in; a host matches
     * itself and its subdomains. Every placeholder host of this build ends in ".example".
     */
    public static final List<String> trustedDomains = Collections.unmodifiableList(Collections.singletonList("example"));
    /**
     * Config keys kept in this build itself; none, every key comes from the server config.
     */
    public static final List<String> configList = Collections.emptyList();

    private ConfigUtils() {
    }

    private static boolean bool(String key, boolean def) {
        return AppConfigChecks.has(key) ? AppConfigBooleans.getBoolean(key) : def;
    }

    /**
     * The config value is returned as the typed getter gives it, with no range check, so callers
     * receive zero or negative numbers unchanged.
     */
    private static int integer(String key, int def) {
        return AppConfigChecks.has(key) ? AppConfigInts.getInt(key) : def;
    }

    private static String str(String key, String def) {
        return AppConfigChecks.has(key) ? AppConfigStrings.getString(key) : def;
    }

    /**
     * A list setting: a JSON array in the config, or one comma-separated string.
     */
    private static List<String> strList(String key) {
        // A fresh mutable list on each call, so callers may change it without touching the config;
        // a missing key leaves it empty.
        List<String> list = new ArrayList<>();
        if (!AppConfigChecks.has(key)) {
            return list;
        }
        JsonElement element = AppConfigManager.getInstance().getAppConfig().get(key);
        // Array form: each item is read with getAsString, so items should be JSON strings or
        // numbers.
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(item.getAsString());
            }
        } else {
            // String form: the value is split on commas, each piece is trimmed and blank pieces
            // are dropped. For example "a, ,b" gives [a, b], and "" gives an empty list.
            for (String item : element.getAsString().split(",")) {
                if (!TextUtils.isEmpty(item.trim())) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    /**
     * Raw presence check, for callers that must tell an absent key from one holding the default
     * value.
     */
    public static boolean has(String key) {
        return AppConfigChecks.has(key);
    }

    /**
     * Reads the flag without the presence check the bool helper makes, so a missing key yields
     * whatever AppConfigBooleans.getBoolean returns; getBoolean(key, def) at the end supplies a
     * default instead.
     */
    public static boolean getBoolean(String key) {
        return AppConfigBooleans.getBoolean(key);
    }

    /**
     * Each fixed-key flag getter is false unless the config sets it, apart from
     * isShowCategoryIndicators, isShowOtherAppSkipAlert and isShowNewsCommentCount, which default
     * to true.
     */
    public static boolean isNewFestive() {
        return bool("isNewFestive", false);
    }

    public static boolean shouldShowNewsViewCount() {
        return bool("isShowNewsViewCount", false);
    }

    public static boolean shouldUseNickAt() {
        return bool("isUseNickAt", false);
    }

    public static boolean shouldForceBindPhone() {
        return bool("isForceBindPhone", false);
    }

    public static boolean isFontSizeCompatibleTablets() {
        return bool("isFontSizeCompatibleTablets", false);
    }

    public static boolean shouldAutoPlayVideoInNewsList() {
        return bool("isAutoPlayVideoInNewsList", false);
    }

    public static boolean isOnlyShowNewsCollect() {
        return bool("isOnlyShowNewsCollect", false);
    }

    public static boolean isMultiTabSite() {
        return bool("isMultiTabSite", false);
    }

    public static boolean shouldUseSlideVerifyCode() {
        return bool("isUseSlideVerifyCode", false);
    }

    public static boolean shouldUseShortTitle() {
        return bool("isUseShortTitle", false);
    }

    /**
     * Defaults to true, so the config must hold false to turn this off.
     */
    public static boolean shouldShowCategoryIndicators() {
        return bool("isShowCategoryIndicators", true);
    }

    public static boolean isSpecialAgencySite() {
        return bool("isSpecialAgencySite", false);
    }

    public static boolean isMainTitleBarBgExtendChannelBar() {
        return bool("isMainTitleBarBgExtendChannelBar", false);
    }

    public static boolean canDeleteComment() {
        return bool("isCanDeleteComment", false);
    }

    public static boolean shouldUseNewLivePlatform() {
        return bool("isUseNewLivePlatform", false);
    }

    public static boolean shouldShowVideoVerticalWxStyle() {
        return bool("isShowVideoVerticalWxStyle", false);
    }

    public static boolean shouldShowVerticalSpeedButton() {
        return bool("isShowVerticalSpeedButton", false);
    }

    /**
     * True by default, like isShowCategoryIndicators and isShowNewsCommentCount.
     */
    public static boolean shouldShowOtherAppSkipAlert() {
        return bool("isShowOtherAppSkipAlert", true);
    }

    public static boolean shouldShowNewsCommentCount() {
        return bool("isShowNewsCommentCount", true);
    }

    /**
     * Reads key isShowCommentSort, while isShowCommentSorting further down reads a different key,
     * so the two can disagree.
     */
    public static boolean shouldShowCommentSort() {
        return bool("isShowCommentSort", false);
    }

    public static boolean shouldRemoveXinYiCloudSdk() {
        return bool("isRemoveXinYiCloudSdk", false);
    }

    public static boolean isObneTecScrollAnimatorEnabled() {
        return bool("isObneTecScrollAnimatorEnabled", false);
    }

    public static boolean isCustomFontEnabled() {
        return bool("isCustomFontEnabled", false);
    }

    public static boolean isCircleUseMediaConvergence() {
        return bool("isCircleUseMediaConvergence", false);
    }

    public static boolean isAppInHaiNan() {
        return bool("isAppInHaiNan", false);
    }

    public static boolean useDefaultHomeTop() {
        return bool("isUseDefaultHomeTop", false);
    }

    public static boolean shouldUseTransparentCollapseTitleBar() {
        return bool("isUseTransparentCollapseTitleBar", false);
    }

    public static boolean shouldUseNickSourceName() {
        return bool("isUseNickSourceName", false);
    }

    public static boolean shouldUseNewPrivacyPop() {
        return bool("isUseNewPrivacyPop", false);
    }

    public static boolean shouldUseElderMode() {
        return bool("isUseElderMode", false);
    }

    public static boolean shouldShowXyNewbeansBalance() {
        return bool("isShowXyNewbeansBalance", false);
    }

    public static boolean shouldShowVideoNewsReadPoint() {
        return bool("isShowVideoNewsReadPoint", false);
    }

    public static boolean shouldShowLiveChannelList() {
        return bool("isShowLiveChannelList", false);
    }

    public static boolean shouldSetNewsListBackgroundWhite() {
        return bool("isNewsListBackgroundWhite", false);
    }

    public static boolean shouldRequestHotWords() {
        return bool("isRequestHotWords", false);
    }

    public static boolean shouldOpenSelectDefaultPage() {
        return bool("isOpenSelectDefaultPage", false);
    }

    public static boolean shouldCustomizeFestiveTitleBarBg() {
        return bool("isCustomizeFestiveTitleBarBg", false);
    }

    public static boolean shouldChooseLocalFileUseSaf() {
        return bool("isChooseLocalFileUseSaf", false);
    }

    public static boolean isShortVideoPlayerForceVerticalVideo() {
        return bool("isShortVideoPlayerForceVerticalVideo", false);
    }

    /**
     * isIntegralEnabled and isIntegralOpen read different keys and are set independently.
     */
    public static boolean isIntegralEnabled() {
        return bool("isIntegralEnabled", false);
    }

    public static boolean isForceTwoFactorLogin() {
        return bool("isForceTwoFactorLogin", false);
    }

    public static boolean useNativeTextSize() {
        return bool("isUseNativeTextSize", false);
    }

    /**
     * Reads isUseCustomTitleFont; isCustomTitleFontEnabled reads a separate key.
     */
    public static boolean useCustomTitleFont() {
        return bool("isUseCustomTitleFont", false);
    }

    public static boolean useCustomLoadingStyle() {
        return bool("isUseCustomLoadingStyle", false);
    }

    public static boolean shouldStatisticVideoNewsReadDelay() {
        return bool("isStatisticVideoNewsReadDelay", false);
    }

    public static boolean shouldStatisticNewsReadDelay() {
        return bool("isStatisticNewsReadDelay", false);
    }

    public static boolean shouldShowVideoDetailReadCount() {
        return bool("isShowVideoDetailReadCount", false);
    }

    public static boolean isXinchangSite() {
        return bool("isXinchangSite", false);
    }

    public static boolean isSpecialFeatureSite() {
        return bool("isSpecialFeatureSite", false);
    }

    public static boolean isShowCommentSorting() {
        return bool("isShowCommentSorting", false);
    }

    public static boolean isShortVideoSupportLongPressSpeedPlay() {
        return bool("isShortVideoSupportLongPressSpeedPlay", false);
    }

    public static boolean isShortVideoSupportBindLink() {
        return bool("isShortVideoSupportBindLink", false);
    }

    public static boolean isShortVideoBindDataEnabled() {
        return bool("isShortVideoBindDataEnabled", false);
    }

    public static boolean isReadNewsStatisticEnabled() {
        return bool("isReadNewsStatisticEnabled", false);
    }

    public static boolean isPlayingHideTitle() {
        return bool("isPlayingHideTitle", false);
    }

    public static boolean isO2OEnabled() {
        return bool("isO2OEnabled", false);
    }

    public static boolean isIntegralOpen() {
        return bool("isIntegralOpen", false);
    }

    public static boolean isFollowListV2() {
        return bool("isFollowListV2", false);
    }

    public static boolean isCustomTitleFontEnabled() {
        return bool("isCustomTitleFontEnabled", false);
    }

    public static boolean isAvailablePgcMedia() {
        return bool("isAvailablePgcMedia", false);
    }

    public static int getCenterNavLineItemNum() {
        return integer("centerNavLineItemNum", 5);
    }

    public static int getSiteNavStyle() {
        return integer("siteNavStyle", 4);
    }

    public static int getChildChannelTopNavigationStyle() {
        return integer("childChannelTopNavigationStyle", 0);
    }

    public static int getCenterNavLineNum() {
        return integer("centerNavLineNum", 2);
    }

    public static int getServiceNavigationType() {
        return integer("serviceNavigationType", 0);
    }

    public static int getChannelTitleFontSize() {
        return integer("channelTitleFontSize", 16);
    }

    public static int getTopNewsNum() {
        return integer("topNewsNum", 0);
    }

    /**
     * Default 75, returned as stored with no unit conversion, so callers decide whether it is dp
     * or px.
     */
    public static int getListImageHeight() {
        return integer("listImageHeight", 75);
    }

    public static int getAudioWidgetStyle() {
        return integer("audioWidgetStyle", 0);
    }

    public static int getVideoListVersion() {
        return integer("videoListVersion", 1);
    }

    public static int getTopNewsStyle() {
        return integer("topNewsStyle", 0);
    }

    /**
     * Delay for the video read statistic, 0 by default; it is configured apart from the
     * shouldStatisticVideoNewsReadDelay flag.
     */
    public static int getStatisticVideoNewsReadDelayTime() {
        return integer("statisticVideoNewsReadDelayTime", 0);
    }

    public static int getStatisticNewsReadDelayTime() {
        return integer("statisticNewsReadDelayTime", 0);
    }

    public static int getShortVideoRecommendApi() {
        return integer("shortVideoRecommendApi", 0);
    }

    /**
     * Empty string, not null, when unset, so callers can test it with TextUtils.isEmpty.
     */
    public static String getSiteChannelId() {
        return str("siteChannelId", "");
    }

    public static String getNewFestiveTopBg() {
        return str("newFestiveTopBg", "");
    }

    public static String getSheQuUserAgent() {
        return str("sheQuUserAgent", "dravator MediaConvergenceXinhua xyApp");
    }

    public static String getHomeTopNewsPath() {
        return str("homeTopNewsPath", "");
    }

    public static String getUserMoreServiceCacheKey() {
        return str("userMoreServiceCacheKey", "userMoreService");
    }

    public static String getUserCommonCacheKey() {
        return str("userCommonCacheKey", "userCommonService");
    }

    public static String getCloudO2OLocalBaseUrl() {
        return str("cloudO2OLocalBaseUrl", "");
    }

    public static String getCloudAppId() {
        return str("cloudAppId", "");
    }

    public static String getAlipayAppDownloadUrl() {
        return str("alipayAppDownloadUrl", "https://mobile.alipay.com/index.htm");
    }

    public static String getLocationPermissionRationale() {
        return str("locationPermissionRationale", "用于获取您所在的位置，为您推荐本地新闻、天气和周边服务。");
    }

    public static String getStoragePermissionRationale() {
        return str("storagePermissionRationale", "用于保存图片、视频到相册，以及选择本地文件上传。");
    }

    public static String getPermissionInformContent() {
        return str("permissionInformContent", "为向您提供服务，应用需要使用相机、存储、位置等权限，您可以在系统设置中随时关闭。");
    }

    /**
     * How long a cached news list counts as fresh, in milliseconds (config value in seconds).
     */
    public static long getNewsContentCacheValidTime() {
        // The int seconds are widened to long before multiplying, so large config values do not
        // overflow. The default 5 * 60 = 300 s gives 300000 ms.
        return integer("newsContentCacheValidTime", 5 * 60) * 1000L;
    }

    /**
     * How long a channel's cached news stays in use, in milliseconds (config value in seconds).
     */
    public static long getNewsCacheDuration() {
        // Same conversion on its own key: a config value of 600 gives 600000 ms.
        return integer("newsCacheDuration", 5 * 60) * 1000L;
    }

    /**
     * True in basic-function mode, that is while the user has not agreed to the privacy policy
     * of this version.
     */
    public static boolean isFirstLaunchShown(Context context) {
        // The agreement flag is stored under a key made of FIRST_INSTALL_PRIVACY plus the version
        // name, so an app with a new version name reads a key that nothing has written yet.
        return !SPUtils.getBoolean(context, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersionName());
    }

    /**
     * Tells the user, in a dialog, what basic-function mode does not offer.
     */
    public static void showTipDialog(Context context, String content) {
        // Needs a context that can host a dialog, such as an Activity, and the UI thread. The
        // button has no listener, so a tap only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .show();
    }

    public static String getCommentHint(Context context) {
        return str("commentHint", "写评论...");
    }

    public static boolean hideBottomInteraction(Context context) {
        return bool("isHideBottomInteraction", false);
    }

    public static boolean isGuestModeEnabled(Context context) {
        return bool("isGuestModeEnabled", false);
    }

    /**
     * Honor ROMs apply the web font size only after the page has loaded.
     */
    public static boolean isNotHonorRom() {
        // equalsIgnoreCase matches any casing of the manufacturer name; every other device gives
        // true.
        return !"HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isNextVideoScrollFull(int shortVideoType) {
        // The key carries the type, so type 2 reads isNextVideoScrollFull2 and each short-video
        // type has its own flag.
        return bool("isNextVideoScrollFull" + shortVideoType, false);
    }

    /**
     * Whether the leader list of this type has no leader to put first.
     */
    public static boolean isLeaderIdAbsent(int type) {
        // Reads key leaderId plus the type, e.g. leaderId3; a missing key and an empty value both
        // count as absent.
        return TextUtils.isEmpty(str("leaderId" + type, ""));
    }

    public static List<String> getFestiveTopicIds() {
        // These list settings come from strList and are empty when their key is missing.
        return strList("festiveTopicIds");
    }

    public static List<String> getFestivalSpecialId() {
        return strList("festivalSpecialIds");
    }

    public static List<String> getImageBackgroundTopicIds() {
        return strList("imageBackgroundTopicIds");
    }

    /**
     * The configured trusted hosts, or the built-in ones.
     */
    public static List<String> getTrustedDomainList() {
        List<String> list = strList("trustedDomains");
        // Falls back to the built-in list when the configured list is empty, whether the key is
        // missing or holds only commas and blanks. The fallback is unmodifiable, while a
        // configured list is a fresh ArrayList.
        return list.isEmpty() ? trustedDomains : list;
    }

    public static List<String> getTrustedDomains() {
        return getTrustedDomainList();
    }

    /**
     * Media category channels carry their category in the alias, e.g. "mediacategory_12".
     */
    public static boolean isMediaCategoryId(String alias) {
        // A case-sensitive prefix test; null gives false.
        return alias != null && alias.startsWith(ChannelBean.CHANNEL_CODE_MEDIA_CATEGORY);
    }

    /**
     * The category of a media category alias: "mediacategory_12&showLabel=1" gives "12".
     */
    public static String extractMediaCategoryId(String alias) {
        // Any alias without the prefix, null included, comes back unchanged.
        if (!isMediaCategoryId(alias)) {
            return alias;
        }
        // Strips the prefix and keeps the text up to the first '&'. With no '&' the whole
        // remainder is the id, so the prefix alone yields an empty string.
        String id = alias.substring(ChannelBean.CHANNEL_CODE_MEDIA_CATEGORY.length());
        int end = id.indexOf('&');
        return end >= 0 ? id.substring(0, end) : id;
    }

    /**
     * The carousel colour ("#RRGGBB" or "RRGGBB") darkened by the configured mask, 20% black by
     * default; an empty or bad colour gives the theme colour.
     */
    public static int getThemeColorWithMask(String color) {
        int base;
        try {
            // A null colour throws NullPointerException from startsWith, and an empty one becomes
            // "#", which parseColor rejects. Both are RuntimeExceptions, so both fall back to the
            // theme colour.
            base = Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (RuntimeException e) {
            base = AppThemeInstance.getInstance().getAppThemeColor();
        }
        // blendARGB moves each channel, alpha included, the given fraction toward black. With the
        // default 20, "#FF0000" gets red 255 * 0.8 = 204, i.e. 0xFFCC0000; 0 keeps the colour and
        // 100 gives black.
        return ColorUtils.blendARGB(base, Color.BLACK, integer("themeColorMaskPercent", 20) / 100f);
    }

    /**
     * Spacing for two-column grids: half the gap on every side of each cell.
     */
    public static RecyclerView.ItemDecoration getListDecoration() {
        // Computed once when the decoration is made: 8 dp is 16 px at density 2, so each side gets
        // 8 px. An odd pixel count loses one pixel in the integer halving.
        final int half = SizeUtils.dp2px(integer("listDecorationSpace", 8)) / 2;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Neighbouring cells each add half, so cells sit a full space apart while the
                // outer edges get half a space.
                outRect.set(half, half, half, half);
            }
        };
    }

    /**
     * The name of the bundled weather icon for a weather text such as "多云转晴": the first known
     * kind wins.
     */
    public static String getWeatherIcon(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return "weather_unknown";
        }
        // Order matters, because the first kind found in the text wins. "多云转晴" matches none of the
        // kinds before 云 and stops there, giving weather_cloudy; a text naming rain or snow
        // together with cloud gives rain or snow.
        String[][] kinds = {{"雷", "weather_thunder"}, {"雪", "weather_snow"}, {"雨", "weather_rain"}, {"雾", "weather_fog"},
                {"霾", "weather_haze"}, {"沙", "weather_sand"}, {"阴", "weather_overcast"}, {"云", "weather_cloudy"}, {"晴", "weather_sunny"}};
        for (String[] kind : kinds) {
            if (weather.contains(kind[0])) {
                return kind[1];
            }
        }
        // Text containing none of the kinds gets the same name as empty text.
        return "weather_unknown";
    }

    /**
     * The old app's password hash: SHA-256 of the password, lower-case hex.
     */
    public static String getCommenterHash(String password) {
        try {
            // UTF-8 makes the input bytes the same on every device; a null password throws
            // NullPointerException here.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits, with negative bytes shown as their unsigned
                // value (-1 gives ff), so the 32-byte digest yields 64 characters. Locale.ROOT
                // keeps the digits ASCII.
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on Java platforms, so this is not expected; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The api sign the new live platform expects; the site's own when none is configured.
     */
    public static String getNewLivePlatformApiSign() {
        // The default is read from the theme before the lookup, so the theme must be available
        // even when the key is configured.
        return str("newLivePlatformApiSign", AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public static String getNewLivePlatformBaseUrl() {
        return str("newLivePlatformBaseUrl", "https://newlive.example/");
    }

    public static String getNewLivePlatformSiteId() {
        // Same eager theme default as the api sign.
        return str("newLivePlatformSiteId", AppThemeInstance.getInstance().getAppTheme().getSiteId());
    }

    /** The config flag key, or def when the server config does not have it. */
    public static boolean getBoolean(String key, boolean def) {
        // Public form of the private bool helper: def is returned only when the key is absent.
        return bool(key, def);
    }
}

/*
 * Holds the app's process-wide theme and site configuration as a lazily created singleton. On
 * construction it loads the cached display mode and then picks a theme. A pending downloaded theme
 * wins only once all its nav icon files are on disk; otherwise the last applied theme is used, and
 * failing that the bundled asset. Preferences under APP_THEME and APP_THEME_LAST carry themes
 * across launches, and both are emptied when the app's version code changes. Other code fills site
 * fields through setters, and the getters derive colours, modes and styles, many of them
 * dereferencing mAppTheme without a null check. Instances can also be written to a Parcel and
 * rebuilt from one.
 */
package com.dravator.basic.dao.appConfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.R;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.common.utils.ReadAssetsUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AppExtendConfigInfo;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.io.File;
import java.util.List;


/**
 * @Description 单例模式
 */
public class AppThemeInstance implements Parcelable {
    /**
     * Codes returned by getCurrentThemeColor; BLUE and BLUE_WHITE lead to colour code 0 in
     * getThemeColorCode, RED and RED_WHITE to 1.
     */
    public static final int RED_WHITE = 4;

    public static final int BLUE_WHITE = 3;

    public static final int RED = 2;

    public static final int BLUE = 1;

    /**
     * Mode values compared against getDarkMode(); they reuse the numbers of the theme codes above
     * but form a separate set, and 0 means no special mode.
     */
    public static final int FESTIVE_MODE = 2;//节日模式

    public static final int SOLEMN_HOME_MODE = 3;//仅首页变灰

    public static final int SOLEMN_MODE = 1;//灰色模式


    public static final String APP_MODE = "app_mode";

    /**
     * Preference key for the last cached ExpandInfoResponse as JSON, written by cacheAppMode and
     * read back by initAppMode.
     */
    public final static String APP_MODE_LAST = "app_mode_last";

    /**
     * Preference key for the theme JSON last applied; initAppTheme falls back to it when no
     * complete pending theme exists.
     */
    public static final String APP_THEME_LAST = "APP_THEME_LAST";

    /**
     * Preference key for a pending theme JSON, applied by initAppTheme only once its icons exist
     * on disk and then emptied.
     */
    public static final String APP_THEME = "APP_THEME";
    /**
     * Stores the version code seen at the last start, so initAppTheme can detect an app update.
     */
    private static final String APP_VERSION_CODE = "app_version_code";
    /**
     * Bundled asset read both as the default theme and as the source of the api sign override.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    public static final String AGREEMENT_URL = "agreementUrl";

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel in) {
            return new AppThemeInstance(in);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };
    private static final String TAG = "AppThemeInstance";
    /**
     * Static and assigned only by the private constructor; every preference read and write here
     * goes through it, and an instance built from a Parcel does not set it.
     */
    private static Context mContext;
    public String objectStorage;
    private AppTheme mAppTheme;
    private AppExtendConfigInfo extendConfigInfo;
    private AppStyleData appStyle;
    private int payAbility;
    private String darkMode;
    private TopNewsInfo topNewsInfo;
    /**
     * Starts true and turns false only when initAppTheme falls back to the bundled asset; the
     * Parcel copy carries the flag.
     */
    private boolean hasUpdated = true;
    private String privacyStatementUrl;
    private String agreementUrl;
    private int isOpenPaiPai;
    private String securityCenter;
    //站点静态文件版本号
    private long siteStaticVersion;
    /**
     * 全局栏目
     */
    private List<ChannelJson> channelsJson;
    private int isOpenLive;
    private boolean hasSiteInfo;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    //是否开启获取站点信息中新闻屏蔽(敏)字段属性
    private boolean interceptNewsProperty;
    private String logo;
    private String description;
    private String lesseeId;
    private String siteInfoId;
    private String siteInfoName;
    private String siteVersion;
    //是否开启应用商店审核模式 1 审核,0 非审核
    private int isAndriodStoreCheck;
    //审核模式生效的应用市场渠道
    private List<String> openMarket;
    /**
     * An empty ExpandInfoResponse when nothing is cached, otherwise parsed from APP_MODE_LAST;
     * getDarkMode() and isHideSmsLogin() read it.
     */
    private ExpandInfoResponse modeInfo;
    private String carouselThemeColor;
    private int reporterCardStyle;//记者样式
    //默认分享模板数据
    private String defaultShareDesc;
    private List<AppMicroData> microAppList;
    private String downloadUrl;

    //首页背景
    private String homeBackgroundImg;
    //评论排序样式切换 1后台切换 0 客户端切换  2 正序
    private int commentSortStyle;

    /**
     * Persists a new mode from the server and then reloads the field from preferences, so modeInfo
     * always reflects what is stored rather than the argument itself.
     */
    public void cacheAppMode(ExpandInfoResponse modeInfo) {
        if (null != modeInfo) {
            // The stored JSON is compared by ExpandInfoResponse.equals so unchanged modes are not
            // rewritten.
            String old = SPUtils.getString(mContext, AppThemeInstance.APP_MODE_LAST);
            if (!TextUtils.isEmpty(old)) {
                ExpandInfoResponse oldModeInfo = GsonUtils.fromJson(ExpandInfoResponse.class, old);
                // When the stored text parses to null, nothing is written and the old text stays
                // in preferences.
                if (oldModeInfo != null && !modeInfo.equals(oldModeInfo)) {
                    SPUtils.putString2(mContext, AppThemeInstance.APP_MODE_LAST, GsonUtils.gson.toJson(modeInfo));
                }
            } else {
                // With nothing cached yet, the new mode is stored unconditionally.
                SPUtils.putString2(mContext, AppThemeInstance.APP_MODE_LAST, GsonUtils.gson.toJson(modeInfo));
            }
        }
        // Runs even when modeInfo is null, re-reading whatever is stored.
        initAppMode();
    }

    /**
     * Chooses mAppTheme in three steps: the pending theme if complete, else the last applied
     * theme, else the bundled asset; if all three are empty, mAppTheme keeps its previous value.
     */
    private void initAppTheme() {
        // On first launch the -1 default cannot equal a real version code, so both theme keys are
        // emptied and the current code is saved.
        int oldVersionCode = SPUtils.getInt(-1, AppThemeInstance.APP_VERSION_CODE, mContext);
        int newVersionCode = 0;
        // If the package lookup fails, the version code stays 0 and is compared and stored as
        // such.
        try {
            PackageManager pm = mContext.getPackageManager();
            newVersionCode = pm.getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // After an app update, cached themes are dropped so the bundled asset is used until a new
        // theme arrives.
        if (oldVersionCode != newVersionCode) {
            SPUtils.putString2(mContext, AppThemeInstance.APP_THEME, "");
            SPUtils.putString2(mContext, AppThemeInstance.APP_THEME_LAST, "");
            int currentVersionCode = 0;
            try {
                PackageManager pm = mContext.getPackageManager();
                currentVersionCode = pm.getPackageInfo(mContext.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            SPUtils.putInt2(currentVersionCode, AppThemeInstance.APP_VERSION_CODE, mContext);
        }
        String newAppThemeStr = SPUtils.getString(mContext, AppThemeInstance.APP_THEME);
        hasUpdated = true;
        boolean hasCompleteDownload = true;

        // An empty pending key means no downloaded theme is waiting.
        if (!TextUtils.isEmpty(newAppThemeStr)) {
            AppTheme newAppTheme = GsonUtils.fromJson(AppTheme.class, newAppThemeStr);
            if (newAppTheme != null) {
                // Each non-empty attr entry must contain a '/'; the file name is taken from the
                // last '/' on, slash included, so "img/nav/home.png" is checked at
                // NavIcon/<version> plus "/home.png".
                if (newAppTheme.getAttrList() != null) for (String elem : newAppTheme.getAttrList()) {
                    if (!TextUtils.isEmpty(elem)) {
                        String path = getNavIconPathByVersion(newAppTheme.getVersion()) + File.separator + elem.substring(elem.lastIndexOf("/"));
                        if (!new File(path).exists()) {
                            // One missing file is enough to reject the pending theme; the loop
                            // stops at it.
                            hasCompleteDownload = false;
                            Logger.logInfo(TAG, "initAppTheme: hasCompleteDownload=" + false);
                            break;
                        }
                    }
                }
                // The pending JSON moves to APP_THEME_LAST and is cleared, so the next start
                // treats it as the applied theme; hasUpdated stays true.
                if (hasCompleteDownload) {
                    mAppTheme = newAppTheme;
                    //完成应用后清空
                    SPUtils.putString2(mContext, AppThemeInstance.APP_THEME, "");
                    SPUtils.putString2(mContext, AppThemeInstance.APP_THEME_LAST, newAppThemeStr);
                    return;
                }
            } else {
                Logger.logInfo(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }
        // Reached when there is no pending theme, it fails to parse, or its icons are incomplete;
        // in that last case the pending key is kept for a later start.
        String lastAppThemeStr = SPUtils.getString(mContext, AppThemeInstance.APP_THEME_LAST);
        if (TextUtils.isEmpty(lastAppThemeStr)) {
            Logger.logInfo(TAG, "initAppTheme: lastAppTheme=" + lastAppThemeStr);
            // Only this asset fallback sets hasUpdated to false; an empty asset leaves both
            // mAppTheme and hasUpdated unchanged.
            String defaultThemeStr = ReadAssetsUtils.readAsString(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(defaultThemeStr)) {
                hasUpdated = false;
                mAppTheme = GsonUtils.fromJson(AppTheme.class, defaultThemeStr);
                Logger.logInfo(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
        } else {
            mAppTheme = GsonUtils.fromJson(AppTheme.class, lastAppThemeStr);
            Logger.logInfo(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
        }
    }

    /**
     * Sets the static context before initData, since every step of initData reads preferences
     * through it.
     */
    private AppThemeInstance() {
        mContext = Utils.getApp();
        Logger.logInfo(TAG, "initData ");
        initData();
    }

    /**
     * The holder class is initialised on first access, so the instance is created once, lazily,
     * with the JVM's class-initialisation locking.
     */
    public static final AppThemeInstance getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static AppThemeInstance instance = new AppThemeInstance();

        private SingletonHolder() {
        }
    }

    /**
     * Needs mAppTheme non-null; the folder name is the theme's version, matching the path checked
     * by initAppTheme.
     */
    public String getNavIconPath() {
        return Constants.filesDirPath + File.separator + "NavIcon" + File.separator + mAppTheme.getVersion();
    }

    public String getNavIconPathByVersion(String version) {
        return Constants.filesDirPath + File.separator + "NavIcon" + File.separator + version;
    }

    public boolean hasUpdated() {
        return hasUpdated;
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    /**
     * Resolves the colour from resources: code 0 (BLUE or BLUE_WHITE) gives the blue colour, any
     * other code the red one.
     */
    public int getAppThemeColor() {
        if (getThemeColorCode() == 0) {
            return mContext.getColor(R.color.color_theme_blue);
        } else {
            return mContext.getColor(R.color.color_theme_red);
        }
    }

    /**
     * Same choice as getAppThemeColor but returns the resource id instead of the resolved colour.
     */
    public int getAppThemeColorRes() {
        if (getThemeColorCode() == 0) {
            return R.color.color_theme_blue;
        } else {
            return R.color.color_theme_red;
        }
    }

    /**
     * On the solid BLUE and RED themes the weather text is white; on the white themes it uses the
     * theme colour.
     */
    public int getWeatherColor() {
        if (getCurrentThemeColor() == BLUE || getCurrentThemeColor() == RED) {
            return mContext.getColor(R.color.white);
        } else {
            return getAppThemeColor();
        }
    }

    /**
     * initAppTheme must run before the api sign override, because the override does nothing while
     * mAppTheme is null. The privacy and agreement URLs that their setters saved are read back
     * from preferences here.
     */
    public void initData() {
        initAppMode();
        initAppTheme();
        // touches ConfigUtils so its static state is initialized
        List trustedDomains = ConfigUtils.trustedDomains;
        // When the config key is absent, the fallback compares two equal literals, which is true,
        // so the override runs.
        if (AppConfigChecks.has("useBuiltInTemplateApiSign") ? AppConfigBooleans.getBoolean("useBuiltInTemplateApiSign") :
                TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            overrideApiSignFromAssets();
        }
        // Read after the theme work; any value the setters stored earlier is restored here, and an
        // absent key gives whatever SPUtils.getString returns.
        privacyStatementUrl = SPUtils.getString(mContext, PRIVACY_STATEMENT_URL);
        agreementUrl = SPUtils.getString(mContext, AGREEMENT_URL);
    }

    /**
     * 读取缓存的App模式信息
     */
    public void initAppMode() {
        // Replaces modeInfo on every call, so a later cacheAppMode is picked up without
        // restarting.
        String jsonString = SPUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(jsonString)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = GsonUtils.fromJson(ExpandInfoResponse.class,
                    jsonString);
        }
    }

    /**
     * Replaces only the apiSign of the chosen theme with the one in the bundled asset; all other
     * fields of a downloaded theme are kept, and an asset without apiSign changes nothing.
     */
    private void overrideApiSignFromAssets() {
        if (mAppTheme != null) {
            String defaultThemeStr = ReadAssetsUtils.readAsString(mContext, CONFIG_ASSET_PATH);
            AppTheme appTheme = GsonUtils.fromJson(AppTheme.class, defaultThemeStr);
            if (appTheme != null && !TextUtils.isEmpty(appTheme.getApiSign())) {
                mAppTheme.setApiSign(appTheme.getApiSign());
            }
        }
    }

    /**
     * Requires mAppTheme, its style, themeColor and code to be non-null; a null code throws in the
     * string switch.
     */
    public int getCurrentThemeColor() {
        String code = mAppTheme.getStyle().getThemeColor().getCode();
        int color;
        switch (code) {
            case "bluecolor":
                color = BLUE;
                break;
            case "redcolor":
                color = RED;
                break;
            case "bluewhitecolor":
                color = BLUE_WHITE;
                break;
            case "redwhitecolor":
                color = RED_WHITE;
                break;
            // Any unrecognised code is treated as solid red.
            default:
                color = RED;
                break;
        }

        return color;
    }

    public boolean isWhiteTheme() {
        return getCurrentThemeColor() == BLUE_WHITE || getCurrentThemeColor() == RED_WHITE;
    }

    /**
     * Returns 0 for the blue family and 1 for the red family, matching the two colour resources.
     */
    public int getThemeColorCode() {
        return getCurrentThemeColor() == BLUE || getCurrentThemeColor() == BLUE_WHITE ? 0 : 1;
    }

    public String getThemeColor() {
        // Drops alpha and pads to six hex digits: colour 0xFF0000FF masks to 0xFF, gives "ff",
        // pads to "0000ff" and returns "#0000ff".
        String w = Integer.toHexString(getAppThemeColor() & 0x00ffffff);
        while (w.length() < 6) {
            w = "0".concat(w);
        }
        w = "#".concat(w);
        return w;
    }

    /**
     * True exactly when getThemeColorCode() returns 0.
     */
    public boolean treadAsBlue() {
        return getCurrentThemeColor() == BLUE_WHITE || getCurrentThemeColor() == BLUE;
    }

    /**
     * Requires mAppTheme non-null, as does isOpenGuide.
     */
    public boolean isRoundImg() {
        return getAppTheme().getImageRadian() == 1;
    }

    public boolean isOpenGuide() {
        return getAppTheme().getIsOpenGuide() == 1;
    }

    /**
     * 是否隐藏短信验证码登录
     */
    public boolean isHideSmsLogin() {
        return this.modeInfo.isHideSmsLogin();
    }

    public int getPayAbility() {
        return this.payAbility;
    }

    /**
     * Any non-zero flag enables the check, and all three conditions must hold: flag set,
     * siteVersion equal to the app's version name, and the manifest UMENG_CHANNEL value listed in
     * openMarket.
     */
    public boolean isAndroidMarketChecking(Context context) {
        if (this.isAndriodStoreCheck == 0) {
            return false;
        }
        String appVersion = AppUtils.getAppVersionName();
        String channel = MetaDataUtils.getMetaData("UMENG_CHANNEL");
        // For example flag 1, siteVersion "2.3.0", app version "2.3.0", openMarket ["storeA"] and
        // channel "storeA" give true; a channel "storeB" gives false.
        if (TextUtils.equals(siteVersion, appVersion) && this.openMarket != null && this.openMarket.contains(channel)) {
            return true;
        }
        return false;
    }


    public PersonalCenterConfig getPersonalCenterConfig() {
        return getAppTheme().getPersonalCenterConfig();
    }

    public int getDarkMode() {
        return getDarkMode(modeInfo);
    }

    /**
     * 根据状态判断是否处于自定义时间段
     */
    public int getDarkMode(ExpandInfoResponse modeInfo) {
        // A null modeInfo, or an isExpire other than 0 or 1, yields 0, meaning no special mode.
        if (modeInfo != null) {
            // With isExpire 1 the mode applies only inside the inclusive window, in epoch
            // milliseconds: start 1000, end 2000 and now 1500 return the mode, while now 2001
            // returns 0.
            if (modeInfo.getIsExpire() == 1) {
                long nowTime = System.currentTimeMillis();
                long startTime = modeInfo.getStartTime();
                long endTime = modeInfo.getEndTime();
                if ((nowTime >= startTime) && (nowTime <= endTime)) {
                    return modeInfo.getDarkMode();
                }
            } else if (modeInfo.getIsExpire() == 0) {
                return modeInfo.getDarkMode();
            }
        }
        return 0;
    }

    /**
     * Reflects the GraySetting flag, independent of the site mode checked by isSolemnFromSite.
     */
    public boolean isSolemn() {
        return GraySetting.getInstance().enabled;
    }

    public boolean isSolemnFromSite() {
        return SOLEMN_MODE == getDarkMode();
    }

    public boolean isFestive() {
        return FESTIVE_MODE == getDarkMode();
    }

    /**
     * True for full grey mode or festive mode, but not for SOLEMN_HOME_MODE.
     */
    public boolean isSpecialMode() {
        return isSolemnFromSite() || isFestive();
    }

    public boolean isSolemnHome() {
        return SOLEMN_HOME_MODE == getDarkMode();
    }

    /**
     * Prefers the news list match-font colour and falls back to the top navigation search font
     * colour when it is empty; needs mAppTheme, its style and both sub-objects to be non-null.
     */
    public String getSearchTextColor() {
        String etTextColor;
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            etTextColor = mAppTheme.getStyle().getNewsList().getEsMatchFont();
        } else {
            etTextColor = mAppTheme.getStyle().getTopNav().getSearchFontColor();
        }
        return etTextColor;
    }

    public String getTagTextColor() {
        return getThemeColor();
    }

    /**
     * The appStyle getters below return a fixed default while appStyle is null, usually 0 or
     * empty.
     */
    public String getAppCommentHint() {
        return appStyle == null ? "" : appStyle.getCmtContent();
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public int getCommentRegionLevel() {
        return appStyle == null ? 0 : appStyle.getRegionLevel();
    }

    public boolean isShowCommentRegion() {
        return appStyle != null && appStyle.getShowRegion() == 1;
    }

    public int getShowNewsListReadCount() {
        return appStyle == null ? 0 : appStyle.getShowNewsListReadCount();
    }

    public int getHomeTitleChannelStyle() {
        // Because && binds tighter than ||, isSiteI() counts only when not festive; when the whole
        // condition holds the result is -3, otherwise the style value or 0 without appStyle.
        if (SiteUtil.isSiteLowerI()
                || TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")
                || SiteUtil.isSiteLowerM()
                || SiteUtil.isSiteA()
                || SiteUtil.isSiteO()
                || SiteUtil.isSiteN()
                || SiteUtil.isSiteG()
                || SiteUtil.isSiteLowerO()
                || SiteUtil.isSiteI() && !isFestive()
                || SiteUtil.isSiteV()
                || SiteUtil.isSiteLowerH0()
                || SiteUtil.isSiteLowerQ()
                || SiteUtil.isSiteT()
                || SiteUtil.isSiteLowerF0()
                || SiteUtil.isSiteP()
                || SiteUtil.isSiteLowerY()
                || SiteUtil.isSecurityProtectionSite()
        ) {
            return -3;
        }
        return appStyle == null ? 0 : appStyle.getHomeTitleChannelStyle();
    }

    public String getSecurityCenter() {
        // Built from the theme's base URL and site id each call, so both must be available on the
        // theme.
        return getAppTheme().getBaseUrl() + "/html/safeCenter/safeCenter.html?sid=" + AppThemeInstance.getInstance().getAppTheme().getSiteId();
    }

    /**
     * Defaults to 1 rather than 0 when no style data exists.
     */
    public int getLivePreviewStyle() {
        return appStyle == null ? 1 : appStyle.getLivePreviewStyle();
    }

    public int getLeaderStyle() {
        return appStyle == null ? 0 : appStyle.getLeaderStyle();
    }

    public int getRadioChannelStyle() {
        return appStyle == null ? 0 : appStyle.getRadioChannelStyle();
    }

    public int getHorizontalVideoChannelStyle() {
        return appStyle == null ? 0 : appStyle.getHorizontalVideoChannelStyle();
    }

    public int getHomePageSpecialCarouselSetting() {
        return appStyle == null ? 0 : appStyle.getHomePageSpecialCarouselSetting();
    }

    public boolean isOpenVideoRecommend() {
        return (appStyle != null && appStyle.getOpenVideoRecommend() == 1);
    }

    public boolean isBannerEnlarge() {
        return (appStyle != null && appStyle.getBannerShowStyle() == 1);
    }

    public int getBbsStyle() {
        return appStyle == null ? 0 : appStyle.getTfs1();
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    /**
     * The only theme getter here that tolerates a null mAppTheme, returning null.
     */
    public String getSiteId() {
        return mAppTheme == null ? null : mAppTheme.getSiteId();
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public String getLogo() {
        return logo;
    }

    public boolean getInterceptNewsProperty() {
        return interceptNewsProperty;
    }

    public boolean isOpenPaiPai() {
        return this.isOpenPaiPai == 1;
    }

    public String getDescription() {
        return description;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public void setAppTheme(AppTheme appTheme) {
        this.mAppTheme = appTheme;
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public boolean isEnableCommonTopNews() {
        // Enabled only when the switch is the string "1" and a non-empty channel is given.
        return topNewsInfo != null
                && TextUtils.equals(topNewsInfo.getSyIsOpen(), "1")
                && topNewsInfo.getSyChannel() != null
                && !topNewsInfo.getSyChannel().isEmpty();
    }

    public boolean isOpenDataSafeMode() {
        // Needs both the site check and the flag set to 1 in topNewsInfo.
        return SiteUtil.isSecurityProtectionSite() && topNewsInfo != null
                && topNewsInfo.getEnableSystemSecurityProtection() == 1;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        // Null or unchanged values are ignored, so the stored URL cannot be cleared through this
        // setter; a change is saved before the field is updated so initData restores it next
        // start.
        if (privacyStatementUrl != null && !privacyStatementUrl.equals(this.privacyStatementUrl)) {
            SPUtils.putString2(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        // Same rule as setPrivacyStatementUrl, under the AGREEMENT_URL key.
        if (agreementUrl != null && !agreementUrl.equals(this.agreementUrl)) {
            SPUtils.putString2(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }
    }

    public String getRftSelectTextColor() {
        // Needs mAppTheme, its style and rft section to be non-null.
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public int getCarouselType() {
        // touches ConfigUtils so its static state is initialized
        List trustedDomains = ConfigUtils.trustedDomains;
        // A positive configured carouselType overrides everything; zero or a missing key defer to
        // the theme.
        int carouselType = AppConfigChecks.has("carouselType") ? AppConfigInts.getInt("carouselType") : 0;
        if (carouselType > 0) {
            return carouselType;
        }
        // On that site, theme type 1 is remapped to 113, so theme 1 gives 113 and theme 2 gives 2.
        if (SiteUtil.isSiteLowerC0() && mAppTheme.getCarouselType() == 1) {
            return 113;
        } else {
            return mAppTheme.getCarouselType();
        }
    }

    /**
     * 首页频道背景色，未配置或解析失败时返回透明
     */
    public int getHomeChannelBackgroundColor() {
        // An empty AppStyleData stands in for a missing one so the same parse path is used.
        AppStyleData s = getAppStyle() == null ? new AppStyleData() : getAppStyle();
        String homeChannelBackgroundColor = s.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(homeChannelBackgroundColor)) {
            try {
                // parseColor throws on text it cannot read, such as "red1"; the catch returns
                // transparent.
                return Color.parseColor(homeChannelBackgroundColor);
            } catch (Exception e) {
                e.printStackTrace();
                return Color.TRANSPARENT;
            }
        }
        return Color.TRANSPARENT;
    }

    public List<String> getGuideImageList() {
        return getAppTheme().getGuidePageImg();
    }

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public String getHomeBackgroundImg() {
        return homeBackgroundImg;
    }

    public void setHomeBackgroundImg(String homeBackgroundImg) {
        this.homeBackgroundImg = homeBackgroundImg;
    }

    public int getThemeAccentColor() {
        String themeAccentColor;
        // Blue-white uses a fixed accent, the solid themes reuse getThemeColor(), and red-white or
        // any unknown code uses the fixed red accent, unlike getCurrentThemeColor which maps
        // unknown codes to RED.
        switch (getAppTheme().getStyle().getThemeColor().getCode()) {
            case "bluewhitecolor":
                themeAccentColor = "#01A6EA";
                break;
            case "redcolor":
            case "bluecolor":
                themeAccentColor = getThemeColor();
                break;
            case "redwhitecolor":
            default:
                themeAccentColor = "#F54D42";
                break;
        }
        return ResourceUtil.parseColorString(themeAccentColor);
    }

    public int getTopicDetailStyle() {
        return appStyle == null ? 0 : appStyle.getTopicDetailStyle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields in exactly this order; fields not written
        // here, such as appStyle, modeInfo and objectStorage, keep their defaults in the rebuilt
        // copy.
        dest.writeParcelable(this.mAppTheme, flags);
        dest.writeParcelable(this.extendConfigInfo, flags);
        dest.writeByte(hasUpdated ? (byte) 1 : (byte) 0);
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(this.isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte(hasSiteInfo ? (byte) 1 : (byte) 0);
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeByte(interceptNewsProperty ? (byte) 1 : (byte) 0);
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(lesseeId);
        dest.writeString(siteInfoId);
        dest.writeString(siteInfoName);
        dest.writeString(siteVersion);
        dest.writeInt(this.isAndriodStoreCheck);
        dest.writeInt(this.reporterCardStyle);
        dest.writeString(defaultShareDesc);
        dest.writeString(homeBackgroundImg);
        dest.writeInt(this.commentSortStyle);
    }

    /**
     * Builds a standalone copy without calling initData, so nothing is read from preferences or
     * assets.
     */
    public AppThemeInstance(Parcel in) {
        hasUpdated = true;
        this.mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        this.extendConfigInfo = in.readParcelable(AppExtendConfigInfo.class.getClassLoader());
        // The value written by writeToParcel replaces the initial true.
        hasUpdated = in.readByte() != 0;
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        this.isOpenPaiPai = in.readInt();
        securityCenter = in.readString();
        siteStaticVersion = in.readLong();
        // Reads the list written by writeTypedList using ChannelJson.CREATOR.
        channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        isOpenLive = in.readInt();
        hasSiteInfo = in.readByte() != 0;
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        interceptNewsProperty = in.readByte() != 0;
        logo = in.readString();
        description = in.readString();
        lesseeId = in.readString();
        siteInfoId = in.readString();
        siteInfoName = in.readString();
        siteVersion = in.readString();
        this.isAndriodStoreCheck = in.readInt();
        this.reporterCardStyle = in.readInt();
        defaultShareDesc = in.readString();
        homeBackgroundImg = in.readString();
        this.commentSortStyle = in.readInt();
    }

    public boolean isHasSiteInfo() {
        return hasSiteInfo;
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public boolean useHwObs() {
        // Matches exactly the string "hw"; useTxCos below matches exactly "tx".
        return objectStorage != null && objectStorage.equals("hw");
    }

    public boolean useTxCos() {
        return objectStorage != null && objectStorage.equals("tx");
    }

    public int getObjectStorageType() {
        if (objectStorage != null) {
            // Maps "hw" to 3 and "tx" to 2; null or any other value gives 1.
            switch (objectStorage) {
                case "hw":
                    return 3;
                case "tx":
                    return 2;
                default:
                    return 1;
            }
        }
        return 1;
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }


    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    private String floatJsonPath;


    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
    }

}

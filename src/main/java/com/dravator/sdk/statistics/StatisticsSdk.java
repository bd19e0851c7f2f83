/*
 * Sends analytics events through an XYAnalyticsAPI instance and maps page, module and mini-app
 * names or URLs that the host supplies to ids from a remote JSON catalog. init must run first. It
 * resets all state, checks the app id and event URL, and only then marks the singleton usable;
 * tracking calls check needTrack and return quietly when it is false. The catalog is fetched
 * lazily on one background thread the first time a matcher needs it. It is cached under
 * configLock, and a generation counter lets a re-init discard results still in flight. Matcher
 * callbacks run on the main thread, where enter and exit events are sent and the current module,
 * page and mini-app ids are kept, so a switch sends an exit for the old id before an enter for the
 * new one. SharedPreferences hold per-day first-visit flags and a first-launch flag.
 */
package com.dravator.sdk.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravator.sdk.statistics.internal.analytics.util.InstallationIdStore;
import com.dravator.sdk.statistics.internal.analytics.util.XYLog;
import com.dravator.sdk.statistics.internal.analytics.xy.XYAnalyticsAPI;
import com.dravator.sdk.statistics.internal.analytics.xy.XYConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Statistics SDK facade.
 *
 */
public final class StatisticsSdk {

    /**
     * These keys name the id params in events and also serve as the association type keys that
     * findByNameOrUrl stamps on results; the matchers compare association.getKey() against them to
     * choose module, mini-app or page handling.
     */
    public static final String KEY_MODULE_ID = "module_id";
    public static final String KEY_MINI_PROGRAM_ID = "mini_app_id";
    public static final String KEY_PAGE_ID = "page_id";

    /**
     * These type tags are used only to build the per-day keys in isTodayFirst, so the same id seen
     * as a page and as a module keeps separate first-visit flags.
     */
    private static final String TYPE_MODULE = "TYPE_MODULE";
    private static final String TYPE_PAGE = "TYPE_PAGE";
    private static final String TYPE_APP_PROGRAM = "TYPE_APP_PROGRAM";

    /**
     * NewsView is also passed to timeEvent by clickNews before NewsClick is tracked, which pairs a
     * click with the later browseNews event.
     */
    public static final String EVENT_NEWS_VIEW = "NewsView";

    /**
     * Each enter event is paired with an exit event whose name ends in View. The enter methods
     * call timeEvent on the exit name just before they track the enter event.
     */
    private static final String EVENT_MODULE_ENTER = "ModuleEnter";
    private static final String EVENT_MODULE_EXIT = "ModuleView";
    private static final String EVENT_PAGE_ENTER = "PageEnter";
    private static final String EVENT_PAGE_EXIT = "PageView";
    private static final String EVENT_MINI_APP_ENTER = "MiniAppEnter";
    private static final String EVENT_MINI_APP_EXIT = "MiniAppView";

    /**
     * Each of these news interaction events is sent with params that have been run through
     * normalizeNewsParams.
     */
    private static final String EVENT_NEWS_CLICK = "NewsClick";
    private static final String EVENT_NEWS_COMMENT = "NewsComment";
    private static final String EVENT_NEWS_LIKE = "NewsLike";
    private static final String EVENT_NEWS_LIKE_CANCEL = "LikeCancel";
    private static final String EVENT_NEWS_COLLECT = "NewsCollect";
    private static final String EVENT_NEWS_COLLECT_CANCEL = "CollectCancel";
    private static final String EVENT_NEWS_SHARE = "NewsShare";

    /**
     * These account events are sent with no params except the module_id that trackMap adds when
     * moduleId is set.
     */
    private static final String EVENT_LOGIN_SUCCESS = "LoginSuccess";
    private static final String EVENT_LOGOUT_SUCCESS = "LogoutSuccess";
    private static final String EVENT_REGISTER_SUCCESS = "RegisterSuccess";

    /**
     * The first-launch key gets the app id appended, and the day keys get the type tag and id
     * appended (see isTodayFirst), so values for different app ids and entries do not overwrite
     * each other.
     */
    private static final String PREFS_NAME = "statistics_sdk_prefs";
    private static final String PREF_KEY_FIRST_LAUNCH = "key_is_first_launch_";
    private static final String PREF_KEY_DAY_PREFIX = "day_";

    /**
     * The field is volatile because getInstance uses double-checked locking: a thread that reads a
     * non-null value must also see a fully constructed object.
     */
    private static volatile StatisticsSdk instance;
    /**
     * The executor runs on a single thread, so queued fetches would run one after another.
     * downloadInProgress stops a second fetch from being queued while one is pending.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted through this handler when postToMain is called from any thread other
     * than the main one.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "StatisticsSdk";

    private Context appContext;
    /**
     * The field is null until init succeeds and is set back to null at the start of each init and
     * when init fails. needTrack requires it to be non-null.
     */
    private XYAnalyticsAPI analyticsApi;
    /**
     * This holds the last successfully parsed catalog. It is written under configLock together
     * with downloadSuccess, downloadInProgress, configGeneration and pendingDownloadCallbacks. The
     * lookup methods copy it into a local variable first, so each call works on one catalog.
     */
    private StatisticsCatalog analyticsCatalog;
    /**
     * The catalog counts as ready only when downloadSuccess is true and analyticsCatalog is
     * non-null. A failed fetch clears both, so the next matcher call starts a new download.
     */
    private boolean downloadSuccess;
    private boolean downloadInProgress;
    /**
     * resetCatalogCache increments configGeneration. A download records the value when it starts
     * and throws its result away if the value has changed by the time it finishes.
     */
    private long configGeneration;
    /**
     * The field is volatile because debugLog reads it on the download thread while init writes it
     * on the caller's thread.
     */
    private volatile boolean debugEnabled;
    /**
     * initialized is set to true only as the last step of a successful init and to false at the
     * start of every init.
     */
    private boolean initialized;
    private final Object configLock = new Object();
    /**
     * These callbacks wait for the download in flight. The queue is drained either when that
     * download finishes or by resetCatalogCache, which reports failure to each waiting callback.
     */
    private final List<DownloadCallback> pendingDownloadCallbacks = new ArrayList<>();

    /**
     * These values are copied from init's arguments after safeValue, so they are trimmed and never
     * null; an empty string means the value was not supplied.
     */
    private String currentAnalyticsAppId = "";
    private String currentAnalyticsConfigBaseUrl = "";
    private String currentEventsUrl = "";
    private String currentMobileId = "";
    private String currentAppChannel = "";
    /**
     * A non-empty moduleId is stamped as module_id into every event sent by trackMap and
     * trackJson. The last* ids record what the name matchers consider currently entered; they are
     * used to detect switching and to choose the target of the no-argument exit methods.
     */
    private String moduleId = "";
    private String lastModuleId = "";
    private String lastPageId = "";
    private String lastMiniProgramId = "";
    private String lastMiniProgramName = "";

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private StatisticsSdk() {
    }

    /**
     * Lazy singleton: the unsynchronized null check avoids taking the class lock on every call,
     * and the second check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static StatisticsSdk getInstance() {
        if (instance == null) {
            synchronized (StatisticsSdk.class) {
                if (instance == null) {
                    instance = new StatisticsSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize the real tracking SDK.
     */
    public synchronized void init(Context context,
                                  String eventUrl,
                                  String analyticsInfoBaseUrl,
                                  String analyticsAppId,
                                  String installationId,
                                  String appChannel,
                                  boolean enableLog) {
        // debugEnabled and the XYLog level are set before the context check so that the failure
        // below can still be logged when logging is enabled.
        this.debugEnabled = enableLog;
        XYLog.setLevel(enableLog ? android.util.Log.VERBOSE : android.util.Log.WARN);
        // A null context is the only input that throws. An empty app id, a bad event URL or an
        // exception from the analytics calls all return with initialized left false.
        if (context == null) {
            debugLog("初始化", "初始化失败：context 为空");
            throw new IllegalArgumentException("valid context is required");
        }
        // State is cleared before any validation, so a re-init that fails leaves the SDK unusable
        // rather than still running on the previous configuration.
        initialized = false;
        analyticsApi = null;
        appContext = context.getApplicationContext();
        currentAnalyticsAppId = safeValue(analyticsAppId);
        currentAnalyticsConfigBaseUrl = safeValue(analyticsInfoBaseUrl);
        currentEventsUrl = safeValue(eventUrl);
        currentAppChannel = safeValue(appChannel);
        moduleId = "";
        lastModuleId = "";
        lastPageId = "";
        lastMiniProgramId = "";
        lastMiniProgramName = "";
        // Resetting the catalog bumps the generation. A download started under the previous
        // configuration has its result discarded, and callbacks still waiting on it receive false.
        resetCatalogCache();
        debugLog("初始化", "开始初始化："
                + "appId=" + printable(currentAnalyticsAppId)
                + ", eventUrl=" + printable(currentEventsUrl)
                + ", configUrl=" + printable(currentAnalyticsConfigBaseUrl)
                + ", resolvedConfigUrl=" + printable(getAnalyticsInfoUrl())
                + ", configUrlMode=" + configUrlMode(currentAnalyticsConfigBaseUrl)
                + ", appChannel=" + printable(currentAppChannel)
                + ", installationIdSource=" + (TextUtils.isEmpty(installationId) ? "SDK生成/复用" : "宿主传入"));

        // Each early return leaves initialized false and analyticsApi null, so needTrack stays
        // false and every tracking call becomes a silent no-op.
        if (TextUtils.isEmpty(currentAnalyticsAppId)) {
            debugLog("初始化", "初始化中止：appId 为空");
            return;
        }

        if (!isValidHttpUrl(currentEventsUrl)) {
            debugLog("初始化", "初始化中止：事件上报地址不是有效的 HTTP/HTTPS URL"
                    + "，eventUrl=" + printable(currentEventsUrl));
            return;
        }
        // An installation id passed by the host takes priority and is saved. Without one,
        // InstallationIdStore supplies a stored id or generates a new one.
        currentMobileId = safeValue(installationId);
        if (TextUtils.isEmpty(currentMobileId)) {
            currentMobileId = InstallationIdStore.getOrCreate(appContext);
        } else {
            InstallationIdStore.save(appContext, currentMobileId);
        }

        // Any Throwable thrown in this block, Errors included, is caught below; analyticsApi is
        // then set back to null and initialized stays false.
        try {
            XYConfig.getInstance(appContext).setEventsEndpoint(currentEventsUrl);
            analyticsApi = XYAnalyticsAPI.getInstance(appContext, currentAnalyticsAppId);
            analyticsApi.identify(currentMobileId);
            // The 30000 ms flush interval set here does not pass through setFlushInterval, so that
            // method's 10000 ms minimum does not apply to it.
            XYAnalyticsAPI.setFlushInterval(appContext, 30000L);
            XYAnalyticsAPI.setDisableActivityViewScreenEvent(appContext, true);
            XYAnalyticsAPI.setDisableAppOpenAndEndEvent(appContext, false);

            // mobile_id is always the resolved installation id. $app_channel is an empty string
            // when the host passed no channel.
            Map<String, Object> superProperties = new HashMap<>();
            superProperties.put("mobile_id", currentMobileId);
            superProperties.put("$app_channel", currentAppChannel);
            analyticsApi.registerSuperPropertiesMap(superProperties);
            analyticsApi.enableLog(enableLog);
            // initialized becomes true only after every configuration call above has returned
            // without throwing.
            initialized = true;
            debugLog("初始化", "初始化成功：事件地址有效，配置将在首次匹配时按需下载");
        } catch (Throwable throwable) {
            analyticsApi = null;
            debugLog("初始化", "初始化异常："
                    + throwable.getClass().getSimpleName()
                    + ": " + safeThrowableMessage(throwable), throwable);
        }
    }

    /**
     * Unlike needTrack, this does not check the app id or event URL again. init sets initialized
     * only after those checks pass, so the two results agree as long as only init changes these
     * fields.
     */
    public boolean isInitialized() {
        return initialized && analyticsApi != null;
    }

    /**
     * Passing null params makes trackMap build an empty map, so a plain event still receives
     * module_id when moduleId is set.
     */
    public void track(String eventName) {
        if (!needTrack() || TextUtils.isEmpty(eventName)) {
            return;
        }
        trackMap(eventName, null);
    }

    /**
     * The caller's map is copied and never changed. module_id is put last, so a non-empty moduleId
     * overwrites any module_id the caller passed: with params {module_id:"B"} and moduleId "A" the
     * event carries "A", while with moduleId "" it keeps "B".
     */
    public void trackMap(String eventName, Map<String, Object> params) {
        if (!needTrack() || TextUtils.isEmpty(eventName)) {
            return;
        }
        ensureAnalyticsApi();
        Map<String, Object> finalParams = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        if (!TextUtils.isEmpty(moduleId)) {
            finalParams.put(KEY_MODULE_ID, moduleId);
        }
        analyticsApi.trackMap(eventName, finalParams);
    }

    /**
     * Empty JSON skips the event. Unparsable JSON, a failing put or an exception from
     * analyticsApi.track is caught and the event is dropped without a log.
     */
    public void trackJson(String eventName, String jsonProperties) {
        if (!needTrack() || TextUtils.isEmpty(eventName) || TextUtils.isEmpty(jsonProperties)) {
            return;
        }
        ensureAnalyticsApi();
        try {
            JSONObject json = new JSONObject(jsonProperties);
            if (!TextUtils.isEmpty(moduleId)) {
                json.put(KEY_MODULE_ID, moduleId);
            }
            analyticsApi.track(eventName, json);
        } catch (Exception ignore) {
        }
    }

    /**
     * The event name is handed to analyticsApi.timeEvent. The enter methods and clickNews use this
     * to mark the matching exit or view event before sending their own.
     */
    public void timeEvent(String eventName) {
        if (!needTrack() || TextUtils.isEmpty(eventName)) {
            return;
        }
        ensureAnalyticsApi();
        analyticsApi.timeEvent(eventName);
    }

    /**
     * The key and value are wrapped in a one-entry map and registered through
     * registerSuperPropertiesMap, the same call init uses for mobile_id.
     */
    public void setProperty(String key, Object value) {
        if (!needTrack() || TextUtils.isEmpty(key)) {
            return;
        }
        ensureAnalyticsApi();
        Map<String, Object> props = new HashMap<>();
        props.put(key, value);
        analyticsApi.registerSuperPropertiesMap(props);
    }

    /**
     * Removes a single super property by key.
     */
    public void removeProperty(String key) {
        if (!needTrack() || TextUtils.isEmpty(key)) {
            return;
        }
        ensureAnalyticsApi();
        analyticsApi.unregisterSuperProperty(key);
    }

    /**
     * Clears every registered super property through the analytics API, including mobile_id and
     * $app_channel set by init.
     */
    public void clearAllSuperProperties() {
        if (!needTrack()) {
            return;
        }
        ensureAnalyticsApi();
        analyticsApi.clearSuperProperties();
    }

    /**
     * Address input is treated as WGS84 and converted before it is stored. When fromAddress yields
     * no address text, the address's feature name is used instead.
     */
    public void setLocationData(Address address) {
        if (address == null) {
            return;
        }
        StatisticsLocation location = StatisticsLocation.fromAddress(address);
        if (TextUtils.isEmpty(location.getAddress())) {
            location.setAddress(address.getFeatureName());
        }
        setLocationData(location, true);
    }

    /**
     * Coordinates from a StatisticsLocation are stored as given, without conversion.
     */
    public void setLocationData(StatisticsLocation location) {
        setLocationData(location, false);
    }

    /**
     * Each of the three setProperty calls below runs needTrack again and registers its own one-key
     * super property.
     */
    private void setLocationData(StatisticsLocation location, boolean convertFromWgs84) {
        if (!needTrack() || location == null) {
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (convertFromWgs84) {
            // gps84ToGcj02 returns latitude at index 0 and longitude at index 1, and these replace
            // the original coordinates.
            double[] gcjLocationData = StatisticsGeoUtils.gps84ToGcj02(latitude, longitude);
            latitude = gcjLocationData[0];
            longitude = gcjLocationData[1];
        }
        setProperty("$location", location.getAddress());
        setProperty("$latitude", latitude);
        setProperty("$longitude", longitude);
    }

    /**
     * Sends user_login, which is a different event name from LoginSuccess sent by loginSuccess.
     */
    public void userLogin() {
        track("user_login");
    }

    /**
     * Sends user_register, which is a different event name from RegisterSuccess sent by
     * registerSuccess.
     */
    public void userRegister() {
        track("user_register");
    }

    /**
     * Passes the call straight to trackMap, with the same needTrack check and module_id stamping.
     */
    public void xhTrackingPoint(String eventName, Map<String, Object> params) {
        trackMap(eventName, params);
    }

    /**
     * Looks up pages only, trying the URL before the name. Unlike matchAnalyticsIdByName, this
     * path never updates lastPageId, so pageExit() with no argument will not target a page entered
     * here.
     */
    public void enterPageEvent(String pageUrl, String pageName, boolean isIn) {
        debugLog("匹配", "请求页面匹配：url=" + printable(pageUrl)
                + ", name=" + printable(pageName)
                + ", action=" + actionName(isIn)
                + ", priority=URL>名称");
        // Empty input is checked before needTrack, so the log states the more specific reason.
        if (TextUtils.isEmpty(pageUrl) && TextUtils.isEmpty(pageName)) {
            debugLog("匹配", "页面匹配跳过：url 和 name 均为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "页面匹配跳过：" + trackingUnavailableReason());
            return;
        }

        // The callback runs on the main thread once the catalog is ready or the download has
        // finished. The lookup reads the analyticsCatalog field, not the catalog parameter passed
        // to the callback.
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (!success) {
                    debugLog("匹配", "页面匹配失败：配置未加载成功，url=" + printable(pageUrl)
                            + ", name=" + printable(pageName));
                    return;
                }
                StatisticsAssociation association = getPageInfoByUrlOrName(pageUrl, pageName);
                if (association == null) {
                    return;
                }
                debugLog("匹配", "执行页面" + actionName(isIn) + "事件："
                        + describeAssociation(association));
                if (isIn) {
                    // isTodayFirst is evaluated on enter and records today's date. The first enter
                    // of a page on a given day sends is_first_time 1, and later enters that day
                    // send 0.
                    pageEnter(association.getId(), isTodayFirst(TYPE_PAGE, association.getId()));
                } else {
                    exitPage(association.getId());
                }
            }
        });
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * PageView is marked with timeEvent before PageEnter is tracked. is_first_time is sent as the
     * integer 1 or 0, not as a boolean.
     */
    public void pageEnter(String pageId, boolean isFirstTime) {
        timeEvent(EVENT_PAGE_EXIT);
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PAGE_ID, pageId);
        params.put("is_first_time", isFirstTime ? 1 : 0);
        trackMap(EVENT_PAGE_ENTER, params);
    }

    /**
     * Kept as a second name for pageExit(String).
     */
    public void exitPage(String pageId) {
        pageExit(pageId);
    }

    /**
     * Sends PageView for the given id only and leaves lastPageId unchanged.
     */
    public void pageExit(String pageId) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PAGE_ID, pageId);
        trackMap(EVENT_PAGE_EXIT, params);
    }

    /**
     * Targets lastPageId without clearing it, so calling this twice sends two PageView events for
     * the same page.
     */
    public void pageExit() {
        if (!TextUtils.isEmpty(lastPageId)) {
            debugLog("生命周期", "退出当前页面：pageId=" + printable(lastPageId));
            pageExit(lastPageId);
        } else {
            debugLog("生命周期", "退出当前页面跳过：没有已匹配的 lastPageId");
        }
    }

    /**
     * Because trackMap overwrites module_id with a non-empty moduleId, the matchers call
     * setModuleId before this method so the event carries the id being entered.
     */
    public void moduleEnter(String moduleId, boolean isFirstTime) {
        timeEvent(EVENT_MODULE_EXIT);
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_MODULE_ID, moduleId);
        params.put("is_first_time", isFirstTime ? 1 : 0);
        trackMap(EVENT_MODULE_ENTER, params);
    }

    /**
     * The module_id sent is the current moduleId whenever that is non-empty. This is why
     * matchAnalyticsExitByName points moduleId at the exited module first.
     */
    public void moduleExit(String moduleId) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_MODULE_ID, moduleId);
        trackMap(EVENT_MODULE_EXIT, params);
    }

    /**
     * Sends ModuleEnter again for lastModuleId and leaves both lastModuleId and moduleId as they
     * are; the first-visit flag is still checked against today.
     */
    public void moduleEnter() {
        if (!TextUtils.isEmpty(lastModuleId)) {
            debugLog("生命周期", "恢复当前板块：moduleId=" + printable(lastModuleId));
            moduleEnter(lastModuleId, isTodayFirst(TYPE_MODULE, lastModuleId));
        } else {
            debugLog("生命周期", "恢复板块跳过：没有已匹配的 lastModuleId");
        }
    }

    /**
     * The needTrack check here only affects logging. moduleExit(true) runs the same check again.
     */
    public void moduleExit() {
        if (!needTrack()) {
            debugLog("生命周期", "退出当前板块跳过：" + trackingUnavailableReason());
            return;
        }
        moduleExit(true);
    }

    /**
     * This clears moduleId but keeps lastModuleId. When called directly, a later match of the same
     * module therefore finds it "already current": it sets moduleId again but sends no
     * ModuleEnter. The matchers reset lastModuleId themselves after calling this.
     */
    public void moduleExit(boolean clearModuleId) {
        if (!needTrack()) {
            debugLog("生命周期", "退出当前板块跳过：" + trackingUnavailableReason());
            return;
        }
        if (!TextUtils.isEmpty(lastModuleId)) {
            debugLog("生命周期", "退出当前板块：moduleId=" + printable(lastModuleId)
                    + ", clearModuleId=" + clearModuleId);
            moduleExit(lastModuleId);
            // ModuleView is sent before moduleId is cleared, so the exit event is still stamped
            // with the module being left.
            if (clearModuleId) {
                clearModuleId();
            }
        } else {
            debugLog("生命周期", "退出当前板块跳过：没有已匹配的 lastModuleId");
        }
    }

    /**
     * Uses the stored id and name and clears neither, so calling it again repeats the MiniAppView
     * event.
     */
    public void miniProgramExit() {
        if (!TextUtils.isEmpty(lastMiniProgramId)) {
            debugLog("生命周期", "退出当前小程序：miniAppId=" + printable(lastMiniProgramId)
                    + ", name=" + printable(lastMiniProgramName));
            quitMiniProgram(lastMiniProgramId, lastMiniProgramName);
        } else {
            debugLog("生命周期", "退出当前小程序跳过：没有已匹配的 lastMiniProgramId");
        }
    }

    /**
     * MiniAppView is marked with timeEvent before MiniAppEnter is tracked, and is_first_time is
     * sent as 1 or 0.
     */
    public void openMiniProgram(String miniAppId, String miniAppName, boolean isFirstTime) {
        timeEvent(EVENT_MINI_APP_EXIT);
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_MINI_PROGRAM_ID, miniAppId);
        params.put("mini_app_name", miniAppName);
        params.put("is_first_time", isFirstTime ? 1 : 0);
        trackMap(EVENT_MINI_APP_ENTER, params);
    }

    /**
     * Kept as a second name for quitMiniProgram.
     */
    public void exitMiniProgram(String miniAppId, String miniAppName) {
        quitMiniProgram(miniAppId, miniAppName);
    }

    /**
     * The String map is copied into an Object map to match trackMap's parameter type; a null id or
     * URL is kept as a null value.
     */
    public void showAdvert(String adId, String adUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("ad_id", adId);
        map.put("ad_url", adUrl);
        Map<String, Object> params = new HashMap<>(map);
        trackMap("AdExpose", params);
    }

    public void clickAdvert(String adId, String adUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("ad_id", adId);
        map.put("ad_url", adUrl);
        Map<String, Object> params = new HashMap<>(map);
        trackMap("AdClick", params);
    }

    /**
     * Unlike the news events, this sends the caller's params without changes; null params become
     * an empty map.
     */
    public void showNewspaper(Map<String, String> params) {
        trackMap("show_newspaper", copyStringMap(params));
    }

    public void clickColumn(String columnId, String columnName) {
        Map<String, String> map = new HashMap<>();
        map.put("column_id", columnId);
        map.put("column_name", columnName);
        Map<String, Object> params = new HashMap<>(map);
        trackMap("click_column", params);
    }

    public void clickBanner(Map<String, String> params) {
        trackMap("click_banner_news", copyStringMap(params));
    }

    public void exposeNews(Map<String, String> params) {
        trackMap("show_news", copyStringMap(params));
    }

    /**
     * The news_title value is stripped of HTML tags before the event is sent; other keys pass
     * through unchanged.
     */
    public void browseNews(Map<String, String> params) {
        trackMap(EVENT_NEWS_VIEW, normalizeNewsParams(params));
    }

    /**
     * NewsView is marked with timeEvent before NewsClick is sent, pairing the click with the view
     * that browseNews reports later.
     */
    public void clickNews(Map<String, String> params) {
        timeEvent(EVENT_NEWS_VIEW);
        trackMap(EVENT_NEWS_CLICK, normalizeNewsParams(params));
    }

    public void newsComment(Map<String, String> params) {
        trackMap(EVENT_NEWS_COMMENT, normalizeNewsParams(params));
    }

    public void newsLike(Map<String, String> params) {
        trackMap(EVENT_NEWS_LIKE, normalizeNewsParams(params));
    }

    public void likeCancel(Map<String, String> params) {
        trackMap(EVENT_NEWS_LIKE_CANCEL, normalizeNewsParams(params));
    }

    public void newsCollect(Map<String, String> params) {
        trackMap(EVENT_NEWS_COLLECT, normalizeNewsParams(params));
    }

    public void collectCancel(Map<String, String> params) {
        trackMap(EVENT_NEWS_COLLECT_CANCEL, normalizeNewsParams(params));
    }

    public void newsShare(Map<String, String> params) {
        trackMap(EVENT_NEWS_SHARE, normalizeNewsParams(params));
    }

    /**
     * Flushes queued events only while the SDK is usable; otherwise the call does nothing.
     */
    public void onBackground() {
        if (needTrack() && analyticsApi != null) {
            analyticsApi.flush();
        }
    }

    public void loginSuccess() {
        track(EVENT_LOGIN_SUCCESS);
    }

    public void logoutSuccess() {
        track(EVENT_LOGOUT_SUCCESS);
    }

    public void registerSuccess() {
        track(EVENT_REGISTER_SUCCESS);
    }

    /**
     * The key depends on the app id: app id "42" reads key_is_first_launch_42. The default is
     * true, and before init (no context) the method always returns true. Nothing in this class
     * writes the flag except setFirstLaunch.
     */
    public boolean isFirstLaunch() {
        if (appContext == null) {
            return true;
        }
        return prefs(appContext).getBoolean(PREF_KEY_FIRST_LAUNCH + getResolvedAnalyticsAppId(), true);
    }

    /**
     * Without a context, which means before init, the call is ignored. apply() writes
     * asynchronously.
     */
    public void setFirstLaunch(boolean firstLaunch) {
        if (appContext == null) {
            return;
        }
        prefs(appContext).edit().putBoolean(PREF_KEY_FIRST_LAUNCH + getResolvedAnalyticsAppId(), firstLaunch).apply();
    }

    /**
     * These checks follow the same order as trackingUnavailableReason, which names the first one
     * that fails.
     */
    public boolean needTrack() {
        return initialized
                && analyticsApi != null
                && !TextUtils.isEmpty(getResolvedAnalyticsAppId())
                && isValidHttpUrl(currentEventsUrl);
    }

    /**
     * Searches pages, then mini apps, but acts only when the hit is a mini app (see
     * matchWxMiniProgram). It also does not update lastMiniProgramId.
     */
    public void enterWxMiniProgram(final String name, final boolean enter) {
        debugLog("匹配", "请求微信小程序匹配：name=" + printable(name)
                + ", action=" + actionName(enter));
        if (TextUtils.isEmpty(name)) {
            debugLog("匹配", "微信小程序匹配跳过：name 为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "微信小程序匹配跳过：" + trackingUnavailableReason());
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (!success) {
                    debugLog("匹配", "微信小程序匹配失败：配置未加载成功，name=" + printable(name));
                    return;
                }
                matchWxMiniProgram(name, enter);
            }
        });
    }

    /**
     * Input is trimmed, and null becomes an empty string, which turns off module_id stamping in
     * trackMap.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = safeValue(moduleId);
    }

    public void clearModuleId() {
        setModuleId("");
    }

    /**
     * The interval is raised to at least 10000 ms: 5000 becomes 10000, while 60000 is kept. The
     * call is ignored when the SDK is unusable or the context is null.
     */
    public void setFlushInterval(Context context, long intervalMillis) {
        if (needTrack() && context != null) {
            ensureAnalyticsApi();
            XYAnalyticsAPI.setFlushInterval(context.getApplicationContext(), Math.max(intervalMillis, 10000L));
        }
    }

    /**
     * Applied to the application context and ignored until the SDK is usable.
     */
    public void setDisableActivityViewScreenEvent(Context context, boolean disabled) {
        if (needTrack() && context != null) {
            ensureAnalyticsApi();
            XYAnalyticsAPI.setDisableActivityViewScreenEvent(context.getApplicationContext(), disabled);
        }
    }

    /**
     * Applied to the application context and ignored until the SDK is usable.
     */
    public void setDisableAppOpenAndEndEvent(Context context, boolean disabled) {
        if (needTrack() && context != null) {
            ensureAnalyticsApi();
            XYAnalyticsAPI.setDisableAppOpenAndEndEvent(context.getApplicationContext(), disabled);
        }
    }

    /**
     * Throws IllegalStateException if the analytics instance is missing. Every caller runs
     * needTrack first, and needTrack already requires a non-null analyticsApi.
     */
    private void ensureAnalyticsApi() {
        if (analyticsApi == null) {
            throw new IllegalStateException("StatisticsSdk.init() must be called before track");
        }
    }

    /**
     * Loads the catalog once and shares it between callers. A cached catalog is returned at once.
     * Otherwise the callback joins a queue, and only the caller that finds no download running
     * starts one. Every callback is delivered on the main thread with a non-null catalog.
     */
    public void downloadAnalyticsInfo(final DownloadCallback callback) {
        // When the SDK is unusable the callback gets false with a fresh empty catalog, and nothing
        // is queued or downloaded.
        if (!needTrack()) {
            debugLog("配置", "配置加载跳过：" + trackingUnavailableReason());
            if (callback != null) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(false, new StatisticsCatalog());
                    }
                });
            }
            return;
        }
        final boolean canStartDownload;
        final long requestGeneration;
        synchronized (configLock) {
            // On a cache hit the callback receives the cached catalog object itself, copied into a
            // local variable under the lock so a later reset cannot change what is delivered.
            if (downloadSuccess && analyticsCatalog != null) {
                debugLog("配置", "使用内存缓存：" + catalogSummary(analyticsCatalog));
                if (callback != null) {
                    final StatisticsCatalog readyCatalog = analyticsCatalog;
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(true, readyCatalog);
                        }
                    });
                }
                return;
            }

            // The callback is queued before the start decision, so the caller that starts the
            // download is notified through the same queue as everyone else.
            if (callback != null) {
                pendingDownloadCallbacks.add(callback);
            }
            // When a start is allowed, downloadInProgress is set inside the same locked block, so
            // a second caller sees it and only queues its callback.
            canStartDownload = shouldStartConfigDownload(downloadSuccess, analyticsCatalog != null, downloadInProgress);
            if (canStartDownload) {
                downloadInProgress = true;
                requestGeneration = configGeneration;
                debugLog("配置", "开始下载配置：url=" + printable(getAnalyticsInfoUrl())
                        + ", generation=" + requestGeneration
                        + ", pendingCallbacks=" + pendingDownloadCallbacks.size());
            } else {
                // In this branch the method returns below without reading requestGeneration.
                requestGeneration = 0L;
                debugLog("配置", "配置下载已在进行，本次请求加入等待队列"
                        + "：pendingCallbacks=" + pendingDownloadCallbacks.size());
            }
        }
        if (!canStartDownload) {
            return;
        }

        // The fetch runs on the executor thread, outside configLock, so network I/O does not block
        // callers waiting for the lock.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // fetchAnalyticsCatalog catches its own exceptions and returns a FetchResult
                // either way, so this runnable always reaches the locked block below.
                FetchResult fetchResult = fetchAnalyticsCatalog();
                final boolean success;
                final StatisticsCatalog catalog;
                final List<DownloadCallback> callbacks;
                synchronized (configLock) {
                    // A reset since the request started makes this result stale.
                    if (requestGeneration != configGeneration) {
                        debugLog("配置", "忽略过期下载结果：requestGeneration=" + requestGeneration
                                + ", currentGeneration=" + configGeneration);
                        return;
                    }
                    // On failure the catalog is set to null and downloadSuccess to false. The next
                    // matcher call starts a fresh download, so retries happen once per call with
                    // no delay between them.
                    downloadInProgress = false;
                    downloadSuccess = fetchResult.success;
                    if (fetchResult.success) {
                        analyticsCatalog = fetchResult.catalog;
                    } else {
                        analyticsCatalog = null;
                    }
                    success = downloadSuccess;
                    // Callbacks never receive a null catalog; after a failure they get a new empty
                    // StatisticsCatalog.
                    catalog = analyticsCatalog == null ? new StatisticsCatalog() : analyticsCatalog;
                    // The queue is copied and cleared under the lock, and the callbacks are posted
                    // after the lock is released.
                    callbacks = new ArrayList<>(pendingDownloadCallbacks);
                    pendingDownloadCallbacks.clear();
                }
                debugLog("配置", success
                        ? "配置加载完成：" + catalogSummary(catalog) + ", callbacks=" + callbacks.size()
                        : "配置加载失败：缓存保持为空，后续匹配调用将自动重试，callbacks=" + callbacks.size());
                // Each callback is posted separately to the main thread, in the order it was
                // queued.
                for (final DownloadCallback item : callbacks) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            item.onFinish(success, catalog);
                        }
                    });
                }
            }
        });
    }

    /**
     * Pages are searched before mini apps, each by URL and then by name. The hit is passed to
     * matchPageOrApp, which does not update the last* ids.
     */
    public void enterPageOrAppEvent(final String value, final boolean enter) {
        debugLog("匹配", "请求页面/小程序匹配：value=" + printable(value)
                + ", action=" + actionName(enter)
                + ", priority=页面>小程序");
        if (TextUtils.isEmpty(value)) {
            debugLog("匹配", "页面/小程序匹配跳过：value 为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "页面/小程序匹配跳过：" + trackingUnavailableReason());
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (success) {
                    matchAppOrPage(value, enter);
                } else {
                    debugLog("匹配", "页面/小程序匹配失败：配置未加载成功，value="
                            + printable(value));
                }
            }
        });
    }

    /**
     * Passes the call to setAnalyticsIdByName unchanged.
     */
    public void reportModuleOrAppOrPageByName(String name) {
        setAnalyticsIdByName(name);
    }

    /**
     * Enter-only matching with priority module, then mini app, then page. Switching to a new id of
     * the same type first exits the old one (see matchAnalyticsIdByName).
     */
    public void setAnalyticsIdByName(final String name) {
        debugLog("匹配", "请求通用匹配：name=" + printable(name)
                + ", action=进入, priority=板块>小程序>页面");
        if (TextUtils.isEmpty(name)) {
            debugLog("匹配", "通用匹配跳过：name 为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "通用匹配跳过：" + trackingUnavailableReason());
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (success) {
                    matchAnalyticsIdByName(name);
                } else {
                    debugLog("匹配", "通用匹配失败：配置未加载成功，name=" + printable(name));
                }
            }
        });
    }

    /**
     * Exit counterpart of setAnalyticsIdByName, using the same module, mini app, page priority.
     */
    public void exitModuleOrAppOrPageByName(final String name) {
        debugLog("匹配", "请求通用匹配：name=" + printable(name)
                + ", action=退出, priority=板块>小程序>页面");
        if (TextUtils.isEmpty(name)) {
            debugLog("匹配", "通用退出匹配跳过：name 为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "通用退出匹配跳过：" + trackingUnavailableReason());
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (success) {
                    matchAnalyticsExitByName(name);
                } else {
                    debugLog("匹配", "通用退出匹配失败：配置未加载成功，name=" + printable(name));
                }
            }
        });
    }

    /**
     * Defaults to clearing the current module when the name does not resolve to a module.
     */
    public void setModuleIdByName(String name) {
        setModuleIdByName(name, true);
    }

    /**
     * Passing false keeps the current module when the name misses or resolves to a page or mini
     * app.
     */
    public void setModuleIdByName(final String name, final boolean clearModuleIdWhenMismatch) {
        debugLog("匹配", "请求板块匹配：name=" + printable(name)
                + ", clearByNoMatch=" + clearModuleIdWhenMismatch);
        if (TextUtils.isEmpty(name)) {
            debugLog("匹配", "板块匹配跳过：name 为空");
            return;
        }
        if (!needTrack()) {
            debugLog("匹配", "板块匹配跳过：" + trackingUnavailableReason());
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                if (success) {
                    matchModuleIdByName(name, clearModuleIdWhenMismatch);
                } else {
                    debugLog("匹配", "板块匹配失败：配置未加载成功，name=" + printable(name));
                }
            }
        });
    }

    /**
     * Synchronous and never starts a download. It returns null before the catalog has loaded,
     * after a failed download, or when no page's URL or name equals the input exactly.
     */
    public String getAnalyticsPageIdByName(String name) {
        StatisticsAssociation association = findByNameOrUrl(
                analyticsCatalog == null ? null : analyticsCatalog.getPages(),
                name,
                KEY_PAGE_ID
        );
        logLookupResult("页面 ID 查找", name, association, analyticsCatalog, "仅页面",
                association == null
                        ? (analyticsCatalog == null ? "配置目录尚未加载" : "无完全相同的 URL 或名称")
                        : matchBasis(analyticsCatalog, association, name));
        return association == null ? null : association.getId();
    }

    /**
     * Same as getAnalyticsPageIdByName but searches only the mini-app list.
     */
    public String getAnalyticsAppIdByName(String name) {
        StatisticsAssociation association = findByNameOrUrl(
                analyticsCatalog == null ? null : analyticsCatalog.getMiniApps(),
                name,
                KEY_MINI_PROGRAM_ID
        );
        logLookupResult("小程序 ID 查找", name, association, analyticsCatalog, "仅小程序",
                association == null
                        ? (analyticsCatalog == null ? "配置目录尚未加载" : "无完全相同的 URL 或名称")
                        : matchBasis(analyticsCatalog, association, name));
        return association == null ? null : association.getId();
    }

    /**
     * A non-null callback is called exactly once on the main thread: with null for empty input, an
     * unusable SDK, a failed load or no match, and with the page or mini-app hit otherwise.
     */
    public void getPageOrAppByUrl(final String value, final MatchCallback matchCallback) {
        debugLog("匹配", "请求查询页面/小程序：value=" + printable(value)
                + ", priority=页面>小程序");
        if (TextUtils.isEmpty(value) || !needTrack()) {
            debugLog("匹配", "查询页面/小程序跳过："
                    + (TextUtils.isEmpty(value) ? "value 为空" : trackingUnavailableReason()));
            if (matchCallback != null) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        matchCallback.onMatch(null);
                    }
                });
            }
            return;
        }
        ensureCatalogLoaded(new CatalogCallback() {
            @Override
            public void onLoaded(boolean success, StatisticsCatalog catalog) {
                // A null callback still triggers the catalog load; only the lookup is skipped.
                if (matchCallback != null) {
                    StatisticsAssociation association = success ? getPageOrProgramInfoByName(value) : null;
                    if (!success) {
                        debugLog("匹配", "查询页面/小程序失败：配置未加载成功，value="
                                + printable(value));
                    }
                    matchCallback.onMatch(association);
                }
            }
        });
    }

    /**
     * Receives a page or mini-app association, or null.
     */
    public interface MatchCallback {
        void onMatch(StatisticsAssociation association);
    }

    /**
     * When the catalog is ready and the caller is on the main thread, postToMain runs the callback
     * inline, before this method returns. Otherwise the request goes through the download queue.
     */
    private void ensureCatalogLoaded(final CatalogCallback callback) {
        synchronized (configLock) {
            if (downloadSuccess && analyticsCatalog != null) {
                final StatisticsCatalog readyCatalog = analyticsCatalog;
                debugLog("配置", "匹配前检查：配置已就绪，" + catalogSummary(readyCatalog));
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(true, readyCatalog);
                    }
                });
                return;
            }
        }

        debugLog("配置", "匹配前检查：配置尚未就绪，准备下载或等待现有下载任务");
        // Adapts DownloadCallback to CatalogCallback so the matchers can share the download queue.
        downloadAnalyticsInfo(new DownloadCallback() {
            @Override
            public void onFinish(boolean success, StatisticsCatalog catalog) {
                callback.onLoaded(success, catalog);
            }
        });
    }

    /**
     * success is false whenever the SDK was unusable, the download or parsing failed, or a reset
     * cancelled the request.
     */
    public interface CatalogCallback {
        void onLoaded(boolean success, StatisticsCatalog catalog);
    }

    /**
     * Runs on the executor thread and never throws: every failure, including a bad URL, a non-200
     * status, an I/O error or a parse failure, becomes FetchResult(false, empty catalog).
     */
    private FetchResult fetchAnalyticsCatalog() {
        String urlValue = getAnalyticsInfoUrl();
        if (TextUtils.isEmpty(urlValue)) {
            debugLog("配置", "配置下载失败：解析后的配置地址为空；请检查 configUrl 和 appId");
            return new FetchResult(false, new StatisticsCatalog());
        }
        if (!isValidHttpUrl(urlValue)) {
            debugLog("配置", "配置下载失败：解析后的地址不是有效的 HTTP/HTTPS URL"
                    + "，url=" + printable(urlValue));
            return new FetchResult(false, new StatisticsCatalog());
        }
        HttpURLConnection connection = null;
        try {
            debugLog("配置", "发起 HTTP GET：url=" + printable(urlValue)
                    + ", connectTimeoutMs=15000, readTimeoutMs=15000");
            URL url = new URL(urlValue);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 15000 ms. A timeout raises an exception, which
            // the catch below turns into a failed result.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("GET");
            connection.connect();

            int code = connection.getResponseCode();
            // Only status 200 is accepted; any other code, such as 204 or 304, counts as a failed
            // download.
            if (code != 200) {
                debugLog("配置", "配置下载失败：HTTP 状态码不是 200"
                        + "，code=" + code
                        + ", message=" + printable(connection.getResponseMessage())
                        + ", url=" + printable(urlValue));
                return new FetchResult(false, new StatisticsCatalog());
            }

            InputStream inputStream = connection.getInputStream();
            String response = readAll(inputStream);
            // responseBytes is measured after readAll has joined the lines without separators and
            // the result is re-encoded as UTF-8, so it can differ from the number of bytes
            // received.
            debugLog("配置", "配置下载成功：HTTP 200，responseBytes="
                    + response.getBytes("UTF-8").length
                    + ", url=" + printable(urlValue));
            return parseCatalog(response);
        } catch (Exception e) {
            debugLog("配置", "配置下载异常："
                    + e.getClass().getSimpleName()
                    + ": " + safeThrowableMessage(e)
                    + ", url=" + printable(urlValue), e);
            return new FetchResult(false, new StatisticsCatalog());
        } finally {
            // disconnect runs on every path, including the non-200 return and exceptions.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The body must be a JSON object whose code field equals 0. A missing code reads as -1 and
     * fails, as do empty bodies and invalid JSON.
     */
    private FetchResult parseCatalog(String json) {
        if (TextUtils.isEmpty(json)) {
            debugLog("配置", "配置解析失败：响应体为空");
            return new FetchResult(false, new StatisticsCatalog());
        }
        try {
            JSONObject root = new JSONObject(json);
            long code = root.optLong("code", -1L);
            if (code != 0L) {
                debugLog("配置", "配置解析失败：业务 code=" + code
                        + ", message=" + printable(root.optString("message", root.optString("msg"))));
                return new FetchResult(false, new StatisticsCatalog());
            }
            // A missing data node still counts as success with an empty catalog. That catalog is
            // cached as ready, so no new download happens until the next init and every lookup
            // misses.
            StatisticsCatalog catalog = parseCatalogData(root.optJSONObject("data"));
            if (root.optJSONObject("data") == null) {
                debugLog("配置", "配置解析成功但 data 节点缺失，将使用空配置目录");
            }
            debugLog("配置", "配置解析成功：" + catalogSummary(catalog));
            return new FetchResult(true, catalog);
        } catch (Exception e) {
            debugLog("配置", "配置解析失败：JSON 格式异常"
                    + "，" + e.getClass().getSimpleName()
                    + ": " + safeThrowableMessage(e), e);
            return new FetchResult(false, new StatisticsCatalog());
        }
    }

    /**
     * Reads the module, page and miniApp arrays; a missing array leaves its list empty, and a null
     * data object gives a fully empty catalog.
     */
    private static StatisticsCatalog parseCatalogData(JSONObject data) {
        StatisticsCatalog catalog = new StatisticsCatalog();
        if (data == null) {
            return catalog;
        }
        fillEntries(data.optJSONArray("module"), catalog.getModules());
        fillEntries(data.optJSONArray("page"), catalog.getPages());
        fillEntries(data.optJSONArray("miniApp"), catalog.getMiniApps());
        return catalog;
    }

    /**
     * Parses without logging. Unlike parseCatalog, it returns null rather than an empty catalog
     * when code is not 0 or any exception occurs while parsing.
     */
    public static StatisticsCatalog parseCatalogJson(String json) {
        try {
            JSONObject root = new JSONObject(json);
            if (root.optLong("code", -1L) != 0L) {
                return null;
            }
            return parseCatalogData(root.optJSONObject("data"));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Elements that are not JSON objects are skipped. Missing id, name, code or url fields become
     * empty strings through optString, and findByNameOrUrl ignores empty url and name values, so
     * an entry with neither can never match.
     */
    private static void fillEntries(JSONArray arr, List<StatisticsCatalog.Entry> out) {
        if (arr == null) {
            return;
        }
        for (int i = 0; i < arr.length(); i++) {
            JSONObject item = arr.optJSONObject(i);
            if (item == null) {
                continue;
            }
            out.add(new StatisticsCatalog.Entry()
                    .setId(item.optString("id"))
                    .setName(item.optString("name"))
                    .setCode(item.optString("code"))
                    .setUrl(item.optString("url")));
        }
    }

    /**
     * Returns an empty string when either the config base or the app id is empty, which
     * fetchAnalyticsCatalog treats as a failure.
     */
    public String getAnalyticsInfoUrl() {
        return resolveAnalyticsInfoUrl(
                getResolvedAnalyticsConfigBaseUrl(),
                getResolvedAnalyticsAppId()
        );
    }

    private String getResolvedAnalyticsAppId() {
        return currentAnalyticsAppId;
    }

    private String getResolvedAnalyticsConfigBaseUrl() {
        return currentAnalyticsConfigBaseUrl;
    }

    /**
     * Rules are tried in order after trimming. With app id 42: "cfg/%s" gives "cfg/42";
     * "cfg/{appId}.json" gives "cfg/42.json"; "cfg/all.json" is used as-is; "cfg/" gives
     * "cfg/42.json"; "cfg" gives "cfg/42.json".
     */
    public static String resolveAnalyticsInfoUrl(String configUrl, String analyticsAppId) {
        String resolvedConfigUrl = configUrl == null ? "" : configUrl.trim();
        String resolvedAnalyticsAppId = analyticsAppId == null ? "" : analyticsAppId.trim();
        if (isEmptyValue(resolvedConfigUrl) || isEmptyValue(resolvedAnalyticsAppId)) {
            return "";
        }
        // String.replace substitutes every occurrence of %s, not just the first.
        if (resolvedConfigUrl.contains("%s")) {
            return resolvedConfigUrl.replace("%s", resolvedAnalyticsAppId);
        }
        if (resolvedConfigUrl.contains("{appId}")) {
            return resolvedConfigUrl.replace("{appId}", resolvedAnalyticsAppId);
        }
        // A base ending in .json is used as given, and the app id is ignored.
        if (resolvedConfigUrl.endsWith(".json")) {
            return resolvedConfigUrl;
        }
        if (resolvedConfigUrl.endsWith("/")) {
            return resolvedConfigUrl + resolvedAnalyticsAppId + ".json";
        }
        return resolvedConfigUrl + "/" + resolvedAnalyticsAppId + ".json";
    }

    private static boolean isEmptyValue(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * A download is allowed only when none is running and the cache is not already complete. For
     * example, (false, false, false) starts a download, (true, true, false) does not, and any call
     * with downloadInProgress true does not.
     */
    public static boolean shouldStartConfigDownload(boolean cachedSuccess,
                                                    boolean hasCatalog,
                                                    boolean downloadInProgress) {
        return (!cachedSuccess || !hasCatalog) && !downloadInProgress;
    }

    public static boolean isValidHttpUrl(String urlValue) {
        if (isEmptyValue(urlValue)) {
            return false;
        }
        try {
            URL url = new URL(urlValue);
            String protocol = url.getProtocol();
            return ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))
                    && !isEmptyValue(url.getHost());
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Runs the task inline when already on the main thread; otherwise it is queued on the main
     * looper. Either way, callbacks always run on the main thread.
     */
    private void postToMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Returns true for the first call with a given type and id on the current local day, recording
     * the day at the same time. Later calls that day return false. A missing context or id always
     * counts as first and records nothing.
     */
    private boolean isTodayFirst(String type, String id) {
        if (appContext == null || TextUtils.isEmpty(id)) {
            debugLog("首次标记", "按首次处理：context 或 id 为空"
                    + "，type=" + printable(type)
                    + ", id=" + printable(id));
            return true;
        }
        // For example, type TYPE_PAGE and id p1 give the key day_TYPE_PAGE_p1.
        String key = PREF_KEY_DAY_PREFIX + type + "_" + id;
        String today = currentDay();
        SharedPreferences prefs = prefs(appContext);
        String previousDay = prefs.getString(key, "");
        if (!isFirstForDay(previousDay, today)) {
            debugLog("首次标记", "今日已进入：type=" + printable(type)
                    + ", id=" + printable(id)
                    + ", day=" + printable(today));
            return false;
        }
        // The day is recorded as soon as the check runs, before the enter event is sent, so a
        // second check the same day returns false even if that event was never delivered.
        prefs.edit().putString(key, today).apply();
        debugLog("首次标记", "今日首次进入：type=" + printable(type)
                + ", id=" + printable(id)
                + ", previousDay=" + printable(previousDay)
                + ", currentDay=" + printable(today));
        return true;
    }

    /**
     * An empty previous day (never seen) returns true, an equal day returns false, and a null
     * current day always returns false.
     */
    public static boolean isFirstForDay(String previousDay, String currentDay) {
        return currentDay != null && !currentDay.equals(previousDay);
    }

    /**
     * Null input gives an empty mutable map, so the event methods can always pass the result to
     * trackMap.
     */
    private static Map<String, Object> copyStringMap(Map<String, String> source) {
        Map<String, Object> map = new HashMap<>();
        if (source != null) {
            map.putAll(source);
        }
        return map;
    }

    /**
     * Only a String news_title is rewritten through StatisticsHtmlUtils.delHtmlTag. Other keys and
     * a missing title pass through unchanged, and null input becomes an empty map.
     */
    public static Map<String, Object> normalizeNewsParams(Map<String, String> source) {
        Map<String, Object> params = copyStringMap(source);
        Object newsTitle = params.get("news_title");
        if (newsTitle instanceof String) {
            params.put("news_title", StatisticsHtmlUtils.delHtmlTag((String) newsTitle));
        }
        return params;
    }

    /**
     * All flags share one private preferences file, named by PREFS_NAME.
     */
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses the local calendar. The month is Calendar's zero-based MONTH plus one, with no zero
     * padding. The string is only compared for equality, so the format just has to stay the same
     * from day to day.
     */
    private String currentDay() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return c.get(java.util.Calendar.YEAR) + "-"
                + (c.get(java.util.Calendar.MONTH) + 1) + "-"
                + c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Pairs the download outcome with its catalog. The catalog is non-null on every path in
     * fetchAnalyticsCatalog and parseCatalog.
     */
    public static final class FetchResult {
        public final boolean success;
        public final StatisticsCatalog catalog;

        public FetchResult(boolean success, StatisticsCatalog catalog) {
            this.success = success;
            this.catalog = catalog;
        }
    }

    /**
     * Receives the download result on the main thread; catalog is never null in the calls made
     * here.
     */
    public interface DownloadCallback {
        void onFinish(boolean success, StatisticsCatalog catalog);
    }

    /**
     * The URL argument is matched first, and since findByNameOrUrl also compares entry names, a
     * pageUrl of "x" hits a page whose name is "x". The name argument is tried only when the URL
     * misses.
     */
    public StatisticsAssociation getPageInfoByUrlOrName(String pageUrl, String pageName) {
        StatisticsCatalog catalog = analyticsCatalog;
        if (catalog == null) {
            debugLog("匹配", "页面查找失败：配置目录尚未加载"
                    + "，url=" + printable(pageUrl)
                    + ", name=" + printable(pageName));
            return null;
        }
        if (!TextUtils.isEmpty(pageUrl)) {
            StatisticsAssociation byUrl = findByNameOrUrl(catalog.getPages(), pageUrl, KEY_PAGE_ID);
            if (byUrl != null) {
                logLookupResult("页面查找", pageUrl, byUrl, catalog, "URL>名称", "URL 参数命中");
                return byUrl;
            }
            debugLog("匹配", "页面 URL 未命中，继续使用名称匹配：url=" + printable(pageUrl));
        }
        if (!TextUtils.isEmpty(pageName)) {
            StatisticsAssociation byName = findByNameOrUrl(catalog.getPages(), pageName, KEY_PAGE_ID);
            logLookupResult("页面查找", pageName, byName, catalog, "URL>名称",
                    byName == null ? "URL 和名称均无完全匹配项" : "名称参数命中");
            return byName;
        }
        debugLog("匹配", "页面查找失败：URL 未命中且 name 为空"
                + "，url=" + printable(pageUrl)
                + ", " + catalogSummary(catalog));
        return null;
    }

    /**
     * Pages are searched before mini apps. A value that matches both returns the page, and each
     * search checks URLs before names.
     */
    public StatisticsAssociation getPageOrProgramInfoByName(String nameOrUrl) {
        if (TextUtils.isEmpty(nameOrUrl)) {
            debugLog("匹配", "页面/小程序查找失败：输入值为空");
            return null;
        }
        StatisticsCatalog catalog = analyticsCatalog;
        if (catalog == null) {
            debugLog("匹配", "页面/小程序查找失败：配置目录尚未加载"
                    + "，value=" + printable(nameOrUrl));
            return null;
        }
        StatisticsAssociation page = findByNameOrUrl(catalog.getPages(), nameOrUrl, KEY_PAGE_ID);
        if (page != null) {
            logLookupResult("页面/小程序查找", nameOrUrl, page, catalog, "页面>小程序",
                    matchBasis(catalog, page, nameOrUrl));
            return page;
        }
        StatisticsAssociation program = findByNameOrUrl(catalog.getMiniApps(), nameOrUrl, KEY_MINI_PROGRAM_ID);
        logLookupResult("页面/小程序查找", nameOrUrl, program, catalog, "页面>小程序",
                program == null
                        ? "页面和小程序中均无完全相同的 URL 或名称"
                        : matchBasis(catalog, program, nameOrUrl));
        return program;
    }

    /**
     * Because pages are searched first, a name shared by a page and a mini app resolves to the
     * page and is rejected here, so no mini-app event is sent.
     */
    private void matchWxMiniProgram(String name, boolean enter) {
        StatisticsAssociation association = getPageOrProgramInfoByName(name);
        if (association != null && KEY_MINI_PROGRAM_ID.equals(association.getKey())) {
            debugLog("匹配", "微信小程序匹配成功并执行" + actionName(enter)
                    + "：" + describeAssociation(association));
            if (enter) {
                openWxMiniProgram(association.getId(), association.getName(),
                        isTodayFirst(TYPE_APP_PROGRAM, association.getId()));
            } else {
                exitMiniProgram(association.getId(), association.getName());
            }
        } else if (association == null) {
            debugLog("匹配", "微信小程序匹配失败：页面和小程序中均未命中"
                    + "，name=" + printable(name));
        } else {
            debugLog("匹配", "微信小程序匹配拒绝：命中的是页面而不是小程序，"
                    + describeAssociation(association));
        }
    }

    /**
     * Sends the same events and fields as openMiniProgram.
     */
    public void openWxMiniProgram(String miniAppId, String miniAppName, boolean isFirstTime) {
        timeEvent(EVENT_MINI_APP_EXIT);
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_MINI_PROGRAM_ID, miniAppId);
        params.put("mini_app_name", miniAppName);
        params.put("is_first_time", isFirstTime ? 1 : 0);
        trackMap(EVENT_MINI_APP_ENTER, params);
    }

    /**
     * Sends MiniAppView without a timeEvent call; the matching enter method already made that
     * call.
     */
    public void quitMiniProgram(String miniAppId, String miniAppName) {
        Map<String, String> map = new HashMap<>();
        map.put("mini_app_id", miniAppId);
        map.put("mini_app_name", miniAppName);
        Map<String, Object> params = new HashMap<>(map);
        trackMap(EVENT_MINI_APP_EXIT, params);
    }

    /**
     * Lookup uses the page-then-mini-app order; a miss only logs.
     */
    private void matchAppOrPage(String value, boolean enter) {
        StatisticsAssociation association = getPageOrProgramInfoByName(value);
        if (association != null) {
            matchPageOrApp(association, enter);
        } else {
            debugLog("匹配", "页面/小程序匹配结束：配置中无完全相同的 URL 或名称"
                    + "，value=" + printable(value));
        }
    }

    /**
     * Dispatches on the association's key. Module associations fall into the unsupported branch,
     * and none of the last* ids are updated here.
     */
    public void matchPageOrApp(StatisticsAssociation association, boolean enter) {
        if (association == null) {
            debugLog("匹配", "页面/小程序事件跳过：association 为空");
        } else if (KEY_MINI_PROGRAM_ID.equals(association.getKey())) {
            debugLog("匹配", "执行小程序" + actionName(enter) + "事件："
                    + describeAssociation(association));
            if (enter) {
                openMiniProgram(association.getId(), association.getName(),
                        isTodayFirst(TYPE_APP_PROGRAM, association.getId()));
            } else {
                exitMiniProgram(association.getId(), association.getName());
            }
        } else if (KEY_PAGE_ID.equals(association.getKey())) {
            debugLog("匹配", "执行页面" + actionName(enter) + "事件："
                    + describeAssociation(association));
            if (enter) {
                pageEnter(association.getId(), isTodayFirst(TYPE_PAGE, association.getId()));
            } else {
                exitPage(association.getId());
            }
        } else {
            debugLog("匹配", "页面/小程序事件跳过：不支持的关联类型，"
                    + describeAssociation(association));
        }
    }

    /**
     * Example: with lastModuleId "A", a match for B exits A (still stamped A), clears moduleId,
     * sets it to B, sends ModuleEnter for B and stores B. A second match for B skips both the exit
     * and the enter.
     */
    private void matchModuleIdByName(String name, boolean clearModuleIdWhenMismatch) {
        StatisticsAssociation association = getAssociationInfoByName(name);
        if (association != null && KEY_MODULE_ID.equals(association.getKey())) {
            if (!TextUtils.isEmpty(lastModuleId) && !TextUtils.equals(lastModuleId, association.getId())) {
                debugLog("匹配", "板块发生切换：先退出旧板块，oldModuleId=" + printable(lastModuleId)
                        + ", newModuleId=" + printable(association.getId()));
                // The exit is sent before setModuleId so the ModuleView event carries the old
                // module's id rather than the new one.
                moduleExit(true);
            }
            // moduleId is set before the enter call so trackMap stamps ModuleEnter with the new
            // id.
            setModuleId(association.getId());
            // lastModuleId still holds the previous match at this point, so the two ids are equal
            // only when the same module is matched again.
            if (!TextUtils.isEmpty(lastModuleId) && TextUtils.equals(lastModuleId, association.getId())) {
                debugLog("匹配", "板块匹配成功但不重复进入：当前已是 moduleId="
                        + printable(association.getId()));
            } else {
                debugLog("匹配", "板块匹配成功并执行进入："
                        + describeAssociation(association));
                moduleEnter(association.getId(), isTodayFirst(TYPE_MODULE, association.getId()));
            }
            lastModuleId = association.getId();
        } else if (shouldClearModuleOnNoMatch(association, clearModuleIdWhenMismatch)) {
            debugLog("匹配", "板块未命中，按 clearByNoMatch=true 退出并清除当前板块"
                    + "：name=" + printable(name)
                    + ", currentModuleId=" + printable(lastModuleId)
                    + (association == null ? "" : ", 实际命中=" + describeAssociation(association)));
            moduleExit(true);
            lastModuleId = "";
        } else {
            debugLog("匹配", "板块未命中但保留当前板块：name=" + printable(name)
                    + ", clearByNoMatch=" + clearModuleIdWhenMismatch
                    + (association == null ? "" : ", 实际命中=" + describeAssociation(association)));
        }
    }

    /**
     * Returns true only when clearing is requested and the lookup missed or hit something other
     * than a module; a module hit or a false flag always keeps the current module.
     */
    public static boolean shouldClearModuleOnNoMatch(StatisticsAssociation association,
                                                     boolean clearModuleIdWhenMismatch) {
        return clearModuleIdWhenMismatch
                && (association == null || !KEY_MODULE_ID.equals(association.getKey()));
    }

    /**
     * For each association type, a switch to a different id first exits the previous one, a repeat
     * of the current id sends no new enter, and the matching last* field then records the new id.
     */
    private void matchAnalyticsIdByName(String name) {
        StatisticsAssociation association = getAssociationInfoByName(name);
        if (association == null) {
            debugLog("匹配", "通用进入匹配结束：未找到可执行的板块、小程序或页面"
                    + "，name=" + printable(name));
            return;
        }
        if (KEY_MODULE_ID.equals(association.getKey())) {
            if (!TextUtils.isEmpty(lastModuleId) && !TextUtils.equals(lastModuleId, association.getId())) {
                debugLog("匹配", "板块发生切换：先退出 oldModuleId=" + printable(lastModuleId));
                moduleExit(true);
            }
            setModuleId(association.getId());
            if (!TextUtils.isEmpty(lastModuleId) && TextUtils.equals(lastModuleId, association.getId())) {
                debugLog("匹配", "通用匹配命中当前板块，不重复进入："
                        + describeAssociation(association));
            } else {
                debugLog("匹配", "通用匹配执行板块进入："
                        + describeAssociation(association));
                moduleEnter(association.getId(), isTodayFirst(TYPE_MODULE, association.getId()));
            }
            lastModuleId = association.getId();
        } else if (KEY_MINI_PROGRAM_ID.equals(association.getKey())) {
            if (!TextUtils.isEmpty(lastMiniProgramId) && !TextUtils.equals(lastMiniProgramId, association.getId())) {
                debugLog("匹配", "小程序发生切换：先退出 oldMiniAppId=" + printable(lastMiniProgramId));
                miniProgramExit();
            }
            if (!TextUtils.isEmpty(lastMiniProgramId) && TextUtils.equals(lastMiniProgramId, association.getId())) {
                debugLog("匹配", "通用匹配命中当前小程序，不重复进入："
                        + describeAssociation(association));
            } else {
                debugLog("匹配", "通用匹配执行小程序进入："
                        + describeAssociation(association));
                openMiniProgram(association.getId(), association.getName(),
                        isTodayFirst(TYPE_APP_PROGRAM, association.getId()));
            }
            // The name is stored alongside the id so a later miniProgramExit reports the matching
            // name.
            lastMiniProgramId = association.getId();
            lastMiniProgramName = association.getName();
        } else if (KEY_PAGE_ID.equals(association.getKey())) {
            if (!TextUtils.isEmpty(lastPageId) && !TextUtils.equals(lastPageId, association.getId())) {
                debugLog("匹配", "页面发生切换：先退出 oldPageId=" + printable(lastPageId));
                pageExit();
            }
            if (!TextUtils.isEmpty(lastPageId) && TextUtils.equals(lastPageId, association.getId())) {
                debugLog("匹配", "通用匹配命中当前页面，不重复进入："
                        + describeAssociation(association));
            } else {
                debugLog("匹配", "通用匹配执行页面进入："
                        + describeAssociation(association));
                pageEnter(association.getId(), isTodayFirst(TYPE_PAGE, association.getId()));
            }
            lastPageId = association.getId();
        }
    }

    /**
     * Sends an exit for whatever the name resolves to, even if it was never entered. The
     * current-state fields are cleared only when they point at that same id.
     */
    private void matchAnalyticsExitByName(String name) {
        StatisticsAssociation association = getAssociationInfoByName(name);
        if (association == null) {
            debugLog("匹配", "通用退出匹配结束：未找到可退出的板块、小程序或页面"
                    + "，name=" + printable(name));
            return;
        }
        debugLog("匹配", "通用匹配执行" + associationType(association.getKey())
                + "退出：" + describeAssociation(association));
        if (KEY_MODULE_ID.equals(association.getKey())) {
            // The exited module is made current for the exit event, because trackMap stamps
            // module_id from moduleId.
            String previousModuleId = moduleId;
            // Example: with moduleId "A" current, exiting "B" sets moduleId to B, sends ModuleView
            // stamped B, then restores A because lastModuleId is not B.
            setModuleId(association.getId());
            moduleExit(association.getId());
            // Only exiting the current module clears it; any other module exit leaves the previous
            // moduleId in place.
            if (TextUtils.equals(lastModuleId, association.getId())) {
                clearModuleId();
                lastModuleId = "";
            } else {
                setModuleId(previousModuleId);
            }
        } else if (KEY_MINI_PROGRAM_ID.equals(association.getKey())) {
            // lastMiniProgramId and its name are cleared only when the exited mini app is the
            // current one.
            exitMiniProgram(association.getId(), association.getName());
            if (TextUtils.equals(lastMiniProgramId, association.getId())) {
                lastMiniProgramId = "";
                lastMiniProgramName = "";
            }
        } else if (KEY_PAGE_ID.equals(association.getKey())) {
            exitPage(association.getId());
            if (TextUtils.equals(lastPageId, association.getId())) {
                lastPageId = "";
            }
        }
    }

    /**
     * Modules are searched first, then mini apps, then pages. Within each list, URLs are checked
     * before names, and the first hit wins.
     */
    public StatisticsAssociation getAssociationInfoByName(String name) {
        if (TextUtils.isEmpty(name)) {
            debugLog("匹配", "通用查找失败：输入值为空");
            return null;
        }
        StatisticsCatalog catalog = analyticsCatalog;
        if (catalog == null) {
            debugLog("匹配", "通用查找失败：配置目录尚未加载"
                    + "，value=" + printable(name));
            return null;
        }
        StatisticsAssociation association = findByNameOrUrl(catalog.getModules(), name, KEY_MODULE_ID);
        if (association == null) {
            association = findByNameOrUrl(catalog.getMiniApps(), name, KEY_MINI_PROGRAM_ID);
        }
        if (association == null) {
            association = findByNameOrUrl(catalog.getPages(), name, KEY_PAGE_ID);
        }
        logLookupResult("通用查找", name, association, catalog, "板块>小程序>页面",
                association == null
                        ? "所有分类均无完全相同的 URL 或名称"
                        : matchBasis(catalog, association, name));
        return association;
    }

    /**
     * Uses the same priority as getAssociationInfoByName but is static and does no logging, so it
     * works on any catalog, not just the cached one.
     */
    public static StatisticsAssociation findAssociationByName(StatisticsCatalog catalog, String name) {
        if (catalog == null || isEmptyValue(name)) {
            return null;
        }
        StatisticsAssociation association = findByNameOrUrl(catalog.getModules(), name, KEY_MODULE_ID);
        if (association != null) {
            return association;
        }
        association = findByNameOrUrl(catalog.getMiniApps(), name, KEY_MINI_PROGRAM_ID);
        if (association != null) {
            return association;
        }
        return findByNameOrUrl(catalog.getPages(), name, KEY_PAGE_ID);
    }

    /**
     * Makes two passes: every entry's URL is checked before any name. For entries [{name:"Home",
     * url:"x"}, {name:"x", url:"y"}], the input "x" returns the first entry. Comparison is exact
     * and case-sensitive, with no trimming.
     */
    public static StatisticsAssociation findByNameOrUrl(List<StatisticsCatalog.Entry> entries,
                                                       String nameOrUrl,
                                                       String key) {
        if (entries == null || isEmptyValue(nameOrUrl)) {
            return null;
        }
        for (StatisticsCatalog.Entry entry : entries) {
            if (entry == null || isEmptyValue(entry.getUrl())) {
                continue;
            }
            if (nameOrUrl.equals(entry.getUrl())) {
                // Each hit builds a new association carrying the key passed in, not a value read
                // from the entry.
                return new StatisticsAssociation(key, entry.getId(), entry.getName());
            }
        }
        for (StatisticsCatalog.Entry entry : entries) {
            if (entry == null || isEmptyValue(entry.getName())) {
                continue;
            }
            if (nameOrUrl.equals(entry.getName())) {
                return new StatisticsAssociation(key, entry.getId(), entry.getName());
            }
        }
        return null;
    }

    /**
     * Null becomes an empty string and anything else is trimmed, so stored config and ids never
     * carry surrounding whitespace.
     */
    private String safeValue(String value) {
        if (value == null) {
            return "";
        }
        return value.trim();
    }

    /**
     * Increments the generation under the lock, so an in-flight download ignores its own result.
     * It also clears the cache and flags and fails every waiting callback with a fresh empty
     * catalog.
     */
    private void resetCatalogCache() {
        List<DownloadCallback> callbacks;
        long generation;
        synchronized (configLock) {
            configGeneration++;
            generation = configGeneration;
            analyticsCatalog = null;
            downloadInProgress = false;
            downloadSuccess = false;
            callbacks = new ArrayList<>(pendingDownloadCallbacks);
            pendingDownloadCallbacks.clear();
        }
        debugLog("配置", "配置缓存已重置：generation=" + generation
                + ", cancelledCallbacks=" + callbacks.size());
        // Cancelled callbacks are delivered after the lock is released, each on the main thread.
        for (final DownloadCallback item : callbacks) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    item.onFinish(false, new StatisticsCatalog());
                }
            });
        }
    }

    /**
     * The stream is decoded with the platform default charset, and readLine drops line
     * terminators, so a multi-line body is joined into one line before parsing.
     */
    private String readAll(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder responseBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            responseBuilder.append(line);
        }
        reader.close();
        return responseBuilder.toString();
    }

    /**
     * Does nothing unless init enabled logging; messages go to XYLog under the StatisticsSdk tag
     * with the category in brackets.
     */
    private void debugLog(String category, String message, Throwable throwable) {
        if (!debugEnabled) {
            return;
        }
        if (throwable == null) {
            XYLog.d(TAG, "[" + category + "] " + message);
        } else {
            XYLog.d(TAG, "[" + category + "] " + message, throwable);
        }
    }

    private void debugLog(String category, String message) {
        debugLog(category, message, null);
    }

    /**
     * Classifies the base for logging in the same order resolveAnalyticsInfoUrl checks it, so the
     * label names the rule that will apply.
     */
    private String configUrlMode(String configUrl) {
        String value = safeValue(configUrl);
        if (TextUtils.isEmpty(value)) {
            return "空地址";
        }
        if (value.contains("%s")) {
            return "%s模板";
        }
        if (value.contains("{appId}")) {
            return "{appId}模板";
        }
        if (value.endsWith(".json")) {
            return "完整JSON地址";
        }
        return "配置根目录";
    }

    /**
     * Label used in log messages only.
     */
    private String actionName(boolean enter) {
        return enter ? "进入" : "退出";
    }

    /**
     * Unknown keys are shown with the raw key so mismatches stay visible in the logs.
     */
    private String associationType(String key) {
        if (KEY_MODULE_ID.equals(key)) {
            return "板块";
        }
        if (KEY_MINI_PROGRAM_ID.equals(key)) {
            return "小程序";
        }
        if (KEY_PAGE_ID.equals(key)) {
            return "页面";
        }
        return "未知(" + printable(key) + ")";
    }

    /**
     * Formats type, id and name for log messages only.
     */
    private String describeAssociation(StatisticsAssociation association) {
        if (association == null) {
            return "association=null";
        }
        return "type=" + associationType(association.getKey())
                + ", id=" + printable(association.getId())
                + ", name=" + printable(association.getName());
    }

    /**
     * Counts entries per list and treats a null list as zero.
     */
    private String catalogSummary(StatisticsCatalog catalog) {
        if (catalog == null) {
            return "catalog=null";
        }
        return "catalogCount{modules=" + sizeOf(catalog.getModules())
                + ", pages=" + sizeOf(catalog.getPages())
                + ", miniApps=" + sizeOf(catalog.getMiniApps()) + "}";
    }

    private int sizeOf(List<?> values) {
        return values == null ? 0 : values.size();
    }

    /**
     * Checks the same conditions in the same order as needTrack and returns a message for the
     * first that fails; the final message is reached only if every check here passes.
     */
    private String trackingUnavailableReason() {
        if (!initialized) {
            return "SDK 未完成初始化或初始化失败";
        }
        if (analyticsApi == null) {
            return "底层上报引擎不可用";
        }
        if (TextUtils.isEmpty(getResolvedAnalyticsAppId())) {
            return "appId 为空";
        }
        if (!isValidHttpUrl(currentEventsUrl)) {
            return "事件上报地址无效，eventUrl=" + printable(currentEventsUrl);
        }
        return "needTrack()=false";
    }

    /**
     * On a miss the message adds catalog counts and a preview of up to five entries per list, to
     * help compare input values against what the catalog holds.
     */
    private void logLookupResult(String operation,
                                 String input,
                                 StatisticsAssociation association,
                                 StatisticsCatalog catalog,
                                 String priority,
                                 String reason) {
        if (association == null) {
            debugLog("匹配", operation + "失败：value=" + printable(input)
                    + ", priority=" + priority
                    + ", reason=" + reason
                    + "；匹配区分大小写且不自动裁剪输入, "
                    + catalogSummary(catalog)
                    + ", candidatePreview=" + candidatePreview(catalog));
        } else {
            debugLog("匹配", operation + "成功：value=" + printable(input)
                    + ", priority=" + priority
                    + ", reason=" + reason
                    + ", " + describeAssociation(association));
        }
    }

    /**
     * Rescans the list that matches the association's type to report whether a URL or a name
     * equalled the input. The final fallback label is returned when neither loop finds the input.
     */
    private String matchBasis(StatisticsCatalog catalog,
                              StatisticsAssociation association,
                              String input) {
        if (catalog == null || association == null) {
            return "未知";
        }
        List<StatisticsCatalog.Entry> entries;
        if (KEY_MODULE_ID.equals(association.getKey())) {
            entries = catalog.getModules();
        } else if (KEY_MINI_PROGRAM_ID.equals(association.getKey())) {
            entries = catalog.getMiniApps();
        } else if (KEY_PAGE_ID.equals(association.getKey())) {
            entries = catalog.getPages();
        } else {
            return "未知关联类型";
        }
        if (entries != null) {
            for (StatisticsCatalog.Entry entry : entries) {
                if (entry == null || TextUtils.isEmpty(entry.getUrl())) {
                    continue;
                }
                if (TextUtils.equals(input, entry.getUrl())) {
                    return "URL 完全匹配";
                }
            }
            for (StatisticsCatalog.Entry entry : entries) {
                if (entry == null || TextUtils.isEmpty(entry.getName())) {
                    continue;
                }
                if (TextUtils.equals(input, entry.getName())) {
                    return "名称完全匹配";
                }
            }
        }
        return "关联项命中";
    }

    private String candidatePreview(StatisticsCatalog catalog) {
        if (catalog == null) {
            return "<none>";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("modules=").append(entryPreview(catalog.getModules()));
        builder.append(", pages=").append(entryPreview(catalog.getPages()));
        builder.append(", miniApps=").append(entryPreview(catalog.getMiniApps()));
        builder.append("}");
        return builder.toString();
    }

    /**
     * At most five entries are shown. With seven entries the first five appear, followed by ",
     * ...+2".
     */
    private String entryPreview(List<StatisticsCatalog.Entry> entries) {
        if (entries == null || entries.isEmpty()) {
            return "[]";
        }
        int limit = Math.min(entries.size(), 5);
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < limit; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            StatisticsCatalog.Entry entry = entries.get(i);
            if (entry == null) {
                builder.append("<null>");
            } else {
                builder.append("{name=")
                        .append(previewValue(entry.getName()))
                        .append(", url=")
                        .append(previewValue(entry.getUrl()))
                        .append('}');
            }
        }
        if (entries.size() > limit) {
            builder.append(", ...+").append(entries.size() - limit);
        }
        builder.append(']');
        return builder.toString();
    }

    /**
     * A null throwable or an empty message yields a fixed placeholder label instead of "null".
     */
    private String safeThrowableMessage(Throwable throwable) {
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return "无详细信息";
        }
        return printable(throwable.getMessage());
    }

    /**
     * Line breaks become spaces, the text is cut at 500 characters with "..." appended, and the
     * result is wrapped in quotes. Null is shown as <null>.
     */
    private String printable(String value) {
        if (value == null) {
            return "<null>";
        }
        String normalized = value.replace('\n', ' ').replace('\r', ' ');
        if (normalized.length() > 500) {
            normalized = normalized.substring(0, 500) + "...";
        }
        return "\"" + normalized + "\"";
    }

    /**
     * Like printable but with an 80-character limit, so the catalog previews stay short.
     */
    private String previewValue(String value) {
        if (value == null) {
            return "<null>";
        }
        String normalized = value.replace('\n', ' ').replace('\r', ' ');
        if (normalized.length() <= 80) {
            return "\"" + normalized + "\"";
        }
        return "\"" + normalized.substring(0, 80) + "...\"";
    }
}

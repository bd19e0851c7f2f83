/*
 * Fans each statistics event out to a list of statistics services, so callers talk to one object
 * instead of to each analytics backend. A lazily created singleton builds that list once in its
 * private constructor. It resolves each service class through ARouter and keeps only those that
 * resolve to a non-null instance. Every interface method then loops over the list in insertion
 * order. Some methods forward to every service unconditionally, while others first ask each
 * service isInitSdk() and skip any that report false. A lazily created set of visited news ids is
 * also kept here and handed to XYCloudCountManager.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dravator.basic.common.service.statistic.BHStatisticsService;
import com.dravator.basic.common.service.statistic.BaseStatisticsService;
import com.dravator.basic.common.service.statistic.GNHStatisticsService;
import com.dravator.basic.common.service.statistic.IntegralStatisticService;
import com.dravator.basic.common.service.statistic.JMJPTStatisticsService;
import com.dravator.basic.common.service.statistic.MASStatisticsService;
import com.dravator.basic.common.service.statistic.NfzmyStatisticsService;
import com.dravator.basic.common.service.statistic.OtherStatisticService;
import com.dravator.basic.common.service.statistic.PZHStatisticsService;
import com.dravator.basic.common.service.statistic.QinlaiStatisticsService;
import com.dravator.basic.common.service.statistic.SJStatisticsService;
import com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService;
import com.dravator.client.count.XYCloudCountManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 改类作为分发Service
 * 在"AppStatisticUtils()"中添加Service
 */
public class AppStatisticUtils
        implements BaseStatisticsService {

    /**
     * Source-retention marker annotation with no members; the compiler discards it, so it has no
     * effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Param {
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AppStatisticUtils instance;
    /**
     * Dispatch targets, filled through addService. Iteration order equals registration order, so
     * the platform service chosen in the constructor, if one is added, receives each event before
     * the three services appended after it.
     */
    public final ArrayList<BaseStatisticsService> services = new ArrayList<>();
    public long lastActiveTime = 0;

    /**
     * Null until the first addVisitNewsId call creates it; the lookup and remove methods treat
     * null as an empty set.
     */
    public HashSet visitNewsIds;
    public HashSet otherIds;

    /**
     * The unsynchronized check keeps the common path lock-free. The second check inside the lock
     * stops two threads that both saw null from each building an instance, which would run the
     * service registration in the constructor twice.
     */
    public static AppStatisticUtils getInstance() {
        if (instance == null) {
            synchronized (AppStatisticUtils.class) {
                if (instance == null) {
                    instance = new AppStatisticUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The if/else chain compares a fixed string against the listed strings and adds at most one
     * platform service; three services are then always appended. TextUtils.equals needs no null
     * checks. Because this runs inside the first getInstance call, ARouter has to be initialized
     * before that call.
     */
    private AppStatisticUtils() {
        //添加service服务，想要使用哪个平台直接添加改行代码就可以了
        if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "df141da3195ac71e06a5fb753fea2e98")) {
            addService(JMJPTStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c55693f6e045e33145c92906e1378be2") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "56a32ce0b5fe1d0de1b5b6ce01c47667")) {
            addService(BHStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "43f8a9ce3f258ebe2af7bf6c1f304fc1")) {
            addService(PZHStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "57140971316c2dbf979fc9c776b7e5d6")) {
            addService(SJStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "9ec189c90d373e9965c8efa0be2fee4e") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "5c0978a1d1f09c7c3f4b49ec23457b2a")) {
            addService(NfzmyStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "a9ee5fd6f22b764b160cc25fe1a0e912") || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ee04b3f706a2ad94bc520eeb70108b14")) {
            addService(GNHStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "c5e9b3a9d229544a722d29e304e3bab7")
                || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "ea3af047a016883c0d66f10476cf8a06")
                || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "fc3c08891d03dbdd9e318550aad07bbf")) {
            addService(MASStatisticsService.class);
        }
        else if (TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "029c8ca3f9dcb80cc3dbd0a3358f81db")
                || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "47d7330955b81173ef1cd4125d69b665")) {
            addService(QinlaiStatisticsService.class);
        }
        // These three are appended whichever branch above matched, including when none did, so
        // they always follow any platform service in dispatch order.
        addService(IntegralStatisticService.class);
        addService(XYCloudCoinStatisticService.class);
        addService(OtherStatisticService.class);
    }


    /**
     * 把Service添加到服务集合中
     *
     * @param service 服务
     */
    public final void addService(Class service) {
        // navigation(Class) returns the provider instance registered for this class, or null when
        // none is registered. The cast throws ClassCastException if the object found is not a
        // BaseStatisticsService.
        BaseStatisticsService statisticsService = (BaseStatisticsService) ARouter.getInstance().navigation(service);
        // Skipping null keeps the list free of null entries, which every dispatch loop relies on,
        // since none of them null-checks an element. Registering the same class twice adds it
        // twice, and that service then gets every event twice.
        if (statisticsService != null) {
            services.add(statisticsService);
        }
    }

    /**
     * Records a news id as visited; HashSet ignores duplicates, so adding the same id twice leaves
     * a single entry.
     */
    public final void addVisitNewsId(String newsId) {
        if (visitNewsIds == null) {
            visitNewsIds = new HashSet<String>();
            // Runs only when the set is first created, so XYCloudCountManager is handed this one
            // set instance once; ids added afterwards go into that same object.
            XYCloudCountManager.INSTANCE.setVisitNewsIds(visitNewsIds);
        }
        visitNewsIds.add(newsId);
    }

    /**
     * Returns false while the set has never been created. For example, containsVisitNewsId("42")
     * before any addVisitNewsId call gives false without allocating the set.
     */
    public final boolean containsVisitNewsId(String newsId) {
        boolean containsNewsId = false;
        if (visitNewsIds != null) {
            containsNewsId = visitNewsIds.contains(newsId);
        }
        return containsNewsId;
    }

    /**
     * Does nothing before the set exists; removing an id that is not present leaves the set
     * unchanged.
     */
    public final void removeVisitNewsId(String newsId) {
        if (visitNewsIds != null) {
            visitNewsIds.remove(newsId);
        }
    }

    /**
     * Forwards to every service with no isInitSdk check. The same params map object goes to each
     * service in turn, so a change one service makes to it is visible to the services after it.
     */
    @Override
    public final void initSdk(Context context, HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            service.initSdk(context, params);
        }
    }

    /**
     * Only services reporting isInitSdk() true receive base info. With two registered services
     * where only the second is initialized, just the second gets this call.
     */
    @Override
    public final void setBaseInfo(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.setBaseInfo(values);
        }
    }

    @Override
    public final void setLocation(Double latitude, Double longitude) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.setLocation(latitude, longitude);
        }
    }

    /**
     * Page-view events such as this one, down to pageMineAttention, reach every service with no
     * isInitSdk gate, unlike the gated action events further down.
     */
    @Override
    public final void pageNews(String newsId, String newsTitle, String newsType) {
        for (BaseStatisticsService service : services) {
            service.pageNews(newsId, newsTitle, newsType);
        }
    }

    @Override
    public final void pageIntegral() {
        for (BaseStatisticsService service : services) {
            service.pageIntegral();
        }
    }

    @Override
    public final void pageLogin() {
        for (BaseStatisticsService service : services) {
            service.pageLogin();
        }
    }

    @Override
    public final void pageMainColumn(String id, String name) {
        for (BaseStatisticsService service : services) {
            service.pageMainColumn(id, name);
        }
    }

    @Override
    public final void pageCustomColumn(String id, String name, String type) {
        for (BaseStatisticsService service : services) {
            service.pageCustomColumn(id, name, type);
        }
    }

    @Override
    public final void pageMineSecondary(String param) {
        for (BaseStatisticsService service : services) {
            service.pageMineSecondary(param);
        }
    }

    @Override
    public final void pageNewsComments() {
        for (BaseStatisticsService service : services) {
            service.pageNewsComments();
        }
    }

    @Override
    public final void pageMineComments() {
        for (BaseStatisticsService service : services) {
            service.pageMineComments();
        }
    }

    @Override
    public final void pageMineCollection() {
        for (BaseStatisticsService service : services) {
            service.pageMineCollection();
        }
    }

    @Override
    public final void pageMineHistory() {
        for (BaseStatisticsService service : services) {
            service.pageMineHistory();
        }
    }

    @Override
    public final void pageMineAttention() {
        for (BaseStatisticsService service : services) {
            service.pageMineAttention();
        }
    }

    /**
     * Forwarded to all services unconditionally. Nothing here ties it to initSdk, so the order of
     * those two calls is left to the caller.
     */
    @Override
    public final void init(Context context) {
        for (BaseStatisticsService service : services) {
            service.init(context);
        }
    }

    /**
     * Memory callbacks reach every service whether or not it is initialized, and the level value
     * is passed through unchanged.
     */
    @Override
    public final void onTrimMemory(int level) {
        for (BaseStatisticsService service : services) {
            service.onTrimMemory(level);
        }
    }

    @Override
    public final void onLowMemory() {
        for (BaseStatisticsService service : services) {
            service.onLowMemory();
        }
    }

    /**
     * From here on most lifecycle and action events are gated. A service that does not yet report
     * isInitSdk() true misses the event, and nothing here queues the event for later delivery.
     */
    @Override
    public final void appStart(String contentId, String personalId) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.appStart(contentId, personalId);
        }
    }

    /**
     * Both timestamps are passed through untouched; no duration is computed at this level.
     */
    @Override
    public final void appEnd(long startTime, long endTime) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.appEnd(startTime, endTime);
        }
    }

    @Override
    public final void appExit() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.appExit();
        }
    }

    @Override
    public final void readNews(Context context, LifecycleOwner lifecycleOwner, HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.readNews(context, lifecycleOwner, hashMap);
        }
    }

    /**
     * Ungated, so user info reaches services even before they report themselves initialized.
     */
    @Override
    public final void sendUserInfo(String key, String value) {
        for (BaseStatisticsService service : services) {
            service.sendUserInfo(key, value);
        }
    }

    /**
     * The method-name string and the values map are forwarded as given, and neither is checked for
     * null here.
     */
    @Override
    public final void earnCoin(String mothed, HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.earnCoin(mothed, values);
            }
        }
    }

    @Override
    public final void audioPlayWakeup(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.audioPlayWakeup(values);
        }
    }

    @Override
    public final void login(Context context) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.login(context);
            }
        }
    }

    @Override
    public final void loginOut() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.loginOut();
        }
    }

    @Override
    public final void inviteCode() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.inviteCode();
        }
    }

    @Override
    public final void startPlay(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.startPlay(values);
        }
    }

    @Override
    public final void stopPlay(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.stopPlay(values);
        }
    }

    @Override
    public final void receivedOnlinePush(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.receivedOnlinePush(values);
            }
        }
    }

    @Override
    public final void openPushMsg(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.openPushMsg(values);
        }
    }

    @Override
    public final void submitBurst(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.submitBurst(values);
        }
    }

    @Override
    public final void cancelCollect(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.cancelCollect(values);
        }
    }

    @Override
    public final void live(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.live(values);
            }
        }

    }

    @Override
    public final void videoPlay(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.videoPlay(values);
            }
        }
    }

    @Override
    public final void videoPlayEnd(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.videoPlayEnd(values);
            }
        }
    }

    @Override
    public final void shortVideoPlay(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk()) {
                service.shortVideoPlay(values);
            }
        }
    }

    @Override
    public final void search(String keywordIds) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.search(keywordIds);
        }
    }

    /**
     * The dispatcher itself always reports false and does not combine its services' states. Code
     * holding it as a BaseStatisticsService and checking isInitSdk() therefore sees false even
     * when every registered service is initialized.
     */
    @Override
    public final boolean isInitSdk() {
        return false;
    }


    @Override
    public final void clickListNews(HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.clickListNews(params);
        }
    }

    /**
     * Home-navigation clicks and channel switches go to every service ungated, while
     * switchMainNavigation between them is gated.
     */
    @Override
    public final void clickHomeNavigation(HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            service.clickHomeNavigation(params);
        }
    }

    @Override
    public final void switchMainNavigation(HashMap<String, String> params, String bottomNavigation) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.switchMainNavigation(params, bottomNavigation);
        }
    }

    @Override
    public final void switchChannel(HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            service.switchChannel(params);
        }
    }

    /**
     * The raw HashMap parameters here and in the next few methods pass through without type
     * checking; the dispatcher never reads their contents.
     */
    @Override
    public final void addIntegral(HashMap params) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.addIntegral(params);
        }
    }

    @Override
    public final void delayAddIntegral(Context context, LifecycleOwner owner, HashMap params) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.delayAddIntegral(context, owner, params);
        }
    }

    @Override
    public final void applicationVisitIntegral(Context context, LifecycleOwner owner, HashMap params) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.applicationVisitIntegral(context, owner, params);
        }
    }

    @Override
    public final void pageStart(HashMap values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.pageStart(values);
        }
    }

    @Override
    public final void pageEnd(long duration, HashMap params) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.pageEnd(duration, params);
        }
    }

    /**
     * Stay-duration hooks are ungated. The boolean and the channel id are forwarded unchanged, and
     * no timing is measured here.
     */
    @Override
    public final void serviceStayDuration(boolean isPageEnand) {
        for (BaseStatisticsService service : services) {
            service.serviceStayDuration(isPageEnand);
        }
    }

    @Override
    public final void channelStayDuration(boolean isPageEnand, String channelId) {
        for (BaseStatisticsService service : services) {
            service.channelStayDuration(isPageEnand, channelId);
        }
    }

    /**
     * Both ids are forwarded as long values, with no validation such as rejecting zero.
     */
    @Override
    public final void episodehubVisit(long discoveryId, long channelId) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.episodehubVisit(discoveryId, channelId);
        }
    }

    /**
     * Ungated, with no arguments to forward.
     */
    @Override
    public final void playBackEnd() {
        for (BaseStatisticsService service : services) {
            service.playBackEnd();
        }
    }

    @Override
    public final void cancelLike(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.cancelLike(values);
        }
    }

    @Override
    public final void like(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.like(values);
        }
    }

    /**
     * Comment-praise events, including the detail-page variant below, go to every service ungated,
     * unlike like and cancelLike above.
     */
    @Override
    public final void commentPraise(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            service.commentPraise(values);
        }
    }

    @Override
    public final void commentPraiseInNewsDetailPage(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            service.commentPraiseInNewsDetailPage(values);
        }
    }

    @Override
    public final void thirdService(HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.thirdService(hashMap);
        }
    }

    @Override
    public final void share(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.share(values);
        }
    }

    @Override
    public final void comment(Context context, HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.comment(context, values);
        }
    }

    @Override
    public final void collect(HashMap<String, String> values) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.collect(values);
        }
    }

    /**
     * Custom actions are ungated; the action name is passed through exactly as given.
     */
    @Override
    public final void actionCustom(String actionName) {
        for (BaseStatisticsService service : services) {
            service.actionCustom(actionName);
        }
    }

    @Override
    public final void keepOnline() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.keepOnline();
        }
    }

    @Override
    public final void paipaiUpload() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.paipaiUpload();
        }
    }

    /**
     * Gated read-count event. It does not touch visitNewsIds, so marking a news item as visited
     * takes a separate addVisitNewsId call.
     */
    @Override
    public final void addReadCount(String newsId, String newsType) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.addReadCount(newsId, newsType);
        }
    }

    @Override
    public final void pagePaiPaiStart(HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.pagePaiPaiStart(hashMap);
        }
    }

    @Override
    public final void openMiniProgram(HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.openMiniProgram(hashMap);
        }
    }

    /**
     * Registration is ungated and hands the same callback object to every service; the matching
     * remove method below likewise reaches every service.
     */
    @Override
    public final void addReadShareCommentPraiseCallback(TmReadShareCommentPraiseCallback callback) {
        for (BaseStatisticsService service : services) {
            service.addReadShareCommentPraiseCallback(callback);
        }
    }

    @Override
    public final void removeReadShareCommentPraiseCallback(
            TmReadShareCommentPraiseCallback callback) {
        for (BaseStatisticsService service : services) {
            service.removeReadShareCommentPraiseCallback(callback);
        }
    }

    @Override
    public final void openSettingPage() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.openSettingPage();
        }
    }

    /**
     * Ungated, while mediaFollow and the two media question events below it are gated.
     */
    @Override
    public final void copyLink(HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            service.copyLink(hashMap);
        }
    }

    @Override
    public final void mediaFollow(HashMap<String, String> hashMap) {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.mediaFollow(hashMap);
        }
    }

    @Override
    public final void mediaQuestionDetail() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.mediaQuestionDetail();
        }
    }

    @Override
    public final void mediaAnswerQuestion() {
        for (BaseStatisticsService service : services) {
            if (service.isInitSdk())
                service.mediaAnswerQuestion();
        }
    }

    /**
     * Ungated, so every registered service receives the same callback even before it reports
     * itself initialized.
     */
    @Override
    public final void registerUserIdListener(TmUserIdCallback userIdCallback) {
        for (BaseStatisticsService service : services) {
            service.registerUserIdListener(userIdCallback);
        }
    }

    /**
     * Ungated. The result code and body are forwarded as received, and the Map<String, ?> type
     * accepts any value type.
     */
    @Override
    public final void xhTrackProvincePromoEvent(Context context, String resultCode,
                                          Map<String, ?> resultBody) {
        for (BaseStatisticsService service : services) {
            service.xhTrackProvincePromoEvent(context, resultCode,
                    resultBody);
        }
    }
}

/*
 * Turns app events such as login, reading, sharing, liking, commenting, video play and online time
 * into requests that award points to the logged-in user, and passes read counts to
 * ReadCountStatisticServiceImpl. Most handlers map an event to a fixed code string and call
 * addIntegrals. addIntegrals checks login and phone binding, skips codes already awarded today,
 * posts the request, and on success caches the response, raises the cached point total and shows a
 * toast. Reads, video plays and xhVisit links can be deferred. The wait runs in a scope tied to a
 * LifecycleOwner when one is given, or otherwise in a GlobalScope job keyed by id plus code. init
 * must run before any award, since addIntegrals reads localDataManager.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.IntegralStatisticService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback
import com.dravator.basic.common.utils.TmUserIdCallback
import com.dravator.basic.common.utils.ToastOrCountRunnable
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.params.news.AddIntegralParam
import com.dravator.basic.dao.model.response.news.AddIntegralResponse
import com.dravator.basic.dao.model.response.integral.IntegralTaskData
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.IntegralUtil
import com.dravator.basic.dao.utils.SiteUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The class is found through this route path rather than constructed by name.
 */
@Route(path = "/dao/statistic/IntegralStatisticsService")
class IntegralStatisticServiceImpl(var isInit: Boolean = false) : IntegralStatisticService {
    /**
     * Assigned only in init. Reading it earlier, as addIntegrals does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localDataManager: LocalDataManager
    /**
     * Holds one lifecycle coroutine scope per owner. getScope adds each entry once, and the
     * ON_DESTROY observer removes it.
     */
    private val scopeMap = ConcurrentHashMap<LifecycleOwner, CoroutineScope>()
    /**
     * Holds deferred awards started without an owner, keyed by the string id + code. For id "42"
     * and code "read" the key is "42read". A null id gives "nullread".
     */
    private val pendingJobs = hashMapOf<String, Job>()

    override fun initSdk(context: Context, mLocalMap: HashMap<String, String>) {
        isInit = true
    }

    override fun isInitSdk(): Boolean = isInit

    override fun setBaseInfo(params: HashMap<String, String>) {


    }

    /**
     * Each code passes the same-day check separately, so one can be skipped while the other is
     * sent.
     */
    override fun login(context: Context) {
        addIntegrals("login")
        addIntegrals("login_continuous")
    }

    override fun sendUserInfo(userId: String?, sex: String) {


    }

    override fun switchChannel(mLocalMap: HashMap<String, String>) {


    }

    override fun inviteCode() {
        addIntegrals("inviteCode")
    }

    override fun commentPraiseInNewsDetailPage(map: HashMap<String, String>?) {
        this.commentPraise(map)
    }

    override fun mediaAnswerQuestion() {
        addIntegrals("fqa")
    }

    override fun mediaQuestionDetail() {
        addIntegrals("cqa")
    }

    override fun search(keyword: String) {


    }

    override fun clickHomeNavigation(mLocalMap: HashMap<String, String>) {


    }

    /**
     * With IS_DELAYED "true" the read is awarded at once. Otherwise it is deferred only when the
     * id is in the visit list and the read-delay setting is on. Either way a read count is
     * recorded afterwards.
     */
    override fun readNews(context: Context, lifecycleOwner: LifecycleOwner?, map: HashMap<String, String>) {
        val newsId = map["id"]
        val contentType = map["content_type"]
        val outLink = map["url"]

        if (map["IS_DELAYED"] == "true") {
            addIntegrals("read", newsId)
        } else {
            if (AppStatisticUtils.getInstance().containsVisitNewsId(newsId) &&
                ConfigUtils.shouldStatisticNewsReadDelay()) {
                // Writes into the caller's map so that addIntegral finds the code when the wait
                // ends.
                map["code"] = "read"
                delayAddIntegral(context, lifecycleOwner, map)
            } else {
                addIntegrals("read", newsId)
            }
        }
        // The liveId path needs the config key to be present and also true; otherwise the news id
        // and content type are counted.
        if (isNewLiveOutLink(contentType, outLink) && ConfigUtils.has("statisticNewLiveReadCount") && ConfigUtils.getBoolean(
                "statisticNewLiveReadCount"
            )
        ) {
            // 外链-新直播 使用liveId计算统计浏览量和评论数
            val uri = Uri.parse(outLink!!.replace("#", ""))
            // The "#" is removed so a hash-routed link keeps its query. For example,
            // ".../xhmm-live-h5/#/?liveId=7" becomes ".../xhmm-live-h5//?liveId=7", and liveId
            // reads "7". With the "#" kept, that part is a fragment and the lookup returns null.
            val liveId = uri.getQueryParameter("liveId")
            ReadCountStatisticServiceImpl.addReadCount(liveId, "53")
        } else {
            ReadCountStatisticServiceImpl.addReadCount(newsId, contentType)
        }
    }

    override fun cancelCollect(map: HashMap<String, String>) {

    }

    override fun thirdService(map: HashMap<String, String>) {


    }

    override fun videoPlay(map: HashMap<String, String>?) {
        if (map == null) return
        val newsId = map["id"]
        // The wait uses the configured seconds times 1000. After the wait the visit list is
        // checked again, and view_video is awarded only if the id is still present.
        if (AppStatisticUtils.getInstance().containsVisitNewsId(newsId) && ConfigUtils.shouldStatisticVideoNewsReadDelay()) {
            // This coroutine is not tied to any lifecycle, so the wait continues after the screen
            // goes away.
            GlobalScope.launch(Dispatchers.Main) {
                delay(ConfigUtils.getStatisticVideoNewsReadDelayTime() * 1000L)
                if (AppStatisticUtils.getInstance().containsVisitNewsId(newsId)) {
                    addIntegrals("view_video", newsId)
                }
            }
        } else {
            addIntegrals("view_video", newsId)
        }
    }

    /**
     * Only the read count is recorded here; no points are requested.
     */
    override fun clickListNews(map: HashMap<String, String>) {
        val newsId = map["id"]
        val contentType = map["content_type"]
        ReadCountStatisticServiceImpl.addReadCount(newsId, contentType)

    }

    override fun share(map: HashMap<String, String>?) {
        if (map == null) return
        addIntegrals("share", map["id"])
    }

    override fun collect(map: HashMap<String, String>) {
        addIntegrals("hzCollect", map["id"])
    }

    override fun like(map: HashMap<String, String>?) {
        if (map == null) return
        addIntegrals("praise", map["id"])
    }

    override fun commentPraise(map: HashMap<String, String>?) {
        if (map == null) return
        // The comment id is sent as the content id, together with the comment author's id.
        addIntegrals("commentSupport", map["comment_id"], map["comment_user_id"])
    }

    override fun keepOnline() {
        // The config key overrides the site check when present. When the result is true, no
        // keepOnLine award is requested and online recording stops.
        val onlyForXYCloudCoin = if (ConfigUtils.has("statisticKeepOnlineOnlyForXYCloudCoin")) {
            ConfigUtils.getBoolean("statisticKeepOnlineOnlyForXYCloudCoin")
        } else {
            SiteUtil.isSiteLowerH()
        }
        if (onlyForXYCloudCoin) {
            OnlineManager.getInstance().cancelRecord()
        } else {
            addIntegrals("keepOnLine")
        }
    }

    override fun comment(context: Context, map: HashMap<String, String>?) {
        if (map == null) {
            return
        }
        val id = map["id"]
        // limitValue acts as a minimum comment length. With limitValue 10, a 9-character comment
        // earns nothing and a 10-character one earns. A null rule or a limit of 0 awards
        // regardless of length.
        IntegralUtil.requestIntegralRules(context, "comment") {
            if (it != null && it.limitValue > 0) {
                val commentContent = map["comment_content"]
                if (!commentContent.isNullOrEmpty() && commentContent.length >= it.limitValue) {
                    addIntegrals("comment", id)
                }
            } else {
                addIntegrals("comment", id)
            }
        }
    }

    override fun audioPlayWakeup(map: HashMap<String, String>) {
        addIntegrals("qichuanghao", map["id"])
    }

    override fun startPlay(map: HashMap<String, String>?) {


    }

    override fun stopPlay(map: HashMap<String, String>?) {


    }

    override fun live(map: HashMap<String, String>?) {


    }

    override fun pageMainColumn(columnId: String?, isVisit: String?) {


    }

    override fun pageCustomColumn(columns: String?, columnId: String?, title: String?) {


    }

    override fun pageNewsComments() {


    }

    override fun pageMineAttention() {


    }

    override fun pageMineHistory() {


    }

    override fun pageMineComments() {


    }

    override fun pageMineCollection() {


    }

    override fun pageMineSecondary(itemTxt: String) {


    }

    override fun openSettingPage() {


    }

    override fun loginOut() {


    }

    override fun pageIntegral() {


    }

    override fun pageLogin() {


    }

    override fun playBackEnd() {


    }

    override fun submitBurst(data: HashMap<String, String>?) {


    }

    override fun serviceStayDuration(stayDuration: Boolean) {


    }

    override fun channelStayDuration(isInit: Boolean, channelCode: String?) {


    }


    override fun mediaFollow(map: HashMap<String, String>) {
        addIntegrals("follow", map["id"])
    }

    override fun cancelLike(map: HashMap<String, String>?) {


    }

    override fun openPushMsg(params: HashMap<String, String>?) {


    }

    override fun addReadCount(id: String, statisticType: String) {
        ReadCountStatisticServiceImpl.addReadCount(id, statisticType)
    }

    override fun applicationVisitIntegral(context: Context, lifecycleOwner: LifecycleOwner?, map: HashMap<String, String>) {
        map["url"]?.takeIf { it.isNotBlank() }?.let { url ->
            """xhVisit=([^&]*)""".toRegex().find(url)?.groupValues?.getOrNull(1)?.let { code ->
                delayAddIntegral(context, lifecycleOwner, hashMapOf(Pair("code", code)))
            }
        }
    }

    /**
     * A positive configured delay waits that many seconds. Otherwise IntegralUtil fetches the task
     * data for the id and code, and handleTaskData decides between a delay and an immediate award.
     */
    override fun delayAddIntegral(context: Context, lifecycleOwner: LifecycleOwner?, map: HashMap<String, String>) {
        val delayTime = ConfigUtils.getStatisticNewsReadDelayTime()
        if (delayTime > 0) {
            delayAddIntegralBySecond(context, lifecycleOwner, delayTime, map)
        } else {
            val id = map["id"]
            val code = map["code"]
            IntegralUtil.checkAndRequestIntegral(context, id, code) {
                handleTaskData(this, context, lifecycleOwner, map, code, id, it)
            }
        }
    }

    /**
     * With an owner, the job runs in its lifecycle scope, so destroying the owner cancels the
     * pending award. Without an owner, the job is tracked in pendingJobs. In both cases the award
     * goes through addIntegral, which needs "code" in the map.
     */
    fun delayAddIntegralBySecond(context: Context, lifecycleOwner: LifecycleOwner?, delayTime: Int, map: HashMap<String, String>) {
        val id = map["id"]
        val code = map["code"]
        if (lifecycleOwner != null) {
            getScope(lifecycleOwner).launch {
                delay(delayTime * 1000L)
                if (id == null || AppStatisticUtils.getInstance().containsVisitNewsId(id)) {
                    // 第三方跳转统计访问可能不存在访问记录，延时后直接统计
                    addIntegral(map)
                }
            }
        } else {
            // Cancels any earlier job for the same key before storing the new one, so only the
            // latest deferred award for an id and code fires.
            pendingJobs[id + code]?.cancel()
            pendingJobs[id + code] = GlobalScope.launch(Dispatchers.Main) {
                // Cancelling the job makes delay throw CancellationException; it is caught here so
                // the replaced job ends quietly.
                try {
                    delay(delayTime * 1000L)
                    if (id == null || AppStatisticUtils.getInstance().containsVisitNewsId(id)) {
                        addIntegral(map)
                    }
                } catch(e: CancellationException) {
                }
            }
        }
    }

    /**
     * Does nothing when the map has no "code". comment_user_id is passed through for
     * commentSupport-style awards.
     */
    override fun addIntegral(map: HashMap<String, String>) {
        val id = map["id"]
        val code = map["code"]
        val commentUserId = map["comment_user_id"]
        if (code == null) return
        addIntegrals(code, id, commentUserId)
    }

    /**
     * The checks run in order: login, then the sign-in statistic, then phone binding, then the
     * same-day check. A logged-in user without a bound phone therefore still reaches
     * XYCloudSignInStatisticServiceImpl.
     */
    private fun addIntegrals(code: String, id: String? = null, commentUserId: String? = null) {
        if (!UserCache.getInstance().isLogin) {
            // 未登录不统计积分
            return
        }
        XYCloudSignInStatisticServiceImpl.addSignInIntegrals(code, id)
        if (!UserCache.getInstance().isBindPhone) {
            // 未绑定手机不统计积分
            return
        }
        // Compares the first 10 characters of the current date-time with those of the cached
        // response time for this code. When they match and power is not 1, the request is skipped;
        // power 1 lets the code be awarded again that day. Both strings need at least 10
        // characters, or substring throws.
        val addIntegralResponse = localDataManager.getAddIntegralResponse(code)
        if (addIntegralResponse != null && !addIntegralResponse.time.isNullOrEmpty()) {
            val currentSDForMillisecond = DateUtils.getCurrentDateTime()
            val currentDay = currentSDForMillisecond.substring(0, 10)
            val lastDay = addIntegralResponse!!.time.substring(0, 10)
            if (currentDay == lastDay && addIntegralResponse.power != 1) {
                return
            }
        }
        val addIntegralParam = AddIntegralParam().also {
            it.userId = UserCache.getInstance().userId
            it.code = code
            it.contentId = id
            it.commentUserId = commentUserId
        }
        // The request runs on the io scheduler and results arrive on the main thread. Only onNext
        // has effects, so after a failed request the cache is unchanged and the next call for the
        // code sends again.
        RetrofitManager.getInstance().retrofit.create(NewsService::class.java).requestAddIntegralRx(addIntegralParam.map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AddIntegralResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(addIntegralResponse: AddIntegralResponse) {
                    // Login is checked again because the user may have logged out while the
                    // request was running.
                    if (!UserCache.getInstance().isLogin) {
                        return
                    }
                    // cache local
                    localDataManager.saveAddIntegralResponse(addIntegralResponse)

                    // The response is stored once under its code and, when an id exists, again
                    // under that content id.
                    if (!id.isNullOrEmpty()) {
                        localDataManager.saveAddIntegralResponse(addIntegralResponse, id)
                    }

                    // integral ++
                    val userInfo = UserCache.getInstance().userInfo
                    // Adds the returned points to the cached user info and writes it back. If no
                    // user info is cached, the total is not changed.
                    userInfo?.let {
                        it.integral = it.integral + addIntegralResponse.integral
                        UserCache.getInstance().userInfo = it
                    }
                    // Only a positive award shows a message. It is posted to the main looper with
                    // a one-second delay.
                    if (addIntegralResponse.integral > 0) {
                        val text = "增加${addIntegralResponse.integral}分"
                        try {
                            Handler(Looper.getMainLooper()).postDelayed(ToastOrCountRunnable(text, 0), 1000L)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A keepOnLine response with power 0 stops online recording, with the same
                    // effect as the opt-out in keepOnline.
                    if (TextUtils.equals(
                            "keepOnLine",
                            addIntegralResponse.code
                        ) && addIntegralResponse.power == 0
                    ) {
                        OnlineManager.getInstance().cancelRecord()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    override fun openMiniProgram(map: HashMap<String, String>) {


    }

    override fun paipaiUpload() {
        addIntegrals("ppup")
    }

    override fun receivedOnlinePush(map: HashMap<String, String>?) {

    }

    override fun setLocation(latitude: Double?, longitude: Double?) {

    }

    override fun appStart(fromBackground: String, pushData: String) {

    }

    override fun addReadShareCommentPraiseCallback(callback: TmReadShareCommentPraiseCallback) {

    }

    override fun removeReadShareCommentPraiseCallback(callback: TmReadShareCommentPraiseCallback) {

    }

    override fun xhTrackProvincePromoEvent(context: Context, eventName: String, properties: Map<String, Any>) {

    }

    override fun actionCustom(properties: String?) {

    }

    override fun appEnd(launchTime: Long, margin: Long) {

    }

    override fun appExit() {

    }

    override fun episodehubVisit(launchTime: Long, margin: Long) {

    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }

    override fun pageNews(newsId: String?, fromColumnId: String?, fromResType: String?) {

    }

    override fun pageStart(map: HashMap<String, String>?) {

    }

    override fun pageEnd(launchTime: Long, map: HashMap<String, String>?) {

    }

    override fun pagePaiPaiStart(properties: HashMap<String, String>?) {

    }

    override fun copyLink(params: HashMap<String, String>?) {

    }

    override fun shortVideoPlay(map: HashMap<String, String>?) {
        // The config key overrides the site check when present. When the result is false, the
        // event is treated as a normal video play, including the view_video delay. A null map is
        // ignored on both paths.
        val statisticShortVideoIntegral = if (ConfigUtils.has("isStatisticShortVideoIntegral")) {
            ConfigUtils.getBoolean("isStatisticShortVideoIntegral")
        } else {
            SiteUtil.isSiteUpperN() || SiteUtil.isSiteUpperR() || SiteUtil.isSiteLowerQ()
        }
        if (statisticShortVideoIntegral) {
            if (map == null) return
            addIntegrals("watchShortVideo", map["id"])
        } else {
            videoPlay(map)
        }
    }

    override fun switchMainNavigation(map: HashMap<String, String>?, action: String) {

    }

    override fun videoPlayEnd(map: HashMap<String, String>?) {

    }

    override fun earnCoin(code: String, map: HashMap<String, String>?) {

    }

    override fun registerUserIdListener(callback: TmUserIdCallback) {

    }

    /**
     * Must run before any award path, because addIntegrals and its callback use localDataManager.
     */
    override fun init(context: Context?) {
        localDataManager = LocalDataManager(context)
    }

    fun dramaLeave(data: HashMap<String, String>?) {

    }

    fun dramaAdShow(data: HashMap<String, String>?) {

    }

    fun dramaAdReward(data: HashMap<String, String>?) {

    }

    fun dramaAdClick(data: HashMap<String, String>?) {

    }

    fun dramaAdComplete(data: HashMap<String, String>?) {

    }

    fun dramaDetailView(data: HashMap<String, String>?) {

    }

    fun dramaPlayOver(data: HashMap<String, String>?) {

    }

    fun dramaPlayComplete(data: HashMap<String, String>?) {

    }

    fun dramaUnlockCancel(data: HashMap<String, String>?) {

    }

    fun dramaUnlock(data: HashMap<String, String>?) {

    }

    fun dramaPlayStart(data: HashMap<String, String>?) {

    }

    private fun getScope(lifecycleOwner: LifecycleOwner): CoroutineScope {
        // computeIfAbsent adds the lifecycle observer only once per owner. The returned scope is
        // the owner's lifecycle coroutineScope, which is cancelled on destroy. Removing the entry
        // lets the map let go of the destroyed owner.
        return scopeMap.computeIfAbsent(lifecycleOwner) { owner ->
            // The entry is dropped when the owner is destroyed.
            owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) scopeMap.remove(source)
            })
            owner.lifecycle.coroutineScope
        }
    }

    /**
     * Both values must be non-empty, and the link must contain either live marker.
     */
    private fun isNewLiveOutLink(contentType: String?, outLink: String?): Boolean {
        return !contentType.isNullOrEmpty() &&
            !outLink.isNullOrEmpty() &&
            (outLink.contains("xhmm-live-h5") ||
                outLink.contains("MediaConvergenceXinhua-LIVE"))
    }

    companion object {
        /**
         * The server rule for one integral code, as delayAddIntegral receives it (also the entry
         * point of DeferredActionInvoker).
         */
        @JvmStatic
        fun handleTaskData(
            service: IntegralStatisticServiceImpl, context: Context, lifecycleOwner: LifecycleOwner?,
            map: HashMap<String, String>, code: String?, id: String?, taskData: IntegralTaskData?
        ) {
            // A null taskData awards nothing. A positive limitValue is used as a wait in seconds:
            // 15 means wait 15 s, then check the visit list. Otherwise the code is awarded at
            // once, provided it is not null.
            if (taskData != null) {
                if (taskData.limitValue > 0) {
                    service.delayAddIntegralBySecond(context, lifecycleOwner, taskData.limitValue, map)
                } else if (code != null) {
                    service.addIntegrals(code, id)
                }
            }
        }
    }
}

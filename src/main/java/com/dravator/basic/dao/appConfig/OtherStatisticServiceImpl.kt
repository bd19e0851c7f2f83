/*
 * Implements the statistics service with four working calls. appStart and login both end in
 * handlePrimary, which puts one key and value into the base request parameters and posts them to
 * the useAppReport endpoint on an io thread. handleSecondary puts a login check in front of
 * handlePrimary, so login and power-login reports are sent only for a logged-in user. initSdk sets
 * the flag that isInitSdk reads, and every other override returns without doing anything.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.OtherStatisticService
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback
import com.dravator.basic.common.utils.TmUserIdCallback
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.main.AuxiliaryData
import com.dravator.basic.dao.services.UserService
import io.reactivex.schedulers.Schedulers

/**
 * Statistics kept by the platform itself: app opens and logins go to the operation server's
 * app-use report. The other events are recorded by other statistics services, not here.
 */
@Route(path = "/dao/statistic/OtherStatisticsService")
class OtherStatisticServiceImpl : OtherStatisticService {
    /**
     * Only initSdk changes this flag, and it only sets it to true, so once set it stays true for
     * the life of this instance.
     */
    private var isInit = false

    /**
     * Nothing is set up here. appStart and login send their reports whether or not init or initSdk
     * has run.
     */
    override fun init(context: Context?) {
    }

    /**
     * The context and basicInfo are not kept. This call only marks the SDK as started.
     */
    override fun initSdk(context: Context, basicInfo: HashMap<String, String>) {
        isInit = true
    }

    override fun isInitSdk(): Boolean = isInit

    override fun sendUserInfo(userType: String?, userId: String) {
    }

    override fun registerUserIdListener(userIdListener: TmUserIdCallback) {
    }

    /**
     * Reports a login as an app use of the logged-in user.
     */
    override fun login(context: Context) {
        // Sends event=login through handleSecondary, so a login call made while the user cache
        // says no one is logged in sends nothing.
        handleSecondary(this, "event", "login")
    }

    override fun loginOut() {
    }

    override fun setLocation(latitude: Double?, longitude: Double?) {
    }

    override fun addIntegral(map: HashMap<String, String>) {
    }

    override fun keepOnline() {
    }

    override fun delayAddIntegral(activity: Context, lifecycleOwner: LifecycleOwner?, map: HashMap<String, String>) {
    }

    override fun applicationVisitIntegral(activity: Context, lifecycleOwner: LifecycleOwner?, map: HashMap<String, String>) {
    }

    override fun readNews(activity: Context, lifecycleOwner: LifecycleOwner?, params: HashMap<String, String>) {
    }

    override fun addReadCount(id: String, type: String) {
    }

    override fun startPlay(params: HashMap<String, String>?) {
    }

    override fun stopPlay(params: HashMap<String, String>?) {
    }

    override fun clickHomeNavigation(params: HashMap<String, String>) {
    }

    override fun clickListNews(params: HashMap<String, String>) {
    }

    override fun like(params: HashMap<String, String>?) {
    }

    override fun cancelLike(params: HashMap<String, String>?) {
    }

    override fun thirdService(params: HashMap<String, String>) {
    }

    override fun inviteCode() {
    }

    /**
     * Reports that the app was opened, with the channel it came from.
     */
    override fun appStart(họNội: String, hộKhẩu: String) {
        // Only the first argument is reported, under the key channel, and hộKhẩu is not sent. For
        // example, appStart("store", x) posts the base parameters plus channel=store, with no
        // login check.
        handlePrimary(this, "channel", họNội)
    }

    override fun appEnd(sessionId: Long, grandId: Long) {
    }

    override fun appExit() {
    }

    override fun collect(params: HashMap<String, String>) {
    }

    override fun cancelCollect(params: HashMap<String, String>) {
    }

    override fun playBackEnd() {
    }

    override fun submitBurst(params: HashMap<String, String>?) {
    }

    override fun videoPlay(params: HashMap<String, String>?) {
    }

    override fun videoPlayEnd(params: HashMap<String, String>?) {
    }

    override fun audioPlayWakeup(params: HashMap<String, String>) {
    }

    override fun comment(context: Context, params: HashMap<String, String>?) {
    }

    override fun commentPraise(params: HashMap<String, String>?) {
    }

    override fun commentPraiseInNewsDetailPage(params: HashMap<String, String>?) {
    }

    override fun switchMainNavigation(params: HashMap<String, String>?, name:String) {
    }

    override fun shortVideoPlay(params: HashMap<String, String>?) {
    }

    override fun share(params: HashMap<String, String>?) {
    }

    override fun pageMineSecondary(name:String) {
    }

    override fun pageMineAttention() {
    }

    override fun pageMineCollection() {
    }

    override fun pageMineHistory() {
    }

    override fun pageMineComments() {
    }

    override fun pageCustomColumn(id: String?, name: String?, type: String?) {
    }

    override fun pageMainColumn(id: String?, name: String?) {
    }

    override fun pageNews(id: String?, name: String?, type: String?) {
    }

    override fun pageNewsComments() {
    }

    override fun pageLogin() {
    }

    override fun pagePaiPaiStart(params: HashMap<String, String>?) {
    }

    override fun paipaiUpload() {
    }

    override fun search(keyword: String) {
    }

    override fun setBaseInfo(params: HashMap<String, String>) {
    }

    override fun openMiniProgram(params: HashMap<String, String>) {
    }

    override fun pageStart(params: HashMap<String, String>?) {
    }

    override fun pageEnd(stayTime: Long, params: HashMap<String, String>?) {
    }

    override fun pageIntegral() {
    }

    override fun onLowMemory() {
    }

    override fun actionCustom(referrer: String?) {
    }

    override fun channelStayDuration(start: Boolean, params: String?) {
    }

    override fun serviceStayDuration(start: Boolean) {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun openSettingPage() {
    }

    override fun addReadShareCommentPraiseCallback(tmCallback: TmReadShareCommentPraiseCallback) {
    }

    override fun removeReadShareCommentPraiseCallback(tmCallback: TmReadShareCommentPraiseCallback) {
    }

    override fun copyLink(map: HashMap<String, String>?) {
    }

    override fun receivedOnlinePush(hashMap: HashMap<String, String>?) {
    }

    override fun openPushMsg(hashMap: HashMap<String, String>?) {
    }

    override fun xhTrackProvincePromoEvent(context: Context, eventId: String, login: Map<String, Any>) {
    }

    override fun switchChannel(params: HashMap<String, String>) {
    }

    override fun mediaFollow(params: HashMap<String, String>) {
    }

    override fun mediaQuestionDetail() {
    }

    override fun mediaAnswerQuestion() {
    }

    override fun earnCoin(id: String, params: HashMap<String, String>?) {
    }

    override fun episodehubVisit(sessionId: Long, grandId: Long) {
    }

    override fun live(params: HashMap<String, String>?) {
    }
    /**
     * The helpers take the service as a parameter. JvmStatic lets Java code call them as static
     * methods of the class.
     */
    companion object {
        /**
         * Reports one app use with the given key and value.
         */
        @JvmStatic
        fun handlePrimary(service: OtherStatisticServiceImpl, key: String, value: String): Any {
            // The pair is put into the map that BaseParam().mapNotNull returns, so a base entry
            // with the same key is replaced by value.
            val map = BaseParam().mapNotNull
            map[key] = value
            // subscribeOn moves the request onto an io thread, so handlePrimary returns before the
            // report is sent. The Disposable is not kept, and the outcome reaches only the two
            // callbacks below.
            RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                .useAppReport(map)
                .subscribeOn(Schedulers.io())
                .subscribe({ onResourceAccessReported(null) }, { onResourceAccessReportError(it) })
            return Unit
        }

        /**
         * Reports one app use of the logged-in user; nothing when no one is logged in.
         */
        @JvmStatic
        fun handleSecondary(service: OtherStatisticServiceImpl, key: String, value: String): Any {
            // isLogin is read once, at call time, on the caller's thread. A logout that comes
            // afterwards does not hold back a report that has already started.
            if (UserCache.getInstance().isLogin) {
                handlePrimary(service, key, value)
            }
            return Unit
        }

        /**
         * A login through the auxiliary (power) login counts as a login.
         */
        @JvmStatic
        fun mapPowerLogin(service: OtherStatisticServiceImpl, data: AuxiliaryData?): Any {
            // Reported like login, with the same login check, but with event=powerLogin, so the
            // report records which kind of login happened.
            return handleSecondary(service, "event", "powerLogin")
        }

        @JvmStatic
        fun onResourceAccessReported(result: Void?) {
        }

        @JvmStatic
        fun onResourceAccessReportError(throwable: Throwable) {
            // A failed report is only logged and is not retried. The next appStart or login sends
            // its own report.
            Logger.logWarn("app use report not sent", throwable)
        }
    }
}

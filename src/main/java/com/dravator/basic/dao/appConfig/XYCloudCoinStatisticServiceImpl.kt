package com.dravator.basic.dao.appConfig

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback
import com.dravator.basic.common.utils.TmUserIdCallback
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.services.XYService
import io.reactivex.schedulers.Schedulers

/**
 * Cloud coins: tasks the user completes (earnCoin) are credited on the cloud coin server. Other
 * events earn no coins.
 */
@Route(path = "/dao/statistic/XYCloudCoinStatisticService")
class XYCloudCoinStatisticServiceImpl : XYCloudCoinStatisticService {
    private var isInit = false

    override fun init(context: Context?) {
    }

    override fun initSdk(context: Context, basicInfo: HashMap<*, *>?) {
        isInit = true
    }

    override fun isInitSdk(): Boolean = isInit

    override fun sendUserInfo(userType: String, userId: String) {
    }

    override fun registerUserIdListener(userIdListener: TmUserIdCallback) {
    }

    override fun login(context: Context) {
    }

    override fun loginOut() {
    }

    override fun setLocation(latitude: Double?, longitude: Double?) {
    }

    override fun addIntegral(map: HashMap<*, *>?) {
    }

    override fun keepOnline() {
    }

    override fun delayAddIntegral(activity: Context, lifecycleOwner: LifecycleOwner, map: HashMap<*, *>?) {
    }

    override fun applicationVisitIntegral(activity: Context, lifecycleOwner: LifecycleOwner, map: HashMap<*, *>?) {
    }

    override fun readNews(activity: Context, lifecycleOwner: LifecycleOwner, params: HashMap<*, *>?) {
    }

    override fun addReadCount(id: String, type: String) {
    }

    override fun startPlay(params: HashMap<*, *>?) {
    }

    override fun stopPlay(params: HashMap<*, *>?) {
    }

    override fun clickHomeNavigation(params: HashMap<*, *>?) {
    }

    override fun clickListNews(params: HashMap<*, *>?) {
    }

    override fun like(params: HashMap<*, *>?) {
    }

    override fun cancelLike(params: HashMap<*, *>?) {
    }

    override fun thirdService(params: HashMap<*, *>?) {
    }

    override fun inviteCode() {
    }

    override fun appStart(họNội: String, hộKhẩu: String) {
    }

    override fun appEnd(sessionId: Long, grandId: Long) {
    }

    override fun appExit() {
    }

    override fun collect(params: HashMap<*, *>?) {
    }

    override fun cancelCollect(params: HashMap<*, *>?) {
    }

    override fun playBackEnd() {
    }

    override fun submitBurst(params: HashMap<*, *>?) {
    }

    override fun videoPlay(params: HashMap<*, *>?) {
    }

    override fun videoPlayEnd(params: HashMap<*, *>?) {
    }

    override fun audioPlayWakeup(params: HashMap<*, *>?) {
    }

    override fun comment(context: Context, params: HashMap<*, *>?) {
    }

    override fun commentPraise(params: HashMap<*, *>?) {
    }

    override fun commentPraiseInNewsDetailPage(params: HashMap<*, *>?) {
    }

    override fun switchMainNavigation(params: HashMap<*, *>?, name:String) {
    }

    override fun shortVideoPlay(params: HashMap<*, *>?) {
    }

    override fun share(params: HashMap<*, *>?) {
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

    override fun pageCustomColumn(id: String, name: String, type: String) {
    }

    override fun pageMainColumn(id: String, name: String) {
    }

    override fun pageNews(id: String, name: String, type: String) {
    }

    override fun pageNewsComments() {
    }

    override fun pageLogin() {
    }

    override fun pagePaiPaiStart(params: HashMap<*, *>?) {
    }

    override fun paipaiUpload() {
    }

    override fun search(keyword: String) {
    }

    override fun setBaseInfo(params: HashMap<*, *>?) {
    }

    override fun openMiniProgram(params: HashMap<*, *>?) {
    }

    override fun pageStart(params: HashMap<*, *>?) {
    }

    override fun pageEnd(stayTime: Long, params: HashMap<*, *>?) {
    }

    override fun pageIntegral() {
    }

    override fun onLowMemory() {
    }

    override fun actionCustom(referrer: String) {
    }

    override fun channelStayDuration(start: Boolean, params: String) {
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

    override fun copyLink(map: HashMap<*, *>?) {
    }

    override fun receivedOnlinePush(hashMap: HashMap<*, *>?) {
    }

    override fun openPushMsg(hashMap: HashMap<*, *>?) {
    }

    override fun xhTrackProvincePromoEvent(context: Context, eventId: String, login: Map<*, *>?) {
    }

    override fun switchChannel(params: HashMap<*, *>?) {
    }

    override fun mediaFollow(params: HashMap<*, *>?) {
    }

    override fun mediaQuestionDetail() {
    }

    override fun mediaAnswerQuestion() {
    }

    /**
     * Credits the logged-in user with the coins of task id; params go along (content id ...).
     */
    override fun earnCoin(id: String, params: HashMap<*, *>?) {
        if (!UserCache.getInstance().isLogin) {
            return
        }
        val map = BaseParam().mapNotNull
        params?.forEach { (key, value) -> if (key != null && value != null) map[key.toString()] = value.toString() }
        map["code"] = id
        RetrofitManager.getInstance().retrofit.create(XYService::class.java)
            .earnCoin(map)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Logger.logWarn("cloud coin not earned: " + id, it) })
    }

    override fun episodehubVisit(sessionId: Long, grandId: Long) {
    }

    override fun live(params: HashMap<*, *>?) {
    }}

/*
 * Declares the analytics and event-reporting contract as an ARouter IProvider, so callers get an
 * implementation through ARouter and report user actions by calling its methods. Most events carry
 * their fields as a HashMap<String, String>; where that map is nullable, an implementation has to
 * accept a missing map. A few calls also take a Context or an optional LifecycleOwner. Two
 * callback types can be registered: TmUserIdCallback, and TmReadShareCommentPraiseCallback, which
 * also has a matching remove method. The interface itself enforces no call order, so whether calls
 * made before initSdk take effect depends on the implementation.
 */
package com.dravator.basic.common.service.statistic

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.utils.TmReadShareCommentPraiseCallback
import com.dravator.basic.common.utils.TmUserIdCallback
import java.util.HashMap

/*
 * 埋点服务
 */
interface BaseStatisticsService : IProvider {
    /**
     * 初始化
     */
    fun initSdk(context: Context,basicInfo: HashMap<String, String>)

    /**
     * sdk是否初始化成功
     */
    fun isInitSdk(): Boolean

    /**
     * 用户信息
     */
    fun sendUserInfo(userType: String?, userId: String)

    /**
     * 注册用户Id改变回调
     */
    fun registerUserIdListener(userIdListener: TmUserIdCallback)

    /**
     * 登录
     */
    fun login(context: Context)

    /**
     * 退出登录
     */
    fun loginOut()

    /**
     * 获得坐标
     */
    fun setLocation(latitude: Double?, longitude: Double?)

    /**
     * The map is non-null here, unlike like or startPlay, so callers must always pass one, even if
     * it is empty.
     */
    fun addIntegral(map: HashMap<String, String>)

    fun keepOnline()

    /**
     * The LifecycleOwner is nullable, so implementations must handle a call with no lifecycle; the
     * Context parameter is named activity but any Context is accepted.
     */
    fun delayAddIntegral(
        activity: Context,
        lifecycleOwner: LifecycleOwner?,
        map: HashMap<String, String>
    )

    /**
     * Has the same parameters as delayAddIntegral and readNews: a Context, an optional
     * LifecycleOwner and a non-null string map.
     */
    fun applicationVisitIntegral(
        activity: Context,
        lifecycleOwner: LifecycleOwner?,
        map: HashMap<String, String>
    )

    fun readNews(
        activity: Context,
        lifecycleOwner: LifecycleOwner?,
        params: HashMap<String, String>
    )

    /**
     * 增加阅读数
     */
    fun addReadCount(id: String, type: String)

    /**
     * Both play calls accept a null map.
     */
    fun startPlay(params: HashMap<String, String>?)

    fun stopPlay(params: HashMap<String, String>?)

    fun clickHomeNavigation(params: HashMap<String, String>)

    fun clickListNews(params: HashMap<String, String>)

    fun like(params: HashMap<String, String>?)

    fun cancelLike(params: HashMap<String, String>?)

    fun thirdService(params: HashMap<String, String>)

    fun inviteCode()

    /**
     * Takes two non-null Strings, unlike appEnd, which takes two Long values.
     */
    fun appStart(họNội: String, hộKhẩu: String)

    /**
     * Has the same two-Long signature as episodehubVisit.
     */
    fun appEnd(sessionId: Long, grandId: Long)

    /**
     * 退出应用
     */
    fun appExit()

    fun collect(params: HashMap<String, String>)

    fun cancelCollect(params: HashMap<String, String>)

    fun playBackEnd()

    fun submitBurst(params: HashMap<String, String>?)

    /**
     *  录播开始播放时调用
     */
    fun videoPlay(params: HashMap<String, String>?)

    /**
     *  录播结束播放时调用
     */
    fun videoPlayEnd(params: HashMap<String, String>?)

    /**
     *  共享听（微信）唤起时调用
     */
    fun audioPlayWakeup(params: HashMap<String, String>)

    /**
     * 评论
     */
    fun comment(context: Context, params: HashMap<String, String>?)

    /**
     * The two praise methods have identical signatures, so the method name alone separates the two
     * events.
     */
    fun commentPraise(params: HashMap<String, String>?)

    fun commentPraiseInNewsDetailPage(params: HashMap<String, String>?)

    /**
     *  在首页点击顶部导航时调用
     */
    fun switchMainNavigation(params: HashMap<String, String>?,name:String)

    /**
     *  视频续播
     */
    fun shortVideoPlay(params: HashMap<String, String>?)

    /**
     *  视频分享
     */
    fun share(params: HashMap<String, String>?)

    /**
     *  个人中心点击分类 开启第三方页面和开启小程序系列埋点
     */
    fun pageMineSecondary(name:String)

    /**
     *  个人中心关注浏览
     */
    fun pageMineAttention()

    /**
     *  个人中心收藏
     */
    fun pageMineCollection()

    /**
     *  个人中心历史
     */
    fun pageMineHistory()

    /**
     *  个人中心评论
     */
    fun pageMineComments()

    /**
     * 频道/版块专区浏览
     * @param id 频道/版块 id
     * @param name 频道/版块 名称
     */
    fun pageCustomColumn(id: String?, name: String?, type: String?)


    /**
     * 自建大专题浏览
     * @param id 频道/版块 id
     * @param name 频道/版块 名称
     */
    fun pageMainColumn(id: String?, name: String?)

    /**
     * 文章浏览
     * @param id 频道/版块 id
     * @param name 频道/版块 名称
     */
    fun pageNews(id: String?, name: String?, type: String?)

    /**
     * 新闻评论浏览
     */
    fun pageNewsComments()

    /**
     * 页面登入
     */
    fun pageLogin()

    fun pagePaiPaiStart(params: HashMap<String, String>?)

    fun paipaiUpload()

    fun search(keyword: String)

    /**
     * Takes the same map type as initSdk's basicInfo but needs no Context.
     */
    fun setBaseInfo(params: HashMap<String, String>)

    fun openMiniProgram(params: HashMap<String, String>)

    fun pageStart(params: HashMap<String, String>?)

    /**
     * stayTime is computed by the caller, and the interface does not fix its unit.
     */
    fun pageEnd(stayTime: Long, params: HashMap<String, String>?)

    fun pageIntegral()

    /**
     * This method and onTrimMemory have the same shape as the Android memory callbacks, so a
     * component can forward those callbacks here.
     */
    fun onLowMemory()

    /**
     * referrer may be null.
     */
    fun actionCustom(referrer: String?)

    /**
     * 中视频频道停留时长
     */
    fun channelStayDuration(start: Boolean, params: String?)

    /**
     * 视频点播页停留时长 （包含搜索页面）
     */
    fun serviceStayDuration(start: Boolean)

    /**
     * level is passed through as an Int, in the form Android's onTrimMemory delivers it.
     */
    fun onTrimMemory(level: Int)

    /**
     * 打开设置页面
     */
    fun openSettingPage()

    /**
     * 添加阅读/分享/评论/点赞回调
     */
    fun addReadShareCommentPraiseCallback(tmCallback: TmReadShareCommentPraiseCallback)

    /**
     * 移除阅读/分享/评论/点赞回调
     */
    fun removeReadShareCommentPraiseCallback(tmCallback: TmReadShareCommentPraiseCallback)

    /**
     * 复制链接
     */
    fun copyLink(map: HashMap<String, String>?)

    /**
     * 推送消息
     */
    fun receivedOnlinePush(hashMap: HashMap<String, String>?)
    /**
     * Has no doc comment of its own and takes the same nullable map as receivedOnlinePush.
     */
    fun openPushMsg(hashMap: HashMap<String, String>?)

    /**
     * 省级宣传事件上报
     */
    fun xhTrackProvincePromoEvent(context: Context, eventId: String, login: Map<String, Any>)

    /**
     * 点选择开通频道
     */
    fun switchChannel(params: HashMap<String, String>)



    /**
     * 关于媒体号—关注
     */
    fun mediaFollow(params: HashMap<String, String>)

    /**
     * 关于媒体号—浏览问答列表
     */
    fun mediaQuestionDetail()

    /**
     *  media-tv-答题
     */
    fun mediaAnswerQuestion()

    /**
     *  关于积分模块
     */
    fun earnCoin(id: String, params: HashMap<String, String>?)

    /**
     *  问政页面点击进入时间
     */
    fun episodehubVisit(sessionId: Long, grandId: Long)

    /**
     * 直播
     */
    fun live(params: HashMap<String, String>?)
}

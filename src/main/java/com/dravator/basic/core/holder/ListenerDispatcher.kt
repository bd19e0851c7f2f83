/*
 * ListenerDispatcher implements ten callback interfaces in one class and routes each callback by
 * the integer kind fixed at construction, casting target and payload to the objects that branch
 * needs. Some callbacks (both onItemClick overloads aside from the carousel one, onCommentSubmit,
 * itemClick and the one-argument apply) switch on kind, while itemViewClick, the three-argument
 * apply, onEnd, onGet and the carousel onItemClick ignore kind and always cast the same way. An
 * instance holds no state beyond the three constructor values, so the creator must pair each kind
 * with the matching target and payload types. Click branches forward to static helpers or methods
 * on target, and the apply methods transform data for RxJava chains.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altetro.android.bean.QrCodeUtil
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityChengcheZhongxinLayoutBinding
import com.altetro.android.ui.buscenter.BusCenterHomeActivity
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.common.utils.MD5Utils
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.adapter.NewsRecommendAdapter
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter
import com.dravator.basic.core.js.XhJsCallback2
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.DateUtil
import com.dravator.basic.core.widget.ActivityVideoPlayer
import com.dravator.basic.core.widget.CommentView
import com.dravator.basic.core.widget.IntegralRewardCountDownRing
import com.dravator.basic.core.widget.video.VideoActivityAdapter
import com.dravator.basic.dao.model.response.city.CityPlateBean
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.main.SplashADBean
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PhoneListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.utils.ActivitySignInUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import com.dravator.basic.me.adapter.ActivitySignInAdapter
import com.dravator.basic.me.adapter.MediaCommonAdapter
import com.dravator.basic.me.widget.ActivitySignInView
import com.dravator.basic.me.widget.ChangeMediaPopWindow
import com.dravator.basic.news.fragment.XANewsPaperFragment
import com.dravator.basic.news.widget.TopicView
import com.dravator.basic.subscribe.activity.MyPaiListActivity
import com.dravator.basic.subscribe.activity.MultiActionListener
import com.dravator.basic.subscribe.widget.ChangeMediaPaiPopWindow
import com.dravator.basic.subscribe.widget.SelectPaiVideoDialog
import com.dravator.carousel.CarouselView3
import com.dravator.certification.fragment.CallbackRouter
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import net.dravator.jssdk.JsCallback2
import net.dravator.miniprogram.OneShotLocationListener
import net.dravator.topics.widget.dialog.PostCommentReplyDialog
import java.util.TreeMap

/**
 * 多个回调接口的统一实现：按 [kind] 分派，[target] 与 [payload] 为各分支所需的两个对象。
 */
class ListenerDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) :
    BaseRecyclerAdapter.OnItemClickListener<Any?>,
    OnItemClickListener,
    SelectPaiVideoDialog.OnDialogItemOnClickListener,
    Function<Any?, Any?>,
    com.dravator.carousel.OnItemClickListener<Any?>,
    BaseRecyclerAdapter.OnItemViewClickListener,
    CommentView.IClickListener,
    Function3<Any?, Any?, Any?, Any?>,
    IntegralRewardCountDownRing.OnProgressEndListener,
    QrCodeUtil.CallBack {

    /**
     * Each branch casts target and payload to the types its kind expects, so a mismatched pair
     * throws ClassCastException on the first click.
     */
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        targetView: View,
        position: Int
    ) {
        // Only kinds 3 and 12 act here; any other kind makes the click a no-op.
        when (kind) {
            3 -> ActivityVideoPlayer.openActivityItem(
                target as ActivityVideoPlayer, payload as VideoActivityAdapter, baseQuickAdapter, targetView, position
            )
            12 -> {
                val signInAdapter = target as ActivitySignInAdapter
                val signInView = payload as ActivitySignInView
                // The clicked row is read from the sign-in adapter by position, so position must
                // be a valid index in its data.
                val item = signInAdapter.getItem(position) as ActivitySignInBean
                val actionType = item.actionType
                // The date is formatted before the double-click check, so it is computed even for
                // clicks that are then dropped.
                val date = DateUtil.formatDate("yyyy-MM-dd", item.date)
                // When isFastDoubleClick returns true, nothing opens.
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    val activityDetail: ActivityDetail = signInView.activityDetail
                    // The link is built from three values: the row's action type, the activity id
                    // taken from the sign-in view, and the formatted date.
                    val url = ActivitySignInUtil.buildSignInUrl(actionType, activityDetail.id, date)
                    ARouterUtils.openLink(signInView.context, url)
                }
            }
        }
    }

    /**
     * Kind 2 forwards to XhJsCallback2; every other kind treats target as a PostCommentReplyDialog
     * and payload as the parent comment id.
     */
    override fun onCommentSubmit(view: View?, text: String?) {
        when (kind) {
            2 -> XhJsCallback2.onCallBack(target as XhJsCallback2, payload as JsCallback2, view, text)
            else -> {
                val dialog = target as PostCommentReplyDialog
                val parentCommentId = payload as String
                // A null text is sent as an empty string rather than skipped.
                dialog.sendComment(text ?: "", parentCommentId)
            }
        }
    }

    /**
     * Kind is ignored; this callback always assumes a TopicStyleHolder and a NewsListAdapter.
     */
    override fun itemViewClick(baseRecyclerAdapter: BaseRecyclerAdapter<*, *>, targetView: View, position: Int) {
        TopicStyleHolder.onVerticalItemViewClick(
            target as TopicStyleHolder, payload as NewsListAdapter, baseRecyclerAdapter, targetView, position
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun itemClick(position: Int, item: Any?, view: View?) {
        // Kinds 0, 13, 16, 17 and 18 have branches; any other kind falls into the else branch,
        // which expects a ChangeMediaPaiPopWindow.
        when (kind) {
            0 -> (target as TopicFlashHolder).openItem(payload as XYBaseViewHolder, position, item, view)
            13 -> {
                val click = payload as ChangeMediaPopWindow.OnClick
                val window = target as ChangeMediaPopWindow
                var index = 0
                // Every adapter entry whose mediaId equals the clicked one gets select 1, and
                // every other entry gets 0. onMediaSelected fires once per matching entry, so
                // duplicate ids call it more than once. With an empty adapter it never fires.
                // TextUtils.equals counts two null ids as equal.
                while (index < window.adapter.itemCount) {
                    // Each entry is cast to MediaIdListBean, and item must be one as well, even
                    // when it is not found in the adapter.
                    val bean = window.adapter.data[index] as MediaIdListBean
                    if (TextUtils.equals(bean.mediaId, (item as MediaIdListBean).mediaId)) {
                        bean.setSelect(1)
                        click.onMediaSelected(bean)
                    } else {
                        bean.setSelect(0)
                    }
                    index++
                }
                val mediaAdapter: MediaCommonAdapter<*> = window.adapter
                // The refresh runs once after the loop so every row's select flag is redrawn
                // together.
                mediaAdapter.notifyDataSetChanged()
            }
            16 -> {
                // The adapter's data is cast to ArrayList<NewsItemBean> unchecked; a list of
                // another element type would only fail later when elements are read.
                val data = (target as NewsRecommendAdapter).data as ArrayList<NewsItemBean>
                val channel = payload as TopicChannelBean
                // Kinds 16 and 17 pass identical arguments and differ only in which adapter
                // supplies the list.
                ARouterUtils.startNewsListDetail(data, position, channel.id, channel.name, false, 10, 1, 0, null, null, null)
            }
            17 -> {
                val data = (target as ShortVideoFragmentAdapter).data as ArrayList<NewsItemBean>
                val channel = payload as TopicChannelBean
                ARouterUtils.startNewsListDetail(data, position, channel.id, channel.name, false, 10, 1, 0, null, null, null)
            }
            18 -> {
                val topicView = target as TopicView
                val bean = item as NewsItemBean
                val channelId = bean.channelId
                val channelName = bean.channelName
                val channel = payload as TopicChannelBean
                // 新闻自身缺少频道信息时使用专题频道补全
                val id = if (TextUtils.isEmpty(channelId)) channel.id else channelId
                val name = if (TextUtils.isEmpty(channelName)) channel.name else channelName
                // The bean is changed in place before opening, so the filled-in channel stays on
                // the list item afterwards.
                bean.setChannelId(id)
                bean.setChannelName(name)
                ARouterUtils.openNewsDetail(topicView.context, bean, null)
            }
            else -> {
                // Selection here is driven by position, not by item: each entry is compared with
                // the entry at position, so position must be a valid index into mediaList.
                val window = target as ChangeMediaPaiPopWindow
                var index = 0
                while (index < window.mediaList.size) {
                    if (TextUtils.equals(
                            (window.mediaList[index] as MediaIdListBean).mediaId,
                            (window.mediaList[position] as MediaIdListBean).mediaId
                        )
                    ) {
                        (window.mediaList[index] as MediaIdListBean).setSelect(1)
                    } else {
                        (window.mediaList[index] as MediaIdListBean).setSelect(0)
                    }
                    index++
                }
                // This is the subscribe-package MediaCommonAdapter, a different type from the one
                // used in the kind 13 branch.
                val mediaAdapter: com.dravator.basic.subscribe.adapter.MediaCommonAdapter<*> = window.adapter
                mediaAdapter.notifyDataSetChanged()
                val listener = payload as MultiActionListener
                // The bean passed on is read from the adapter's data at position, after the select
                // flags have been updated.
                val bean = mediaAdapter.data[position] as MediaIdListBean
                MyPaiListActivity.onMediaSelected(listener.target as MyPaiListActivity, bean)
            }
        }
    }

    /**
     * 按直播、稿件审核、协同权限生成“我的”页功能入口。
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // The Function3 apply ignores kind; t1 is the live-auth map, t2 the phone list response
        // and t3 the check-auth map, and any of them may be null.
        val liveAuthMap = t1 as Map<*, *>?
        val phoneListResponse = t2 as PhoneListResponse?
        val checkAuthMap = t3 as Map<*, *>?
        val presenter = target as LoginPresenter
        val list = ArrayList<MeItemBean>()
        // The phone is matched against liveAuthMap keys as its MD5 hash, but against checkAuthMap
        // keys and the phone list in raw form.
        val phone = payload as String?
        if (liveAuthMap != null && liveAuthMap.isNotEmpty() && liveAuthMap.containsKey(MD5Utils.md5(phone))) {
            // With live push enabled one live entry is added; otherwise two entries are added,
            // live task then reporter connection.
            if (SiteUtil.isLivePushEnabled()) {
                list.add(
                    MeItemBean(
                        com.dravator.basic.common.R.drawable.ic_me_live_push,
                        presenter.context.getString(com.dravator.basic.common.R.string.me_live_push)
                    )
                )
            } else {
                list.add(
                    MeItemBean(
                        com.dravator.basic.common.R.drawable.me_live_task,
                        presenter.context.getString(com.dravator.basic.common.R.string.me_live_task)
                    )
                )
                list.add(
                    MeItemBean(
                        com.dravator.basic.common.R.drawable.me_reporter_connection,
                        presenter.context.getString(com.dravator.basic.common.R.string.me_reporter_connection)
                    )
                )
            }
        }
        // An empty or null check-auth map adds no manuscript-check entry.
        if (checkAuthMap != null && checkAuthMap.isNotEmpty() && checkAuthMap.containsKey(phone)) {
            list.add(
                MeItemBean(
                    com.dravator.basic.common.R.drawable.me_manuscript_check,
                    presenter.context.getString(com.dravator.basic.common.R.string.me_manuscript_check)
                )
            )
        }
        // A null response or a null, empty or non-matching phone list skips the collaborative
        // entry.
        if (phoneListResponse != null) {
            val phoneList: List<String>? = phoneListResponse.phoneList
            if (phoneList != null && phoneList.isNotEmpty() && phoneList.contains(phone)) {
                list.add(
                    MeItemBean(
                        com.dravator.basic.common.R.drawable.ic_me_collaborative,
                        presenter.context.getString(com.dravator.basic.common.R.string.me_collaborative)
                    )
                )
            }
        }
        // Entries keep a fixed order of live, manuscript check, then collaborative. With all three
        // granted the list has three items when live push is enabled and four when it is not; with
        // none granted it is empty.
        return list
    }

    /**
     * Kind 4 merges live data into the news list held by target, kind 5 orders city plates, and
     * any other kind resolves a location to an address.
     */
    override fun apply(t: Any): Any? {
        var index = 0
        return when (kind) {
            4 -> {
                val result = t as NewsLiveContentResult
                val liveList: List<LiveNewBean>? = result.list
                if (liveList != null && liveList.isNotEmpty()) {
                    // The map is keyed by live id; when two live beans share an id, the later one
                    // wins.
                    val liveMap = HashMap<Any?, LiveNewBean>()
                    for (liveBean in liveList) {
                        liveMap[liveBean.id] = liveBean
                    }
                    val newsList = target as ArrayList<*>
                    val size = newsList.size
                    while (index < size) {
                        val news = newsList[index] as NewsItemBean
                        // The index advances before the checks, so skipped items never stall the
                        // loop.
                        index++
                        if (news.isNewLiveLink) {
                            // Only news flagged isNewLiveLink whose liveId has a match are
                            // changed: the article's list pattern and covers are copied onto the
                            // live bean, which is attached to the news item with content type 53.
                            val liveBean = liveMap[news.articleBean.liveId]
                            if (liveBean != null) {
                                liveBean.setmListpattern(news.articleBean.getMListpattern())
                                liveBean.setCoverImg(news.articleBean.coverImg)
                                liveBean.setmCoverImg_s(news.articleBean.getMCoverImg_s())
                                news.setNewLiveBean(liveBean)
                                news.setContentType(53)
                            }
                        }
                    }
                }
                // Payload is returned whether or not anything merged, and the news list in target
                // is changed in place, so an empty live list returns payload untouched.
                payload as NewsContentResult
            }
            5 -> {
                val responses = t as Array<*>
                // 按板块在原列表中的位置排序
                val plateMap = TreeMap<Int, CityPlateBean>()
                val list = ArrayList<CityPlateBean>()
                for (response in responses) {
                    if (response is CityPlateDetailResponse) {
                        val plate = response.obj
                        if (plate != null) {
                            // Target maps plate id to position; plates with no position or a
                            // negative one are dropped, and two plates at the same position keep
                            // the later one.
                            val plateIndex = (target as HashMap<*, *>)[plate.id] as Int?
                            if (plateIndex != null && plateIndex >= 0) {
                                plateMap[plateIndex] = plate
                            }
                        }
                    }
                }
                // Positions 0 up to payload's size are walked. Example: payload size 3 and keys
                // {0, 2, 5} give plates 0 and 2, and the plate at 5 is dropped.
                while (index < (payload as ArrayList<*>).size) {
                    val bean = plateMap[index]
                    if (bean != null) {
                        list.add(bean)
                    }
                    index++
                }
                list
            }
            else -> {
                // The address lookup result is returned as this branch's value.
                val context = payload as Context
                val location = t as Location
                (target as OneShotLocationListener).resolveAddress(context, location)
            }
        }
    }

    /**
     * Kind is ignored; this callback always forwards to the short-video fragment with its news
     * item.
     */
    override fun onEnd() {
        ShortVideoListFragment.onIntegralProgressEnd(target as ShortVideoListFragment, payload as NewsItemBean)
    }

    override fun onGet(qrCode: QrCodeUtil.QRCode) {
        val qrResult = target as ResultBean
        val activity = payload as BusCenterHomeActivity
        // The balance is read from the "acountBalance" key of the result data, falling back to
        // "0.00".
        qrCode.setBalance(JsonUtils.getString(qrResult.data, "acountBalance", "0.00"))
        (BusCenterHomeActivity.getViewBinding(activity) as XcActivityChengcheZhongxinLayoutBinding).ivCode
            .setImageBitmap(
                QrCodeUtil.get(BusCenterHomeActivity.getActivityContext(activity)).stringToBitmap(qrCode.qrCode)
            )
        (BusCenterHomeActivity.getViewBinding(activity) as XcActivityChengcheZhongxinLayoutBinding).ivCode
            .startCountDown(qrCode.second, CallbackRouter(28, activity))
    }

    /**
     * The carousel callback ignores kind and always expects a LastPeriodBean item.
     */
    override fun onItemClick(item: Any?, position: Int) {
        val bean = item as LastPeriodBean
        XANewsPaperFragment.openBannerPeriod(target as CarouselView3, payload as XANewsPaperFragment, bean, position)
    }
}

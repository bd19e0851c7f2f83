/*
 * Shows a topic's channels as a row of tab titles above a ViewPager with one page per channel.
 * onCreateView injects the routed arguments, then inflates and binds the views once and calls
 * loadData. loadData either uses a preloaded TopicDetailJsonResponse directly or asks
 * TopicChannelDetailPresenter for the channels. Both paths end in handleChannelList, which builds
 * the MagicIndicator navigator and the pager adapter from the same list. Topic ids listed by
 * ConfigUtils.getFestiveTopicIds switch the indicator and tabs to festive styling. The root view
 * is cached across view recreation, and onDestroyView releases the presenter and any EventBus
 * registration.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.ThemeDetailPagerAdapter
import com.dravator.basic.news.widget.TopicPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus

@Route(path = "/news/TopicBChannelFragment")
class TopicBChannelFragment : BaseAbsFragment(), TopicChannelDetailWrapper.View {

    private lateinit var indicator: MagicIndicator
    lateinit var viewPager: ViewPager

    /**
     * A non-null value means injection, binding and loading have already run, so later
     * onCreateView calls only reattach this view.
     */
    private var rootView: View? = null

    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * Set from topicDetail.id in loadData. It selects festive styling, is passed to each title
     * view and is sent as the request's topicId.
     */
    private var contentId: String? = null

    /**
     * Created lazily in loadData unless setPresenter supplies one first; destroyed and cleared in
     * onDestroyView.
     */
    private var presenter: TopicChannelDetailPresenter? = null


    /**
     * Must run before handleChannelList, which reads both lateinit views.
     */
    private fun bindView(view: View) {
        indicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
    }

    // Breaks tab titles longer than ten characters onto a second line.
    private fun convertTabTitle(title: String?): String? {
        if (TextUtils.isEmpty(title)) {
            return title
        }
        val maxCharCount = 10
        // Only one break is inserted. A 13-character title becomes its first 10 characters, a
        // newline and the last 3. A 25-character title keeps 15 characters on its second line.
        // Titles of 10 or fewer characters come back unchanged.
        if (title!!.length <= maxCharCount) {
            return title
        }
        val sb = StringBuilder().apply {
            append(title.substring(0, maxCharCount))
            append("\n")
            append(title.substring(maxCharCount))
        }
        return sb.toString()
    }

    private fun handleChannelList(list: List<TopicChannelBean>?) {
        // A null or empty list leaves the indicator and pager untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        // Festive topics get 12dp horizontal and 8dp vertical padding plus a festive background on
        // the whole indicator.
        if (ConfigUtils.getFestiveTopicIds().contains(contentId)) {
            indicator.setPadding(
                DeviceUtils.dpToPxSystem(12f).toInt(), DeviceUtils.dpToPxSystem(8f).toInt(),
                DeviceUtils.dpToPxSystem(12f).toInt(), DeviceUtils.dpToPxSystem(8f).toInt()
            )
            indicator.background = context!!.getDrawable(R.drawable.ic_topic_festive_bg)
        }
        val commonNavigator = CommonNavigator(context)
        // The navigator and ThemeDetailPagerAdapter read the same list, so tab i always maps to
        // page i.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = TopicPagerTitleView(context, contentId).apply {
                    setSingleLine(false)
                    setLines(2)
                    setPadding(
                        DeviceUtils.dpToPxSystem(12f).toInt(), DeviceUtils.dpToPxSystem(6f).toInt(),
                        DeviceUtils.dpToPxSystem(12f).toInt(), DeviceUtils.dpToPxSystem(6f).toInt()
                    )
                    textSize = 14f
                    // Festive tabs are white whether selected or not. Other tabs switch from the
                    // common title color to the app theme color when selected.
                    if (ConfigUtils.getFestiveTopicIds().contains(contentId)) {
                        background = context.getDrawable(R.drawable.ic_topic_channel_bg)
                        normalColor = Color.WHITE
                        selectedColor = Color.WHITE
                    } else {
                        normalColor = context.getColor(R.color.common_title)
                        selectedColor = AppThemeInstance.getInstance().appThemeColor
                    }
                    text = convertTabTitle(list[index].name)
                    // A tab click moves the pager. ViewPagerHelper.bind below carries pager swipes
                    // back to the indicator.
                    setOnClickListener {
                        viewPager.currentItem = index
                    }
                }
                return titleView
            }

            // Returning null draws no underline, so the selected tab shows only through its title
            // color.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        indicator.navigator = commonNavigator

        val adapter = ThemeDetailPagerAdapter(childFragmentManager, list, channelId, channelName)
        viewPager.adapter = adapter

        ViewPagerHelper.bind(indicator, viewPager)
        // The title container is read only after the navigator has been attached to the indicator.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set is transparent. Its 8dp intrinsic width therefore
        // leaves an 8dp gap between neighbouring tabs.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(getContext(), 8.0)
            }
        }
    }

    private fun loadData() {
        // A preloaded response replaces topicDetail with its own and copies its carousel list onto
        // it, before contentId is taken from topicDetail.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let {
            contentId = it.id
        }
        // With a preloaded response the channels render at once. Otherwise the presenter fetches
        // them, and handleTopicDetailJson and handleTopicChannel both pass the result to
        // handleChannelList.
        if (topicDetailJsonResponse != null) {
            handleChannelList(topicDetailJsonResponse?.channelList)
        } else {
            val params = TopicArticleParams()
            topicDetail?.let {
                params.detailJsonPath = it.detailJsonPath
            }
            params.topicId = contentId
            params.pageNum = pageNo
            params.pageSize = pageSize
            if (presenter == null) {
                presenter = TopicChannelDetailPresenter(getContext(), this)
            }
            presenter?.requestTopicArticles(false, params)
        }
    }

    override fun handleTopicDetail(result: NewsDetailResult?) {

    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        handleChannelList(response.channelList)
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        handleChannelList(response.channelList)
    }


    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleError(
        isReconnect: Boolean, action: String?, errorCode: Int, message: String?
    ) {
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before loadData, because loadData reads the autowired fields.
        if (rootView == null) {
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_b_channel, container, false)
            bindView(rootView!!)
            loadData()
        } else {
            // Reuse the cached view: detach it from its previous parent first.
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The guard makes this a no-op when the fragment never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // rootView survives this, so a later onCreateView returns the cached view without calling
        // loadData or creating a new presenter.
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // Any Presenter that is not a TopicChannelDetailPresenter throws ClassCastException. A
        // null presenter is stored as null.
        this.presenter = presenter as TopicChannelDetailPresenter?
    }
}

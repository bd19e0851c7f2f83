/*
 * Shows a topic's channels as tabs over a ViewPager, using a MagicIndicator title strip. On the
 * first onCreateView, ARouter injects the routed arguments, the layout is inflated and cached, and
 * loadData runs; later calls only reuse the cached view. loadData either builds the tabs at once
 * from an injected TopicDetailJsonResponse or asks the presenter for topic articles. The
 * presenter's handleTopicDetailJson and handleTopicChannel callbacks then feed the same
 * handleChannelList. onDestroyView releases the presenter but keeps the cached view.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.DisplayUtil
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
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.TopicTimeDetailPagerAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

@Route(path = "/news/TopicTimeChannelFragment")
class TopicTimeChannelFragment : BaseAbsFragment(), TopicChannelDetailWrapper.View {

    /**
     * Filled by injection, or replaced in loadData by the detail held in topicDetailJsonResponse;
     * its id becomes contentId.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * When non-null, loadData takes the channel list from it directly and sends no request.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Passed unchanged, together with channelName, to every TopicTimeDetailPagerAdapter built in
     * handleChannelList.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * Topic id sent as topicId in the article request; it stays null when no topicDetail is
     * available.
     */
    private var contentId: String? = null

    /**
     * A non-null value means injection, inflation and loadData have already run for this fragment
     * instance.
     */
    private var rootView: View? = null
    private var indicator: MagicIndicator? = null
    /**
     * Assigned only in bindView, so handleChannelList and the title click listeners depend on the
     * first onCreateView branch having run.
     */
    lateinit var viewPager: ViewPager

    private var presenter: TopicChannelDetailPresenter? = null


    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        // The cast throws ClassCastException for any other Presenter implementation.
        this.presenter = presenter as TopicChannelDetailPresenter
    }

    private fun bindView(view: View) {
        indicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
    }

    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // Injection must come before loadData, which reads the injected fields.
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_time_channel, container, false)
            bindView(rootView!!)
            // Runs only when the view is first created; returning the cached view later does not
            // reload.
            loadData()
        } else {
            // reuse the cached view, detaching it from its previous parent
            if (rootView?.parent != null) {
                (rootView?.parent as? ViewGroup)?.removeView(rootView)
            }
        }

        return rootView
    }

    /**
     * With a JSON response, topicDetail becomes its topic detail with the carousel list copied in;
     * the `!!` throws if getTopicDetail returns null.
     */
    private fun loadData() {
        topicDetailJsonResponse?.let {
            topicDetail = it.getTopicDetail()
            topicDetail!!.carouselList = (it.getCarouseList())
        }
        topicDetail?.let {
            contentId = it.id
        }

        topicDetailJsonResponse?.let {
            handleChannelList(it.getChannelList())
            // Returning here skips the presenter request, so tabs come only from the response's
            // channel list.
            return
        }

        // Reached only without a JSON response; if topicDetail is also null, both detailJsonPath
        // and topicId stay null.
        val params = TopicArticleParams()
        topicDetail?.let {
            params.detailJsonPath = it.getDetailJsonPath()
        }

        params.topicId = contentId
        params.pageNum = pageNo
        params.pageSize = pageSize
        // The presenter is created here only if setPresenter has not already supplied one.
        if (presenter == null) {
            presenter = TopicChannelDetailPresenter(context, this)
        }

        presenter?.requestTopicArticles(false, params)
    }

    private fun handleChannelList(channelList: List<TopicChannelBean>?) {
        // A null or empty list does nothing, leaving the indicator and pager without content.
        channelList?.takeIf { it.isNotEmpty() }?.let {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count equals the list size, so each title index maps straight to a
                    // channelList position and pager page.
                    return channelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed lineWidth, giving a 32dp by 3dp bar
                    // in the app theme colour under the selected title.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = DisplayUtil.dp2px(32.0f).toFloat()
                    indicator.lineHeight = DisplayUtil.dp2px(3.0f).toFloat()
                    indicator.setColors(AppThemeInstance.getInstance().appThemeColor)
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.isSingleLine = true
                    simplePagerTitleView.setPadding(
                        DeviceUtils.dpToPxSystem(12f).toInt(),
                        DeviceUtils.dpToPxSystem(6f).toInt(),
                        DeviceUtils.dpToPxSystem(12f).toInt(),
                        DeviceUtils.dpToPxSystem(6f).toInt()
                    )
                    simplePagerTitleView.textSize = 16f

                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.normalColor = context.getColor(R.color.common_title)
                    simplePagerTitleView.selectedColor =
                        AppThemeInstance.getInstance().appThemeColor
                    simplePagerTitleView.text = channelList[index].getName()
                    // A tap moves the pager to that page; ViewPagerHelper.bind below handles the
                    // other direction, moving the indicator as the pager scrolls.
                    simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                    return simplePagerTitleView
                }
            }
            indicator?.setNavigator(commonNavigator)

            // The child fragment manager keeps the page fragments nested under this fragment's
            // lifecycle.
            val pagerAdapter = TopicTimeDetailPagerAdapter(
                childFragmentManager, channelList, channelId, channelName
            )

            viewPager!!.adapter = pagerAdapter
            ViewPagerHelper.bind(indicator, viewPager)

            val titleContainer = commonNavigator.titleContainer
            // 8dp spacing between the tab titles
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // SHOW_DIVIDER_MIDDLE places the drawable only between titles; only its intrinsic
            // width affects the layout, computed from the context on each call.
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(context, 8.0)
                }
            }

        }
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        // Both presenter callbacks go through handleChannelList, so each non-empty result replaces
        // the navigator and pager adapter with new ones.
        handleChannelList(response.getChannelList())
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        handleChannelList(response.getChannelList())
    }

    /**
     * Errors are ignored, so after a failed request the tabs stay empty.
     */
    override fun handleError(
        isRefresh: Boolean,
        message: String,
        errorCode: Int,
        detail: String
    ) {

    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {

    }

    override fun handleTopicDetail(result: NewsDetailResult) {

    }


    override fun onDestroyView() {
        // The isRegistered check guards the unregister call, so it runs only when this fragment is
        // actually subscribed.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The presenter is destroyed and cleared, while rootView stays cached for the next
        // onCreateView.
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }
}

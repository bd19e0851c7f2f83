/*
 * Shows a topic detail page made of an optional header logo, a collapsible description, a carousel
 * and a nested channel fragment. initData first binds the views and injects the route arguments.
 * It then prefers the detail carried inside mTopicDetailJsonResponse, and hands the result to
 * handleTopicDetail. That method either shows an error state or binds the content, waiting for the
 * logo to load when there is one. Content binding always ends by adding a child fragment into the
 * frame container, chosen by isChild and given the same detail, response and channel arguments.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.VerticalImageSpan
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.ImageDisplayUtil
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean

@Route(path = "/news/TopicDetailCTimeFragment")
class TopicDetailCTimeFragment : BasePresenterFragment<TopicDetailPresenter>(), AppBarLayout.OnOffsetChangedListener,
        OnItemClickListener<NewsItemBean> {

    /**
     * Only the value 1 selects the channel fragment; -1 and every other value select the channel
     * list fragment.
     */
    @Autowired
    @JvmField
    var isChild = -1
    @Autowired
    @JvmField
    var longTitle: String? = null
    @Autowired
    @JvmField
    var channelId: String? = null
    @Autowired
    @JvmField
    var channelName: String? = null
    /**
     * Filled from the route arguments, then replaced in initData whenever mTopicDetailJsonResponse
     * is present.
     */
    @Autowired
    @JvmField
    var mTopicDetail: TopicDetailResult? = null
    @Autowired
    @JvmField
    var mTopicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * These views are assigned in bindView; reading any of them before initData has called
     * bindView throws an uninitialized-property exception.
     */
    private lateinit var ivTop: ImageView
    private lateinit var carouselView: CommonCarouselView<NewsItemBean>
    private lateinit var flContent: FrameLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var endTVDesc: EndTextView


    override fun layoutRes(): Int {
        val ids = R.layout.activity_topic_c_time_detail
        return ids
    }


    private fun bindView(view: View) {
        appBarLayout = view.findViewById(R.id.appbar_layout)
        emptyView = view.findViewById(R.id.empty_view)
        endTVDesc = view.findViewById(R.id.end_tv_desc)
        ivTop = view.findViewById(R.id.iv_top)
        carouselView = view.findViewById(R.id.banner)
        flContent = view.findViewById(R.id.fl_fragment)
    }

    private fun addFragment(container: Int, addFragment: Fragment) {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        // op 1 adds the fragment to the container, tagged with its class name
        ft.add(container, addFragment, addFragment.javaClass.getSimpleName())
        // Committing while allowing state loss avoids an exception if the fragment state has
        // already been saved, but the added child may then be missing after the page is restored.
        ft.commitAllowingStateLoss()
    }

    private fun getPageInfoBean(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        mTopicDetail?.let {
            pageInfoBean.id = mTopicDetail?.id
            pageInfoBean.title = mTopicDetail?.title
            pageInfoBean.url = mTopicDetail?.url
            pageInfoBean.publishTime = mTopicDetail?.publishTime
            pageInfoBean.pageType = 6
            pageInfoBean.baseUrl = Constants.baseUrl
        }
        return pageInfoBean
    }

    private fun handleTopicDetail(topicDetailResult: TopicDetailResult?) {
        // With no detail, the empty layout is switched to error type 9 and no content, carousel or
        // child fragment is bound.
        if (topicDetailResult == null) {
            emptyView.setErrorType(9)
            return
        }
        emptyView.setErrorType(4)
        if (!TextUtils.isEmpty(topicDetailResult.mTopicLogo)) {
            ivTop.setVisibility(View.VISIBLE)
            // the content is bound once the top logo has been loaded
            ImageDisplayUtil.loadImage(context, ivTop, topicDetailResult.mTopicLogo, { addListenerAndBindContent(topicDetailResult) })
            return
        }
        // Without a logo the header is hidden and content is bound at once, so the app bar offset
        // listener is never registered on this path.
        ivTop.setVisibility(View.GONE)
        bindTopicDetailContent(topicDetailResult)
    }

    private fun bindTopicDetailContent(topicDetailResult: TopicDetailResult) {
        endTVDesc.setOpenSuffixColor(context.getColor(R.color.color_4385F4))
        // The null check cannot fail for this non-null parameter, so visibility depends only on
        // whether the description text is empty.
        if (topicDetailResult != null && !TextUtils.isEmpty(topicDetailResult.description)) {
            endTVDesc.setVisibility(View.VISIBLE)
            endTVDesc.screenWidth = DisplayUtil.getScreenWidth(context)
            endTVDesc.setMaxLines(4)
            val ssb: SpannableString
            // Unless the summary tag is hidden, two spaces are prepended so the icon span can
            // replace the first one. For example, "Hello" becomes "  Hello", the icon covers index
            // 0, and one space remains between the icon and the text.
            if (SiteUtil.hideSummaryTag())
                ssb = SpannableString(topicDetailResult.description)
            else
                ssb = SpannableString("  " + topicDetailResult.description)
            if (!SiteUtil.hideSummaryTag()) {
                val ds = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                // Bounds must be set before the drawable is wrapped in a span, or it would be
                // drawn with zero size.
                ds.setBounds(0, 0, ds.getMinimumWidth(), ds.getMinimumHeight())
                val imageSpan = VerticalImageSpan(ds)
                ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            endTVDesc.setCloseSuffix("")
            endTVDesc.setOriginalText(ssb)
        } else {
            endTVDesc.setVisibility(View.GONE)
        }

        val bannerList = topicDetailResult.carouselList
        // INVISIBLE rather than GONE keeps the carousel's space in the layout when the list is
        // empty.
        if (bannerList.size > 0) {
            carouselView.setVisibility(View.VISIBLE)
            setBanner(bannerList)
        } else {
            carouselView.setVisibility(View.INVISIBLE)
        }
        // Runs on every content bind, including the delayed bind after the logo loads, so each
        // call adds one more child fragment.
        showTopicDetailFragment()

    }

    override fun initData() {
        bindView(rootView)
        // Injection must follow bindView and come before the fields are read below, or the route
        // arguments would not yet be in place.
        ARouter.getInstance().inject(this)
        emptyView.setBackgroundColor(Color.WHITE)
        mTopicDetailJsonResponse?.let {
            // The response's detail replaces any detail passed directly, and its carousel list is
            // copied onto that detail so that content binding reads the carousel from one object.
            mTopicDetail = mTopicDetailJsonResponse!!.topicDetail
            mTopicDetail!!.carouselList = mTopicDetailJsonResponse!!.carouseList
        }
        handleTopicDetail(mTopicDetail)

    }

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
    }

    /**
     * Registers this fragment on the app bar only when the logo path is taken, then binds the same
     * content as the no-logo path.
     */
    private fun addListenerAndBindContent(topicDetailResult: TopicDetailResult) {
        appBarLayout.addOnOffsetChangedListener(this)
        bindTopicDetailContent(topicDetailResult)
    }

    private fun setBanner(banners: List<NewsItemBean>?) {
        if (banners != null) {
            for (bean in banners) {
                // Each item's carouselImg is overwritten with its carouselImgUrl before the list
                // goes to the carousel, together with the theme's carousel type and color.
                bean.carouselImg = bean.carouselImgUrl
            }
            if (!banners.isEmpty()) {
                carouselView.setItemsOfType(context, banners, AppThemeInstance.getInstance().carouselType, AppThemeInstance.getInstance().appThemeColor)
            }
        }
    }


    override fun onItemClick(bean: NewsItemBean?, i: Int) {
        if (bean != null) {
            // Constants.baseUrl is shared global state; each click replaces it with the clicked
            // item's id before the news page opens.
            Constants.baseUrl = bean.id
            ARouterUtils.openNewsWithAudio(context, bean, null)
        }
    }

    private fun showTopicDetailFragment() {
        // the channel page is chosen by whether this topic is a child topic
        val fragment: Fragment? = if (isChild == 1) {
            // The route result is cast straight to Fragment, and the same detail, response and
            // channel values this fragment received are passed on under new keys.
            ARouter.getInstance().build("/news/TopicTimeChannelFragment").withParcelable("topicDetail", mTopicDetail).withParcelable("topicDetailJsonResponse",
                    mTopicDetailJsonResponse).withString("channelId", channelId).withString("channelName", channelName).navigation(context) as Fragment
        } else {
            ARouter.getInstance().build("/news/TopicTimeChannelListFragment").withParcelable("topicDetail",
                    mTopicDetail).withParcelable("topicDetailJsonResponse", mTopicDetailJsonResponse).withString("channelId",
                    channelId).withString("channelName", channelName).navigation(context) as Fragment
        }
        // The child is placed in the frame container bound as flContent.
        fragment?.let { addFragment(R.id.fl_fragment, fragment) }
    }

}

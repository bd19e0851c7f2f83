/*
 * Shows a newspaper screen: a carousel of recent periods and, below it, the front-page article
 * list of the selected period. On lazy resume, getData asks the presenter for the period list,
 * whose answer arrives in handlePaperLastPeriod. That method builds the carousel and requests the
 * detail of the selected period, which arrives in handlePaperDetail; the detail is cached on that
 * banner item and the article list is built from it. A page-change callback keeps currentPosition
 * in step with the carousel, reusing cached details or requesting missing ones. The companion
 * methods open web pages for a banner period, the selected period or a single article.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.holder.ListenerDispatcher
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.paper.PaperArticleResult
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult
import com.dravator.basic.dao.presenter.main.XAReadNewsPaperChannelPresenter
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.FrontPageListAdapter
import com.dravator.basic.news.adapter.XANewsPaperBannerAdapter
import com.dravator.basic.news.databinding.FragmentXaNewsPaperBinding
import com.dravator.carousel.CarouselView3
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

/**
 * ARouter registers the fragment under this path so it can be created by route.
 */
@Route(path = "/news/XANewsPaperFragment")
class XANewsPaperFragment : BaseTitleFragment<FragmentXaNewsPaperBinding>(),
    XAReadNewsPaperChannelWrapper.View {
    /**
     * Rebuilt from each non-empty period list, so the banner always shows the latest periods.
     */
    private var rvBannerAdapter: XANewsPaperBannerAdapter? = null

    /**
     * Only getData assigns this field; setPresenter leaves it unchanged.
     */
    private var presenter: XAReadNewsPaperChannelWrapper.Presenter?=null
    /**
     * This is an index into the banner adapter's list, not the raw pager position. The page
     * callback, the detail cache in handlePaperDetail and openCurrentPaper all read it.
     */
    private var currentPosition = 0
    /**
     * This holds the banner view that already has the page callback, so a later period list does
     * not register a second callback on the same view.
     */
    private var pageCallbackView: View? = null

    companion object {
        @JvmStatic
        fun openBannerPeriod(
            view: CarouselView3,
            fragment: XANewsPaperFragment,
            bean: LastPeriodBean?,
            i: Int
        ) {
            // A null bean gives a null url, and that null url is still passed to openWebUrl.
            val url = bean?.run {
                fragment.getUrl(code, periodTime)
            }
            ARouterUtils.openWebUrl(view.context, url)
        }
        /**
         * 打开当前选中期次的电子报
         */
        @JvmStatic
        fun openCurrentPaper(fragment: XANewsPaperFragment, view: View) {
            val adapter = fragment.rvBannerAdapter
            // If there is no adapter yet or no item at currentPosition, url stays null.
            val bean = adapter?.getItem(fragment.currentPosition)
            val url = adapter?.run {
                bean?.run {
                    fragment.getUrl(code, periodTime)
                }
            }
            ARouterUtils.openWebUrl(fragment.context, url)
        }
        /**
         * 打开头版文章详情
         */
        @JvmStatic
        fun openArticleDetail(
            frontPageListAdapter: FrontPageListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // Every item in the list must be a PaperArticleResult, or this cast throws.
            val bean = adapter.getItem(i) as PaperArticleResult
            val url =
                "https://epaper.site.example/h5/new-epaper/index.html#/pages/detail?id=${bean.id}&siteId=${AppThemeInstance.getInstance().appTheme.siteId}&hideTopView=1&isShowBack=0"

            ARouterUtils.openWebUrl(frontPageListAdapter.context, url)
        }

    }

    private fun getData() {
        // The presenter is created and attached only on the first load; later calls reuse it.
        if(presenter==null){
            val channelPresenter = XAReadNewsPaperChannelPresenter(context, this)
            presenter = channelPresenter
            channelPresenter.attachView()
        }

        presenter!!.loadChannelPaper(CommonParams())
    }
    private fun getPaperDetail(code: String?, date: String?) {

        // If getData has not created the presenter yet, this request is silently skipped.
        presenter?.loadPaperPeriod(PaperPeriodParams().apply {
            this.code=code
            this.date=date
        })

    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        hideTitleBar()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Every lazy resume reloads the period list from scratch.
        getData()
    }


    override fun setPresenter(presenter: XAReadNewsPaperChannelWrapper.Presenter?) {

    }

    override fun handlePaperDetail(result: PaperPeriodResult?) {
        // A null result, a null list and an empty list all lead to the same outcome: the content
        // block and the image are hidden.
        if(result==null){
            viewBinding.clContent.hide()
            viewBinding.ivImg.hide()
            return
        }
        val list=result.editionList
        if(list==null){
            viewBinding.clContent.hide()
            viewBinding.ivImg.hide()
            return
        }
        if(list.isEmpty()){
            viewBinding.clContent.hide()
            viewBinding.ivImg.hide()
            return
        }
        // The result is stored on the selected banner item, so returning to that page shows it
        // without another request.
        val paperData=rvBannerAdapter?.getItem(currentPosition)
        paperData?.paperData=result

        val binding=viewBinding
        binding.tvMore.setOnClickListener(FragmentClickDispatcher(this,4))
        val recyclerView=binding.rvFrontPage
        // Only the articles of the first edition are listed.
        val adapter = FrontPageListAdapter(list[0].articleList)
        adapter.setOnItemClickListener(CallbackDispatcher(9,adapter))
        recyclerView.adapter=adapter
        recyclerView.layoutManager=LinearLayoutManager(recyclerView.context,RecyclerView.VERTICAL,false)
        // This guard keeps repeated detail results from stacking extra dividers.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .sizeResId(R.dimen.dimen0_5).drawable(R.color.black_p4)
                    .margin(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
                    .build()
            )
        }
        viewBinding.clContent.show()
        viewBinding.ivImg.show()
        val corners= DeviceUtils.dpToPx(context, 12f)
        val drawable =  GradientDrawable()
        drawable.setColor(ColorUtils.setAlphaComponent(Color.parseColor("#ff5252"), 0.05f))
        // The radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the two top corners are rounded, at 12dp.
        drawable.cornerRadii=floatArrayOf(corners,corners,0f,0f,0f,0f,0f,0f)
        viewBinding.topView.background=drawable
    }
    override fun handlePaperLastPeriod(result: PaperLastPeriodResult?) {
        if(result==null){
           // As in handlePaperDetail, a null result, a null list and an empty list all show the
           // same empty state.
           emptyLoad.showEmptyDetail(R.drawable.ic_no_data,"暂无内容~")
            return
        }
        val list=result.list
        if(list==null){
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data,"暂无内容~")
            return
        }
        if(list.isEmpty()){
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data,"暂无内容~")
            return
        }
        val rvBanner = viewBinding.rvBanner
        // A new adapter is built for every list. The page callback reads rvBannerAdapter through
        // the field, so it always sees the newest adapter.
        rvBannerAdapter = XANewsPaperBannerAdapter(R.layout.item_xa_new_paper_banner, list)
        rvBannerAdapter?.onItemClickListener = ListenerDispatcher(15, rvBanner,this)

        val indicator = viewBinding.indicator
        // The indicator count follows the latest list, as the banner adapter does.
        indicator.itemCount = list.size
        indicator.carouselView = rvBanner
        indicator.adapter?.notifyDataSetChanged()
        indicator.show()

        rvBanner.setPages(rvBannerAdapter!!)
        // A missing code or period time is sent as an empty string.
        getPaperDetail(rvBannerAdapter?.getItem(currentPosition)?.code?:"",rvBannerAdapter?.getItem(currentPosition)?.periodTime?:"")

        if (pageCallbackView !== rvBanner) {
        pageCallbackView = rvBanner
        rvBanner.addPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // getRealPosition turns the pager position into an index into the adapter's list,
                // and that index is used for every later lookup.
                currentPosition = rvBannerAdapter!!.getRealPosition(position)
                val bean=rvBannerAdapter!!.getItem(currentPosition)
                val paperData=bean?.paperData
                // 已加载过的期次直接复用缓存的数据
                if(bean==null||paperData==null){
                    // A page without cached detail triggers a request, and handlePaperDetail
                    // caches the result when it arrives.
                    getPaperDetail(bean?.code?:"",bean?.periodTime?:"")
                }else{
                    handlePaperDetail(paperData)
                }
                viewBinding.indicator.setSelectedPosition(currentPosition)
            }
        })
        }
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; nested scrolling is
        // switched off on that child.
        val recyclerView = rvBanner.findViewById<ViewPager2>(R.id.viewPager2_carousel).getChildAt(0)
        recyclerView?.setNestedScrollingEnabled(false)
    }

    private fun getUrl(code: String?, periodTime: String?): String {
        // Values go into the URL unencoded, and a null code or period time appears as the text
        // null.
        return "https://epaper.site.example/h5/new-epaper/index.html#/?code=$code&periodTime=$periodTime&siteId=${AppThemeInstance.getInstance().appTheme.siteId}&hideTopView=1"
    }

    override fun handleError(isShowClick: Boolean, message: String?, errorCode: Int, code: String?) {
        // Every error shows the same empty state; the flag, message and codes are not used.
        emptyLoad.showEmptyDetail(R.drawable.ic_no_data,"暂无内容~")
    }
}

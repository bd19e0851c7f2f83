/*
 * Shows up to two tabs of content related to one article, a related-news list and a
 * related-special list, in a ViewPager with a MagicIndicator title strip. initData binds views,
 * injects the route extras, then builds the fragment list and the matching titles in the same
 * order, so pager position i and title i name the same page. mTabs, copied from titles, feeds both
 * the fragment adapter and the navigator adapter, which reads it for its count and labels. When no
 * article arrives, only the error layout is shown and the pager is left without an adapter.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.ViewPagerBindHelper
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.RecommendListFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import java.util.ArrayList
import java.util.Arrays
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/subscribe/webDetailRecommendList")
class NewsRecommendListActivity : BaseActivity<BasePresenter<*>>() {

    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Assigned only in initData after the article check; the navigator adapter reads it, so
     * initMagicIndicator must run after it is set.
     */
    private lateinit var mTabs: Array<String>
    private lateinit var leftBtn: ImageButton
    private lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager
    private lateinit var empty_view: EmptyLayout

    /**
     * Created on the first initData and reused afterwards through setFragments.
     */
    private var fragmentAdapter: BaseFragmentAdapter? = null

    @JvmField
    @Autowired
    var contentId: String? = null

    @JvmField
    @Autowired(name = "result")
    var articleDetailResult: ArticleDetailResult? = null

    private fun bindView(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)
        empty_view = view.findViewById(R.id.empty_view)
    }

    /**
     * Gives the indicator a CommonNavigator driven by mCommonNavAdapter, then passes indicator and
     * pager to ViewPagerBindHelper.bindViewPager.
     */
    private fun initMagicIndicator() {
        if (null != magicIndicator) {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = mCommonNavAdapter
            magicIndicator.navigator = commonNavigator
            ViewPagerBindHelper.bindViewPager(magicIndicator, viewPager)
            val titleContainer = commonNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The divider is a ColorDrawable given no colour, whose role is its 12dp intrinsic
            // width. SHOW_DIVIDER_MIDDLE places that width as a gap between adjacent titles only,
            // not before the first or after the last.
            titleContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(context, 12.0)
                }
            }
        }
    }

    private val mCommonNavAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mTabs.size
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            // With a single tab, e.g. only related topics, no underline is drawn. With two tabs a
            // 66px line follows the selection, blue when treadAsBlue is set and red otherwise.
            if (count == 1) {
                return null
            } else {
                val indicator = LinePagerIndicator(activity)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.lineWidth = 66f
                indicator.setColors(if (AppThemeInstance.getInstance().treadAsBlue()) activity.getColor(R.color.color_01a6ea) else activity.getColor(R.color.color_f54d42))
                // MODE_EXACTLY makes lineWidth the drawn width instead of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                // Bold is switched on the paint as a title becomes selected and off as it leaves,
                // on top of the colour fade between normalColor and selectedColor.
                override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                    super.onEnter(index, totalCount, percent, leftToRight)
                    paint.isFakeBoldText = true
                }

                override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                    super.onLeave(index, totalCount, percent, leftToRight)
                    paint.isFakeBoldText = false
                }
            }
            simplePagerTitleView.textSize = 17f
            simplePagerTitleView.normalColor = this@NewsRecommendListActivity.context.getColor(R.color.media_recommend_unselector)
            simplePagerTitleView.selectedColor = this@NewsRecommendListActivity.context.getColor(R.color.media_recommend_selector)
            simplePagerTitleView.text = mTabs[index]
            // Each title gets a listener bound to its own index and this activity.
            simplePagerTitleView.setOnClickListener(IndexedClickListener(index, 1, this@NewsRecommendListActivity))
            return simplePagerTitleView
        }
    }

    /**
     * Tab labels gathered in page order, then copied into mTabs.
     */
    val titles: MutableList<String> = mutableListOf()
    private fun setPageChangeListener() {
        NewsRecommendListPageChangeListener().apply {
            viewPager.addOnPageChangeListener(this)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_news_recommend_list
    }

    override fun initData() {
        bindView(rootView)
        // Fills contentId and articleDetailResult from the route extras; both are read below, so
        // this call must stay ahead of them.
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener(MediaActivityClickListener(this,2))
        val articleDetailResult =
            articleDetailResult ?: kotlin.run {
                empty_view.setErrorType(1)
                return
            }
        // News comes first, topics second. An article with both lists non-empty gives tabs
        // [related news, related special]; one with only topics gives a single special tab.
        if (articleDetailResult.relateNews.size > 0) {
            mFragmentList.add(RecommendListFragment.newInstance(contentId, articleDetailResult))
            titles.add(getString(R.string.string_related_news))
        }
        if (articleDetailResult.relateTopic.size > 0) {
            mFragmentList.add(SpecialListFragment.newInstance(articleDetailResult))
            titles.add(getString(R.string.string_related_special))
        }

        mTabs = titles.toTypedArray()
        //初始化ViewPager
        if (fragmentAdapter == null) {
            fragmentAdapter = BaseFragmentAdapter(
                supportFragmentManager,
                mFragmentList, Arrays.asList(*mTabs)
            )
        } else {
            fragmentAdapter!!.setFragments(mFragmentList, Arrays.asList(*mTabs))
        }
        viewPager.adapter = fragmentAdapter
        // Runs after the adapter is set and mTabs is filled, since the navigator adapter reads
        // mTabs.
        initMagicIndicator()

        // 设置viewpager的滚动监听
        setPageChangeListener()
    }

    companion object {
        @JvmStatic
        fun handleLeftBackClick(activity: NewsRecommendListActivity, view: View) {
            activity.finish()
        }
    }
}

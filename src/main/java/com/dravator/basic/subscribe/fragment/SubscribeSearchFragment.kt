/*
 * Shows search results in two tabs, articles and media accounts, each a child fragment built from
 * the searchKey passed in through the route. onCreateView binds the views, then lets ARouter fill
 * in searchKey, then builds the data. That order matters because the child fragments are created
 * with searchKey and would get null if it were filled in later. A ViewPager holds the pages, and a
 * MagicIndicator tab strip follows it. The strip takes its titles from the titles list and its
 * colors from the app theme's channelNav, with fixed colors in night mode.
 */
package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Registered under this route path. Callers pass the query under the key "searchKey".
 */
@Route(path = "/subscribe/subscribeSearchFragment")
class SubscribeSearchFragment : BaseAbsFragment() {

    /**
     * These views are null until bindView runs. Later code uses !! on viewPager and emptyView, so
     * it must run after bindView.
     */
    private var magicIndicatorSearch: MagicIndicator? = null
    var viewPager: ViewPager? = null
    private var fragmentAdapter: BaseFragmentAdapter? = null
    private var emptyView: EmptyLayout? = null

    /**
     * initData replaces this list rather than clearing it. The navigator adapter reads the field
     * on every call, so it always sees the current list.
     */
    private var titles: MutableList<String> = mutableListOf()
    private val mNewsFragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Kept as a public JVM field so ARouter's inject can assign it directly. If the route carries
     * no searchKey it stays null, and both child fragments receive that null.
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = null

    /**
     * The tab count follows titles.size, and getTitleView indexes the same list, so titles and the
     * pager's fragments must stay the same length and in the same order.
     */
    private val mCommonNavAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
            // The underline is themed only when the strip is bound and the theme defines
            // channelNav. Otherwise the indicator keeps its own default colors.
            if (magicIndicatorSearch != null) {
                AppThemeInstance.getInstance().appTheme.style.channelNav?.let { indicator.setColors(ResourceUtil.parseColorString(it.underLineColor)) }
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            if (magicIndicatorSearch != null) {
                simplePagerTitleView.textSize = 15f
                val channelNav = AppThemeInstance.getInstance().appTheme.style.channelNav
                if (channelNav != null) {
                    // Night mode uses fixed color resources and ignores the theme colors. If
                    // channelNav is null, neither branch runs and the title keeps its default
                    // colors.
                    if (NightMode.SingleHolder.INSTANCE.nightMode) {
                        simplePagerTitleView.setNormalColor(resources.getColor(R.color.color_99))
                        simplePagerTitleView.setSelectedColor(resources.getColor(R.color.color_dd))
                    } else {
                        simplePagerTitleView.setNormalColor(ResourceUtil.parseColorString(channelNav.defaultColor))
                        simplePagerTitleView.setSelectedColor(ResourceUtil.parseColorString(channelNav.activeColor))
                    }
                }
            }

            simplePagerTitleView.text = titles[index]
            // Tapping a tab jumps to its page without the scroll animation.
            simplePagerTitleView.setOnClickListener { viewPager!!.setCurrentItem(index, false) }
            return simplePagerTitleView
        }
    }

    private fun bindView(rootView: View) {
        magicIndicatorSearch = rootView.findViewById(R.id.magic_indicator_search)
        viewPager = rootView.findViewById(R.id.view_pager)
        emptyView = rootView.findViewById(R.id.empty_view)
    }

    /**
     * Rebuilds both lists in matching order: index 0 is the article list and index 1 is the media
     * list. An existing adapter is reused through setFragments instead of creating a new one.
     */
    private fun initData() {
        titles = mutableListOf()
        mNewsFragmentList.clear()
        titles.add("文章")
        titles.add("媒体号")
        mNewsFragmentList.add(SubscribeNewsFragment.getNewInstance(2, searchKey, false))
        mNewsFragmentList.add(SubcribeMeidaFragment.getNewInstance(searchKey))
        if (fragmentAdapter == null) {
            fragmentAdapter = BaseFragmentAdapter(childFragmentManager, mNewsFragmentList, titles)
        } else {
            fragmentAdapter!!.setFragments(mNewsFragmentList, titles)
        }
        viewPager!!.adapter = fragmentAdapter

        initMagicIndicator()

        setPageChangeListener()
        // The value 4 is passed through unchanged; its meaning belongs to EmptyLayout.
        emptyView!!.setErrorType(4)
    }

    private fun initMagicIndicator() {
        magicIndicatorSearch?.apply {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.adapter = mCommonNavAdapter
            // Adjust mode is off, so tabs keep their natural widths instead of being stretched
            // across the strip.
            commonNavigator.isAdjustMode = false
            navigator = commonNavigator
            // Binds the strip to the pager so the indicator follows page scrolls and selection
            // changes.
            ViewPagerHelper.bind(this, viewPager)
        }

    }

    private fun setPageChangeListener() {
        // Every callback of this listener is empty, so page changes trigger nothing beyond the
        // indicator binding.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {


            }

            override fun onPageSelected(position: Int) {
            }
        })

    }

    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_subscribe_search, container, false)
        bindView(rootView)
        // Runs before initData so that searchKey is already set when the child fragments are
        // created.
        ARouter.getInstance().inject(this)
        initData()
        initRefresh()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initRefresh() {

    }

    override fun onBackPressed(): Boolean {
        // Always returns false, whatever the current page or state.
        return false
    }
}

/*
 * Hosts two news tabs for one code: it builds a child page per tab and ties a scrollable tab bar
 * to the pager. onCreateView drives setup in order: it binds the views, injects the route
 * arguments into code, then loadData builds the pages and the tab bar from the same title list.
 * When the fragment stops being visible, playing videos are released unless a floating window is
 * showing.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.adapter.BaseFragmentAdapter
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.widget.JiaXiuMediaNavigatorAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/subscribe/JiaXiuMediaFragment")
class JiaXiuMediaFragment : BaseAbsFragment() {

    /**
     * Filled from the "code" argument by ARouter injection in onCreateView; it stays null when the
     * argument is missing.
     */
    @Autowired
    @JvmField
    var code: String? = null

    private lateinit var llTitleContainer: LinearLayout
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var viewPager: androidx.viewpager.widget.ViewPager

    /**
     * Titles and pages are matched by index: title 0 belongs to the type 1 page and title 1 to the
     * type 2 page.
     */
    private val mTitleList = mutableListOf<String>()
    private val newsFragments = arrayListOf<Fragment>()

    private fun bindView(view: View) {
        llTitleContainer = view.findViewById(R.id.ll_tab_title_container)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
    }

    /**
     * Both lists are cleared first, so calling loadData again rebuilds two tabs instead of growing
     * to four.
     */
    private fun initFragments() {
        mTitleList.clear()
        mTitleList.add(getString(R.string.string_latest))
        mTitleList.add(getString(R.string.string_sub))

        newsFragments.clear()
        newsFragments.add(JiaXiuMediaNewsFragment.getInstance(code, 1))
        newsFragments.add(JiaXiuMediaNewsFragment.getInstance(code, 2))
        val adapter = BaseFragmentAdapter(
            childFragmentManager,
            newsFragments
        )
        viewPager.adapter = adapter
    }

    /**
     * 二级tab栏
     */
    private fun initNewsMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        val navigatorAdapter = JiaXiuMediaNavigatorAdapter(
            16,
            mTitleList, //tab栏的标题集合
            viewPager,
            14,
            2
        )
        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    fun loadData() {
        initFragments()
        initNewsMagicIndicator()
        // The festive background is only ever set, never cleared, so it applies when the theme
        // flag is on at load time.
        if (AppThemeInstance.getInstance().isFestive) {
            llTitleContainer.setBackgroundResource(R.drawable.home_magic_bg)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_jia_xiu_media, container, false)
        bindView(view)
        // Injection must happen before loadData, because initFragments passes code to each page;
        // binding must come first because loadData touches the views.
        ARouter.getInstance().inject(this)
        loadData()
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Checks the stored hint after the super call, so videos are released only when the
        // fragment has become hidden.
        if (!userVisibleHint && !FloatWindow.isShowing())
            XYVideoManager.releaseAllVideos()
    }

    companion object {
        @JvmStatic
        fun getInstance(code: String?): JiaXiuMediaFragment {
            return ARouter.getInstance().build("/subscribe/JiaXiuMediaFragment")
                .withString("code", code).navigation() as JiaXiuMediaFragment
        }
    }


}

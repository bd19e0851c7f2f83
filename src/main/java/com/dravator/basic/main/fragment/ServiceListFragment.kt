/*
 * Shows service groups as a pager of ServiceContentFragment pages, with two tab strips and a
 * collapsing header that react to the app bar's offset. onCreateView binds views, injects the
 * route arguments, themes the header, and then either calls loadData or, during the market check,
 * shows only a scan entry. The presenter answers through handleServiceListResult or handleError,
 * and initHead rebuilds the page and title lists, the tab navigators, the offset listener and the
 * pager adapter. A ServiceRefreshEvent reloads the list on the main thread, and the resume and
 * pause hooks start and stop a stay-duration statistic.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseAbsFragment
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ServiceContentPagerAdapter
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

/**
 * When onCreateView calls ARouter inject, the generated injector fills serviceTitle and tabName
 * from the fragment arguments.
 */
@Route(path = "/main/serviceListFragment")
class ServiceListFragment() : BaseAbsFragment(), ServiceListWrapper.View {
    /**
     * loadData creates this lazily, and setPresenter can also set it. onDestroy destroys and
     * clears it, so a later loadData builds a fresh one.
     */
    private var presenter: ServiceListWrapper.Presenter? = null
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var mEmptyView: View
    private var serviceParams: ServiceParams? = null
    private var mExamplePagerAdapter: ServiceContentPagerAdapter? = null
    /**
     * These are the pages for the latest result, rebuilt by initHead and then copied into the
     * adapter's own list.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Both navigator adapters read their count and entries from this list. It stays empty for
     * level-1 results, which is what hides the tabs.
     */
    private var mTitleList: MutableList<ServiceGroupBean> = mutableListOf()
    /**
     * Holds all groups of the latest result, and the same list is passed to every page.
     */
    private var groupBeanArrayList: ArrayList<ServiceGroupBean>  = ArrayList<ServiceGroupBean>()
    lateinit var mViewPager: ViewPager

    @Autowired
    var serviceTitle: String? = null

    @Autowired
    var tabName: String? = null

    private lateinit var scrollView: NestedScrollView
    private lateinit var mIvTitleBg: ImageView
    private lateinit var v_title_bg_white: View
    private lateinit var iv_title_bg_text: ImageView
    private lateinit var mRlNormalTitle: RelativeLayout
    private lateinit var llScan: LinearLayout
    private lateinit var mTvBottomLine: TextView
    private lateinit var mTvTitleCenter: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var app_bar: AppBarLayout
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var magicIndicatorNormal: MagicIndicator
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Must run before anything touches the lateinit views. emptyLayout and mEmptyView are the same
     * view looked up twice, once typed as EmptyLayout for its state and once as a plain View for
     * the retry click.
     */
    private fun bindView(view: View) {
        app_bar = view.findViewById(R.id.service_app_bar)
        mViewPager = view.findViewById(R.id.service_viewpager)
        magicIndicator = view.findViewById(R.id.service_magic_indicator)
        magicIndicatorNormal = view.findViewById(R.id.service_magic_indicator_normal)
        toolbar = view.findViewById(R.id.service_toolbar)

        mRlNormalTitle = view.findViewById(R.id.rl_normal_title)
        mIvTitleBg = view.findViewById(R.id.iv_title_bg)
        iv_title_bg_text = view.findViewById(R.id.iv_title_bg_text)
        v_title_bg_white = view.findViewById(R.id.v_title_bg_white)
        mTvBottomLine = view.findViewById(R.id.tv_bottom_line)
        mTvTitleCenter = view.findViewById(R.id.tv_title_center)
        emptyLayout = view.findViewById(R.id.empty_view)
        scrollView = view.findViewById<NestedScrollView>(R.id.scroll)
        llScan = view.findViewById(R.id.ll_scan)
        mEmptyView = view.findViewById(R.id.empty_view)
        mEmptyView.setOnClickListener(View.OnClickListener {
            onClick(it)
        })
    }

    /**
     * Only a tap on the empty view reloads; taps on any other view are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.empty_view -> {
                loadData()
            }
            else -> {
            }
        }
    }


    fun handleServiceListResultJson(resultJson : AppServiceResult?) {
    }

    /**
     * All three lists are cleared first, so a reload replaces the previous result instead of
     * appending to it.
     */
    private fun initHead(result: AppServiceResult) {
        groupBeanArrayList.clear()
        mFragments.clear()
        mTitleList.clear()
        groupBeanArrayList.addAll(result.list)
        // At level 1 there is a single page with a null group and all groups, so three groups give
        // one page and no tabs. At any other level each group gets its own page, so three groups
        // give three pages and three tabs.
        if (1 == result.level) { //隐藏tabBar
            mFragments.add(
                ServiceContentFragment.newInstance(
                    null,
                    groupBeanArrayList,
                    result.level
                )
            )
        } else {
            // The list object is shared with result rather than copied, so the next initHead's
            // clear() also empties it.
            mTitleList = result.list
            for (groupBean in mTitleList) {
                mFragments.add(
                    ServiceContentFragment.newInstance(
                        groupBean,
                        groupBeanArrayList,
                        result.level
                    )
                )
            }
        }
        // Has to follow the list rebuild, because it decides tab visibility from mTitleList.size.
        initTopBarData()
        // Removes the previous listener first, so repeated loads do not stack listeners on the
        // same app bar.
        offsetListener?.let { app_bar.removeOnOffsetChangedListener(it) }
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Gives the collapsed fraction. For example, an offset of -300 with a scroll range
                // of 400 gives 0.75, which shows the toolbar.
                val offsetRation =
                    abs(verticalOffset) / (appBarLayout.getTotalScrollRange() * 1f)
                // the toolbar is shown once the app bar is more than half collapsed
                if (offsetRation > 0.5) {
                    // In detail mode the collapsed toolbar appears only when there is more than
                    // one tab. Otherwise it gets a solid background and isBlack is set.
                    if (isDetaild) {
                        if (mTitleList.size > 1) {
                            toolbar.setVisibility(View.VISIBLE)
                        } else {
                            toolbar.setVisibility(View.GONE)
                        }
                    } else {
                        toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                        toolbar.setVisibility(View.VISIBLE)
                        isBlack = true
                    }
                } else {
                    toolbar.setVisibility(View.GONE)
                    if (!isDetaild) {
                        isBlack = false
                    }
                }
            }
        }
        offsetListener = listener
        app_bar.addOnOffsetChangedListener(listener)
        // The adapter is created once and reused. Its fragment list is swapped and notified before
        // it is set on the pager again.
        if (mExamplePagerAdapter == null) {
            mExamplePagerAdapter = ServiceContentPagerAdapter(childFragmentManager)
        }
        mExamplePagerAdapter!!.fragments.apply { clear(); addAll(mFragments) }
        mExamplePagerAdapter!!.notifyDataSetChanged()
        mViewPager.setAdapter(mExamplePagerAdapter)
    }

    /**
     * Both strips use the same titles. magicIndicator shows image-and-text tabs with no line, and
     * magicIndicatorNormal shows text tabs with a line indicator. A single group hides both strips
     * and the bottom line.
     */
    private fun initTopBarData() {
        val toolbarLayoutParams = toolbar.layoutParams
        val statusBarHeight: Int = DisplayUtil.getStatusBarHeight(context)
        if (mTitleList.size > 1) {
            magicIndicator.visibility = View.VISIBLE
            magicIndicatorNormal.visibility = View.VISIBLE
            mTvBottomLine.visibility = View.VISIBLE
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.leftPadding = UIUtil.dip2px(context, 8.0)
            commonNavigator.rightPadding = UIUtil.dip2px(context, 8.0)
            commonNavigator.adapter = mCommonNavigatorAdapter
            magicIndicator.setNavigator(commonNavigator)
            val commonNavigator1 = CommonNavigator(activity)
            commonNavigator1.adapter = mNormalNavigatorAdapter
            magicIndicatorNormal.setNavigator(commonNavigator1)
            // Bound once per view, since reloads keep the same pager and indicators.
            if (boundIndicator !== magicIndicator) {
                ViewPagerHelper.bind(magicIndicator, mViewPager)
                ViewPagerHelper.bind(magicIndicatorNormal, mViewPager)
                boundIndicator = magicIndicator
            }
        } else {
            magicIndicator.visibility = View.GONE
            magicIndicatorNormal.visibility = View.GONE
            mTvBottomLine.visibility = View.GONE
        }
        // In detail mode the toolbar height is fixed at 40dp. The status-bar top padding is
        // applied in both modes by the line after this block.
        if (isDetaild) {
            toolbarLayoutParams.height = DisplayUtil.dp2px(40f)
        } else {
            toolbar.setPadding(0, statusBarHeight, 0, 0)
        }
        toolbar.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_service_list, container, false)
        bindView(view)
        // Must precede the tabName check below, since the injector is what fills tabName.
        ARouter.getInstance().inject(this)
        // The guard stops a double registration if the view is recreated while the fragment lives.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The festive theme uses a drawable. Otherwise a themeColorCode of 0 picks blue and any
        // other value picks red.
        if (AppThemeInstance.getInstance().isFestive) {
            val drawable = activity!!.getDrawable(R.drawable.service_jubilation_bg)
            mIvTitleBg.setBackground(drawable)
        } else {
            val colorRed =
                if (AppThemeInstance.getInstance().themeColorCode == 0) activity!!.getColor(R.color.color_theme_blue) else activity!!.getColor(
                    R.color.color_theme_red
                )
            mIvTitleBg.setBackgroundColor(colorRed)
        }
        // A tabName of "activity" hides the centered title. Any other value, null included,
        // becomes its text.
        if (TextUtils.equals("activity", tabName)) {
            mTvTitleCenter.visibility = View.GONE
        } else {
            mTvTitleCenter.text = tabName
        }
        // The empty layout starts in state 2. handleServiceListResult later moves it to state 4,
        // and handleError moves it to state 1.
        emptyLayout.setErrorType(2)
        var hideHeader = false
        // Both flags default to false without arguments. isDetaild is read later by initTopBarData
        // and the offset listener.
        if (arguments != null) {
            isDetaild = arguments!!.getBoolean("isDetaild", false)
            hideHeader = arguments!!.getBoolean("hideHeader", false)
        }
        // During the market check nothing is loaded: the scroll area, the toolbar and the first
        // tab strip are hidden, and only the scan entry is active.
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
            if (hideHeader) {
                mIvTitleBg.setVisibility(View.GONE)
                iv_title_bg_text.setVisibility(View.GONE)
                v_title_bg_white.setVisibility(View.GONE)
            }
            emptyLayout.setErrorType(4)
            toolbar.setVisibility(View.GONE)
            scrollView.visibility = View.GONE
            magicIndicator.visibility = View.GONE
            llScan.visibility = View.VISIBLE
            llScan.setOnClickListener(View.OnClickListener {
                onScanClick(it)
            })
        } else {
            llScan.visibility = View.GONE
            loadData()
        }
        if (TextUtils.equals("YOUR_APP_ID", "YOUR_APP_ID")) {
            mIvTitleBg.setVisibility(View.GONE)
            iv_title_bg_text.setVisibility(View.GONE)
            v_title_bg_white.setVisibility(View.GONE)
        }

        return view
    }

    /**
     * The host context must be a BaseActivityKt, or the cast throws ClassCastException.
     */
    fun onScanClick(it: View?) {
        ScanUtils.requestCameraPermission(context as BaseActivityKt)
    }

    /**
     * The presenter and a default ServiceParams are created only once. Every reload from the empty
     * view or a refresh event sends the same params object.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        if (serviceParams == null) {
            serviceParams = ServiceParams()
        }
        presenter!!.loadServiceList(serviceParams!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Set from the "isDetaild" argument in onCreateView. It switches toolbar height and collapse
     * behavior.
     */
    private var isDetaild = false

    private var isBlack = false
    /**
     * Kept so the next initHead can detach the previous listener.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Remembers which indicator is already bound to the pager, compared by identity.
     */
    private var boundIndicator: MagicIndicator? = null
    /**
     * Pairs with the registration in onCreateView, so events stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any non-null event triggers a full reload, and a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /**
     * Toasts the message and puts the empty layout into state 1, where tapping it retries through
     * onClick.
     */
    override fun handleError(
        responseAll: Boolean,
        action: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        HToast.showToast(errorMsg)
        emptyLayout.setErrorType(1)
    }

    /**
     * Adapter for magicIndicator. It has no line indicator, so the selected tab is shown only by
     * recoloring its own view.
     */
    private val mCommonNavigatorAdapter: CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_service_title, null)
                val iv_service_title = inflate.findViewById<ImageView>(R.id.iv_service_title)
                val tv_service_title = inflate.findViewById<TextView>(R.id.tv_service_title)
                val fl_bg = inflate.findViewById<RCRelativeLayout>(R.id.fl_bg)
                // Each tab inflates its own layout and loads the group's cover image with Glide
                // beside the group name.
                Glide.with(context).load(mTitleList[index].getCoverImg()).into(iv_service_title)
                tv_service_title.text = mTitleList[index].getGroupname()
                commonPagerTitleView.setContentView(inflate)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // A deselected tab gets the first text color and the theme color at 12
                        // percent opacity behind it. A selected tab switches to the full theme
                        // color with the login background color as text.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            val color = resources.getColor(R.color.theme_first_text_color)
                            tv_service_title.setTextColor(color)
                            val alpha = ColorUtils.setAlphaComponent(
                                AppThemeInstance.getInstance().appThemeColor,
                                0.12f
                            )
                            fl_bg.setBackgroundColor(alpha)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            val color = resources.getColor(R.color.login_register_bg)
                            tv_service_title.setTextColor(color)
                            val appThemeColor = AppThemeInstance.getInstance().appThemeColor
                            fl_bg.setBackgroundColor(appThemeColor)
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }
                    }
                // A tap selects the matching page. ViewPagerHelper then moves both strips to
                // follow it.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mViewPager.currentItem = index
                })
                return commonPagerTitleView
            }
        }

    /**
     * Adapter for magicIndicatorNormal. Its line indicator is exactly 80 pixels wide and is black
     * in the solemn theme, otherwise blue or red depending on treadAsBlue.
     */
    private val mNormalNavigatorAdapter: CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = 80f
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                if (AppThemeInstance.getInstance().isSolemn) {
                    indicator.setColors(resources.getColor(R.color.black))
                } else {
                    if (AppThemeInstance.getInstance().treadAsBlue()) {
                        indicator.setColors(context.getColor(R.color.color_theme_blue))
                    } else {
                        indicator.setColors(context.getColor(R.color.color_theme_red))
                    }
                }
                return indicator
            }

            // The title fades between the normal and selected colors as the pager scrolls. It
            // needs a non-null activity, which is asserted with !!.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.normalColor = activity!!.getColor(R.color.theme_black)
                if (AppThemeInstance.getInstance().treadAsBlue()) {
                    commonPagerTitleView.selectedColor = activity!!.getColor(R.color.color_theme_blue)
                } else {
                    commonPagerTitleView.selectedColor = activity!!.getColor(R.color.color_theme_red)
                }
                commonPagerTitleView.text = mTitleList[index].getGroupname()
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mViewPager.currentItem = index
                })
                return commonPagerTitleView
            }
        }

    /**
     * The empty layout moves to state 4 before the null check, so a null result leaves the old
     * pages in place with the layout already switched.
     */
    override fun handleServiceListResult(result: AppServiceResult?) {
        emptyLayout.setErrorType(4)
        if (result != null) {
            this.initHead(result)
        }
    }

    override fun handleServiceNoChildResult(serviceNoChildResult: ServiceNoChildResult?) {
    }

    /**
     * Resume and lazy-load resume both start the stay-duration timer, and pause stops it by
     * passing false.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
    }

    private fun statisticTMEnd() {
        AppStatisticUtils.getInstance().serviceStayDuration(false)
    }

    private fun statisticTMStart() {
        AppStatisticUtils.getInstance().serviceStayDuration(true)
    }
}

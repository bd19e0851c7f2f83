/*
 * Shows a district news page: a district is chosen from the child channels of the channel looked
 * up by the alias in the "url" argument, and that district's own child channels fill a ViewPager
 * with a MagicIndicator title strip. requestQuXianList loads the parent channel, handleChannelBean
 * picks the saved or first district and may offer a switch after a location fix, and
 * selectChannelBean updates the header and weather and then requests the district's channel list.
 * handleChannelResult and loadChannelList rebuild channelDataList, mDataList, fragmentList and
 * moduleList together, so index i in each refers to the same page and title. selectedChannelBean
 * is the shared current district that stale-reply checks, search, shortcuts and statistics read.
 * Some pages open a link or another screen instead, and the pager then scrolls back to the page
 * shown before.
 */
package com.dravator.basic.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.utils.UrlUtils
import com.dravator.basic.core.utils.WeatherUtil
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.RefreshMainFootEvent
import com.dravator.basic.dao.model.events.QuXianEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.ShortcutHelper
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentGnhQuXianBinding
import com.dravator.basic.main.widget.ChannelTitleView
import com.dravator.basic.main.widget.CreateShortcutPopup
import com.dravator.basic.main.widget.GnhQuXianDialog
import com.dravator.basic.main.widget.Main2ChannelTitleView
import com.dravator.module_uar.statistic.Module
import com.dravator.xinhuasdk.widget.dialog.CommonDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashMap
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Reached through ARouter by this path; the bundle's "url" string supplies the parent channel
 * alias.
 */
@Route(path = "/main/GnhQuXianFragment")
class GnhQuXianFragment : BaseViewBindingFragment<FragmentGnhQuXianBinding>() {

    /**
     * Parent channel alias used by requestQuXianList; empty when the argument is missing.
     */
    private var channelAlias: String = ""
    /**
     * Candidate districts from the parent channel's list, used by the location dialog and the GPS
     * match.
     */
    private val childList = ArrayList<ChannelBean>()
    /**
     * Pages of the current district in display order; its size must match mDataList, fragmentList
     * and moduleList.
     */
    val channelDataList = ArrayList<ChannelBean>()
    /**
     * Tab titles, one per entry in channelDataList at the same index.
     */
    private val mDataList = ArrayList<String>()
    /**
     * Cached navigator adapter, so that every notifyDataSetChanged reaches the same instance the
     * navigator holds.
     */
    private var mCommonNavAdapter : CommonNavigatorAdapter?= null
    private var fragmentList = ArrayList<Fragment>()
    private var moduleList: MutableList<Module> = ArrayList<Module>()
    private var viewPagerAdapter: NewsFragmentStateAdapter?= null
    /**
     * Logo title views cached by channel alias and reused across navigator refreshes; cleared on
     * each loadChannelList.
     */
    private var channelViews: HashMap<String, CommonPagerTitleView> = HashMap()
    private var mAppTheme: AppTheme = AppThemeInstance.getInstance().appTheme

    /**
     * Page to return to after a page that only opens another screen; copied from currentPosition
     * before it is updated.
     */
    private var savePosition = 0
    /**
     * Last selected page index, updated after the open-new-window check on every page change.
     */
    private var currentPosition = 0
    private var mIdx = 0
    /**
     * Channel id taken from the latest accepted child-list response and passed to search.
     */
    private var selectedChannelId = ""
    /**
     * Currently selected district; handleChannelResult drops responses whose request channel no
     * longer matches its id.
     */
    private var selectedChannelBean: ChannelBean? = null
    /**
     * Last location dialog shown, kept so an incoming QuXianEvent can dismiss it before switching
     * districts.
     */
    var dialog: GnhQuXianDialog? = null

    /**
     * Takes the part of "url" before the first underscore; for example "quxian_12" gives "quxian",
     * and a missing argument gives "".
     */
    override fun initBundle(bundle: Bundle?) {
        channelAlias = bundle?.getString("url")?.split("_")?.firstOrNull().orEmpty()
        super.initBundle(bundle)
    }

    /**
     * initView must run before requestQuXianList, because the response path uses viewPagerAdapter
     * and the navigator that initView creates.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        initView()
        requestQuXianList()
    }

    /**
     * An event carrying a channel closes an open location dialog and switches to that channel
     * through the same path as a dialog confirmation; events with a null channel are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeskSkip(eventQuXian: QuXianEvent?) {
        if (eventQuXian != null && eventQuXian.channelBean != null) {
            dialog?.let {
                if (it.isDialogShowing) {
                    it.dismiss()
                }
            }
            selectChannelBean(eventQuXian.channelBean)
        }
    }

    /**
     * Builds the header (gradient background, search and location pills) and then the pager and
     * indicator; the pager is created before the indicator so ViewPagerHelper.bind has an adapter
     * to follow.
     */
    private fun initView() {
        viewBinding.apply {
            viewTopBg.apply {
                background = GradientDrawable().apply {
                    colors = intArrayOf(0x33F34E42, 0x00F34E42)
                }
            }
            // Places the weather and location container below the status bar plus 10 dp.
            clContainer.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).topMargin =
                    SystemBarUtils.getStatusBarHeight(context) + DeviceUtils.dpToPxSystem(10f).toInt()
            }
            tvSearch.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.theme_big_bg_color))
                cornerRadius = DeviceUtils.dpToPxSystem(16f).toFloat()
            }
            // Search is scoped to selectedChannelId, which stays empty until a child-list response
            // has been accepted.
            tvSearch.onClick {
                val bean = FootListBean()
                bean.channelId = selectedChannelId
                bean.toolType = "news"
                ARouterUtils.openSearch(bean, 1, true, "")
            }
            tvLocation.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.white))
                cornerRadius = DeviceUtils.dpToPxSystem(16f).toFloat()
            }
            // A new dialog is built on each click from the current childList and selection; its
            // confirmation goes back through selectChannelBean, like a location switch does.
            tvLocation.onClick {
                dialog = GnhQuXianDialog(selectedChannelBean?.id.orEmpty(), selectedChannelBean, childList, object : GnhQuXianDialog.OnConfirmListener {
                    override fun selectChannelBean(channelBean: ChannelBean) = this@GnhQuXianFragment.selectChannelBean(channelBean)
                }).apply {
                    showListener = DialogGrayShowListener(this@GnhQuXianFragment, 0)
                    showDialog(childFragmentManager)
                }
            }

            initViewPager()
            initMagicIndicator()
        }
    }

    private fun initMagicIndicator() {
        viewBinding.apply {
            // The tag has to be set before the navigator adapter builds titles, because
            // getTitleView and pageIndicator only apply colours and markers when it is non-null.
            magicIndicatorContent.tag = true
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = getMagicNavigator()
            magicIndicatorContent.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicatorContent, viewPager)

            // 布局完成后同步当前选中页
            magicIndicatorContent.post {
                commonNavigator.onPageSelected(viewPager.currentItem)
                commonNavigator.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initViewPager() {
        viewPagerAdapter = NewsFragmentStateAdapter(childFragmentManager)
        viewBinding.apply {
            viewPager.adapter = viewPagerAdapter
            // Keeps up to ten pages on each side in memory.
            viewPager.offscreenPageLimit = 10
            viewPager.addOnPageChangeListener(onPageChangeListener)
        }
    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(i: Int) {
            handleChannelPageChange(i)
        }
    }

    /**
     * The open-new-window check runs before currentPosition is updated, so a redirecting page
     * saves the previously selected index as savePosition.
     */
    private fun handleChannelPageChange(i: Int) {
        handleChannelOpenNewWindow(i)
        currentPosition = i
        // Statistics are reported only for an index inside mDataList; channelDataList is read at
        // the same index on the assumption that both lists have the same length.
        if (mDataList.isNotEmpty() && i < mDataList.size) {
            val channelName = mDataList[i]
            AppStatisticUtils.getInstance().switchChannel(hashMapOf("channel_name" to channelName))
            val bean = channelDataList[i]
            // The third argument joins channelType and id with no separator, e.g. type 5 and id
            // "ab" give "5ab".
            AppStatisticUtils.getInstance().pageCustomColumn(selectedChannelBean?.name ?: "", channelName, bean.channelType.toString() + bean.id)
        }
    }

    /**
     * Some pages act as launchers: selecting them opens another screen and scrolls back. An alias
     * of "flycard" opens the channel screen; link channels (channelType 5 or sourceType "link")
     * branch on markers in linkUrl, and a link without any of the three markers is shown as an
     * ordinary page.
     */
    private fun handleChannelOpenNewWindow(i: Int) {
        if (channelDataList.isNotEmpty() && i >= 0 && i < channelDataList.size) {
            val channelBean: ChannelBean = channelDataList[i]
            if ("flycard" == channelBean.alias) {
                savePosition = currentPosition
                ARouterUtils.openChannel(context, channelBean)
                scrollBack()
            } else if (channelBean.channelType == 5 || "link" == channelBean.sourceType) {
                val url = channelBean.linkUrl
                if (!TextUtils.isEmpty(url)) {
                    // Opens the URL in a new window; the scroll back happens only once navigation
                    // arrives, through openNewLinkUrl's callback.
                    if (url.contains("xhOpenNewWindow=1")) {
                        savePosition = currentPosition
                        openNewLinkUrl(url)
                    } else if (url.startsWith("innerModule:")) {
                        savePosition = currentPosition
                        ParseUrl.parseInnerModule(context, url)
                        scrollBack()
                    } else if (url.contains("_xhOutLink=xh")) {
                        savePosition = currentPosition
                        // If ParseUrl handles the out link the pager returns; otherwise the URL is
                        // opened like a new-window link.
                        if (ParseUrl.parseXhOutLink(context, url, null)) {
                            scrollBack()
                        } else {
                            openNewLinkUrl(url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the URL with automatic login, and scrolls the pager back only when the route reports
     * arrival.
     */
    private fun openNewLinkUrl(url: String) {
        ARouterUtils.openUrlWithAutoLogin(context, url, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                scrollBack()
            }
        })
    }

    /**
     * The 500 ms delay lets the newly opened screen start before the pager jumps back to
     * savePosition without animation.
     */
    private fun scrollBack() {
        viewBinding.viewPager.postDelayed({ viewBinding.viewPager.setCurrentItem(savePosition, false) }, 500)
    }

    /**
     * Creates the adapter on first use and returns the cached one afterwards.
     */
    private fun getMagicNavigator(): CommonNavigatorAdapter {
        var commonNavigatorAdapter = mCommonNavAdapter
        if (commonNavigatorAdapter != null) {
            return commonNavigatorAdapter
        } else {
            commonNavigatorAdapter = initMagicNavigator()
            mCommonNavAdapter = commonNavigatorAdapter
            return commonNavigatorAdapter
        }
    }

    /**
     * Fixed at -3, so in getTitleView with mIdx 0 only the bottom-icon marker can be chosen, and
     * only when category indicators are enabled in config.
     */
    private val homeTitleChannelStyle: Int
        get() = -3

    private val isChannelNavigatorTitleBold: Boolean
        get() = true

    private val isChannelNavigatorWhite: Boolean
        get() = false

    private fun isFollowFestiveWhite(): Boolean {
        return AppThemeInstance.getInstance().isFestive
    }

    /**
     * Builds titles from mDataList and channelDataList; channels whose description asks for a logo
     * get an image title, all others a text title with theme colours and an optional selection
     * marker.
     */
    private fun initMagicNavigator(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * The count comes from mDataList, while getTitleView() also indexes channelDataList. Both lists
             * must stay the same length.
             */
            override fun getCount(): Int {
                return mDataList.size
            }

            /**
             * With style -3 and mIdx 0 the getter below yields null, so no line indicator is
             * drawn.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return pageIndicator
            }

            /**
             * Logo titles are returned early and skip all the text styling below; text titles are
             * rebuilt on every call.
             */
            @SuppressLint("InflateParams")
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                if (channelDataList.isNotEmpty()) {
                    val bean = channelDataList[index]
                    val alias = bean.alias
                    // A logo is used only when the description contains both "showlogo" and "s=1".
                    if (!TextUtils.isEmpty(bean.description) && bean.description.contains("showlogo") && bean.description.contains(
                            "s=1"
                        )) {
                        // A cached view is detached from its previous parent first, because a view
                        // can have only one parent and the navigator re-adds it.
                        channelViews[alias]?.let { view ->
                            if (view.parent != null) {
                                val parent = view.parent as ViewGroup
                                parent.removeView(view)
                            }
                            return view
                        }

                        return getChannelLogo(context, index, bean).also {
                            channelViews[alias] = it
                        }
                    }
                }

                val commonPagerTitleView = ChannelTitleView(context)
                val contentView: ConstraintLayout =
                    ConstraintLayout(context)
                val channelTitleView: Main2ChannelTitleView =
                    Main2ChannelTitleView(context)
                val layoutParams: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                contentView.addView(
                    channelTitleView, layoutParams
                )

                commonPagerTitleView.setContentView(contentView)

                // Config switch that decides whether a selection marker may be added under or
                // beside the title.
                val index1 = ConfigUtils.shouldShowCategoryIndicators()

                val isWhite = isChannelNavigatorWhite

                // 以下样式仅在 mIdx == 0 时生效
                val mainHeadBigTitle = mIdx == 0 && homeTitleChannelStyle == 1
                var isShowDot: Boolean = mIdx == 0 && homeTitleChannelStyle == -1 && index1
                var isShowBottomRadian = mIdx == 0 && homeTitleChannelStyle == -2 && index1
                var isShowBottomIcon = mIdx == 0 && homeTitleChannelStyle == -3 && index1

                // Styling runs only when the indicator tag has been set; isHome reads that tag as
                // a Boolean.
                if (null != viewBinding.magicIndicatorContent.tag) {
                    var dotView: View? = null
                    val themeColor = AppThemeInstance.getInstance().appThemeColor
                    val isHome = viewBinding.magicIndicatorContent.tag as Boolean
                    if (isShowDot || isShowBottomRadian || isShowBottomIcon) {
                        if (isShowDot) {
                            dotView = View(context)
                            if (AppThemeInstance.getInstance().themeColorCode == 0) {
                                dotView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue)
                            } else {
                                dotView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red)
                            }
                        } else if (isShowBottomRadian) {
                            dotView = ImageView(context)
                            dotView.setImageResource(R.drawable.ic_channel_indicator_radian)
                        } else {
                            dotView = ImageView(context)

                            dotView.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh)
                        }

                        // The marker gets the R.id.circle id so the selection listener below can
                        // find it and toggle its visibility.
                        dotView.id = R.id.circle
                        dotView.visibility = View.INVISIBLE
                        var dotLayoutParams: ConstraintLayout.LayoutParams? = null
                        // The bottom icon hangs centred 2 dp under the title text, while the dot
                        // variants are an 8 dp square at the title's top-right corner.
                        if (isShowBottomIcon) {
                            dotLayoutParams =
                                ConstraintLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            dotLayoutParams.topToBottom = R.id.channelNameTv
                            dotLayoutParams.leftToLeft = R.id.channelNameTv
                            dotLayoutParams.rightToRight = R.id.channelNameTv
                            dotLayoutParams.topMargin = SizeUtils.dp2px(2F)
                        } else {
                            dotLayoutParams =
                                ConstraintLayout.LayoutParams(
                                    SizeUtils.dp2px(8f), SizeUtils.dp2px(8f)
                                )
                            dotLayoutParams.topToTop = R.id.channelNameTv
                            dotLayoutParams.rightToRight = R.id.channelNameTv
                            dotLayoutParams.rightMargin = SizeUtils.dp2px(2F)
                        }

                        // The title needs this id so the marker constraints above, which reference
                        // R.id.channelNameTv, resolve to it.
                        channelTitleView.id = R.id.channelNameTv
                        contentView.addView(dotView, dotLayoutParams)
                        // The second setNormalColor call overrides this one, so marked titles end
                        // with black_60 as the normal colour and black when selected.
                        channelTitleView.setNormalColor(resources.getColor(R.color.color_80))

                        channelTitleView.setSelectedColor(resources.getColor(R.color.black))
                        channelTitleView.setNormalColor(resources.getColor(R.color.black_60))
                    } else {
                        // Unmarked titles: for the home tag night mode uses fixed greys, otherwise
                        // the channel-nav default colour with the theme colour on selection; for a
                        // non-home tag the colours depend on the solemn, white or festive theme.
                        if (isHome) {
                            if (NightMode.SingleHolder.INSTANCE.nightMode) {
                                channelTitleView.setNormalColor(
                                    resources.getColor(R.color.color_99)
                                )
                                channelTitleView.setSelectedColor(
                                    resources.getColor(R.color.color_dd)
                                )
                            } else {
                                if (mainHeadBigTitle) {
                                    channelTitleView.setNormalColor(
                                        resources.getColor(R.color.theme_first_text_color)
                                    )
                                    channelTitleView.setSelectedColor(
                                        themeColor
                                    )
                                } else {
                                    channelTitleView.setNormalColor(
                                        ResourceUtil.parseColorString(
                                            mAppTheme.style.channelNav.defaultColor
                                        )
                                    )
                                    channelTitleView.setSelectedColor(
                                        themeColor
                                    )
                                }
                            }
                        } else {
                            //限哀
                            val highLightThemeColor = if (AppThemeInstance
                                    .getInstance()
                                    .isSolemn
                            ) "#474747" else if ((AppThemeInstance
                                    .getInstance()
                                    .isWhiteTheme
                                        )
                            ) mAppTheme.style.topNav.defaultColor else "#ffffff"
                            val normalColor = if (isFollowFestiveWhite()) {
                                context.getColor(R.color.white_p80)
                            } else {
                                ResourceUtil.parseColorString(highLightThemeColor)
                            }

                            val selectColor = if (isFollowFestiveWhite()) {
                                context.getColor(R.color.white)
                            } else {
                                if ((AppThemeInstance
                                        .getInstance()
                                        .isWhiteTheme
                                            )
                                ) {
                                    themeColor
                                } else {
                                    context.getColor(R.color.white)
                                }
                            }

                            channelTitleView.setNormalColor(normalColor)
                            channelTitleView.setSelectedColor(selectColor)
                        }
                    }
                    // The big-title layout adds a divider drawable after every title but the last
                    // and right padding only on the last one.
                    if (mainHeadBigTitle) {
                        if (index != mDataList.size - 1) {
                            val dividerDrawable = if (isWhite) {
                                context.getDrawable(R.drawable.shape_divider_white_10_1)
                            } else {
                                context.getDrawable(R.drawable.shape_divider_gray_10_1)
                            }

                            dividerDrawable?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                                channelTitleView.compoundDrawablePadding =
                                    DeviceUtils.dpToPx(context, 11f).toInt()
                                channelTitleView.setCompoundDrawables(null, null, this, null)
                            }
                        }

                        val rightPadding = if (index == mDataList.size - 1) {
                            DeviceUtils.dpToPx(context, 11f).toInt()
                        } else {
                            0
                        }
                        channelTitleView.setPadding(
                            DeviceUtils.dpToPx(context, 11f).toInt(),
                            0,
                            rightPadding,
                            0
                        )
                    }

                    if (isWhite) {
                        channelTitleView.setNormalColor(resources.getColor(R.color.white_p80))
                        channelTitleView.setSelectedColor(resources.getColor(R.color.white))
                    }

                    if (isWhite) {
                        if (dotView is ImageView) {
                            dotView.setColorFilter(Color.WHITE)
                        }
                    } else {
                        if (dotView is ImageView) {
                            dotView.setColorFilter(Color.TRANSPARENT)
                        }
                    }
                }

                // Title text is taken from mDataList at the same index, so the two lists must line
                // up.
                val data = mDataList[index]
                channelTitleView.setText(data)
                channelTitleView.setNeedBold(isChannelNavigatorTitleBold)

                // Tapping a title jumps to its page without animation.
                channelTitleView.setOnClickListener {
                    viewBinding.viewPager.setCurrentItem(index, false)
                }

                // Channels with these aliases get a location icon to the right of the title.
                if (channelDataList.isNotEmpty()) {
                    val channelAlias1 = channelDataList[index].alias
                    if (!TextUtils.isEmpty(channelAlias1)) {
                        if (channelAlias1.contains("local_anqing")) {
                            channelTitleView.setDrawableRight(R.drawable.ic_qiqu_location)
                        } else if ("local_eerduosi" == channelAlias1 ||
                            "local_zhizhiguiyang" == channelAlias1 ||
                            "local_wulanchabu" == channelAlias1){
                            channelTitleView.setDrawableRight(R.drawable.ic_qiqu_location)
                        }
                    }
                }

                val finalTitleView = channelTitleView
                // contentView1 is non-null only when a marker was added, so the selection
                // callbacks toggle the marker only in that case.
                val contentView1: View? =
                    if (isShowDot || isShowBottomRadian || isShowBottomIcon) contentView else null
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    @SuppressLint("InflateParams")
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    // Deselecting drops the fake bold and hides the marker; the size stays at 18
                    // dip in both states, so only weight and marker change.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        finalTitleView.onDeselected(index, totalCount)

                        finalTitleView.paint.isFakeBoldText = false
                        finalTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        if (contentView1 != null) {
                            val playView =
                                contentView1.findViewById<View>(R.id.circle)
                            playView?.visibility = View.INVISIBLE
                        }
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        finalTitleView.onSelected(index, totalCount)

                        finalTitleView.paint.isFakeBoldText = true
                        finalTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        if (contentView1 != null) {
                            val playView =
                                contentView1.findViewById<View>(R.id.circle)
                            playView?.visibility = View.VISIBLE
                        }
                    }
                })

                // Tapping the title of the page that is already selected offers a home-screen
                // shortcut for that channel instead of navigating.
                commonPagerTitleView.setOnInterceptClickListener {
                    if (index < channelDataList.size && viewBinding.viewPager.currentItem == index) {
                        createShortcut(channelDataList[index])
                    }
                }
                return commonPagerTitleView
            }
        }
    }

    /**
     * The shortcut is created only if a district is selected at click time, and it is built from
     * the tapped channel together with that district.
     */
    fun createShortcut(bean: ChannelBean) {
        val popup = CreateShortcutPopup(context)
        popup.setClickListener {
            if (selectedChannelBean != null) {
                ShortcutHelper.createShortCut(
                    requireActivity(),
                    bean,
                    selectedChannelBean
                )
            }
        }
        popup.showAnchored(viewBinding.magicIndicatorContent)
    }

    /**
     * Returns no indicator for a single page or a festive theme. With mIdx 0 it is shown only if
     * the style is none of 1, -1, -2 or -3 and category indicators are enabled.
     */
    private val pageIndicator: IPagerIndicator?
        get() {
            if (mDataList.size == 1 || isFollowFestiveWhite()) {
                return null
            } else {
                var isShow: Boolean = true
                if (mIdx == 0) {
                    isShow = homeTitleChannelStyle != 1 && homeTitleChannelStyle != -1 && homeTitleChannelStyle != -2 && homeTitleChannelStyle != -3 && ConfigUtils.shouldShowCategoryIndicators()
                }

                if (isShow) {
                    val indicator = CustomLinePageIndicator(context)
                    if (null != viewBinding.magicIndicatorContent.tag) {
                        if (isChannelNavigatorWhite) {
                            indicator.setColors(resources.getColor(R.color.white))
                        } else {
                            var color = -1
                            if (AppThemeInstance.getInstance().isWhiteTheme) {
                                color = AppThemeInstance.getInstance().appThemeColor
                            } else if (mIdx == 0) {
                                color = AppThemeInstance.getInstance().appThemeColor
                            }
                            indicator.setColors(color)
                        }
                    }
                    return indicator
                }

                return null
            }
        }

    /**
     * Builds an image title that shows thumb while unselected and logoTwo while selected; the
     * default size is 62 by 32 dp.
     */
    private fun getChannelLogo(
        context: Context,
        i: Int,
        channelBean: ChannelBean
    ): CommonPagerTitleView {
        val description = channelBean.description
        var w: Int = SizeUtils.dp2px(62F)
        var h: Int = SizeUtils.dp2px(32F)

        val params = UrlUtils.parseQueryParams(description, "w", "h")
        val wi = UrlUtils.parseIntParam("w", params)
        val hi = UrlUtils.parseIntParam("h", params)
        // 描述中带有有效宽高时才替换默认尺寸
        if (wi > 0 && hi > 0) {
            w = SizeUtils.dp2px(wi.toFloat())
            h = SizeUtils.dp2px(hi.toFloat())
        }
        val commonPagerTitleView = ChannelTitleView(context)

        val logoImg = ImageView(context)
        logoImg.adjustViewBounds = true
        val layoutParams = FrameLayout.LayoutParams(w, h)
        layoutParams.gravity = Gravity.CENTER
        commonPagerTitleView.setContentView(logoImg, layoutParams)

        logoImg.setOnClickListener {
            viewBinding.viewPager.setCurrentItem(
                i,
                false
            )
        }

        val normalUrl = channelBean.thumb
        val selectedUrl = channelBean.logoTwo

        Glide.with(context)
            .load(normalUrl)
            .into(logoImg)

        // Each selection change starts a new Glide load into the same ImageView, switching between
        // the two URLs.
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onDeselected(index: Int, totalCount: Int) {

                Glide.with(context)
                    .load(normalUrl)
                    .into(logoImg)
            }

            override fun onSelected(index: Int, totalCount: Int) {
                Glide.with(context)
                    .load(selectedUrl)
                    .into(logoImg)
            }
        })

        // As with text titles, tapping the logo of the current page opens the shortcut popup.
        commonPagerTitleView.setOnInterceptClickListener {
            if (i < channelDataList.size && viewBinding.viewPager.currentItem == i) {
                createShortcut(channelDataList[i])
            }
        }
        return commonPagerTitleView
    }

    // 通过反射直接设置 mCurItem，不触发页面切换
    private fun setViewPaperCurrentItem(item: Int) {
        // If reflection fails, the exception is printed and the current item stays unchanged.
        try {
            val mCurItem: Field = ViewPager::class.java.getDeclaredField("mCurItem")
            mCurItem.isAccessible = true
            mCurItem.setInt(viewBinding.viewPager, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the pager without animation and records the position as currentPosition.
     */
    private fun setDefaultPosition(position: Int) {
        viewBinding.viewPager.setCurrentItem(position, false)
        currentPosition = position
    }

    /**
     * Loads the parent channel off the main thread, delivers it on the main thread and ties the
     * subscription to this fragment's lifecycle; errors are only printed, which leaves the page
     * unfilled.
     */
    private fun requestQuXianList() {
        ChannelUtil.requestChannelByCode(channelAlias)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindViewOrFragmentLifecycle<ChannelBean>(null, this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(channelBean: ChannelBean) {
                    handleChannelBean(channelBean)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Shared entry for the startup choice, dialog confirmation, location switch and QuXianEvent:
     * header and selection are updated first, so the later child-list response passes the
     * selectedChannelBean check.
     */
    fun selectChannelBean(channelBean: ChannelBean) {
        refreshChannelUI(channelBean)
        requestChildList(channelBean)
    }

    /**
     * Updates bottom tabs, header text and weather for a district and makes it
     * selectedChannelBean.
     */
    private fun refreshChannelUI(channelBean: ChannelBean) {
        val footList: MutableList<FootListBean>? = AppThemeInstance.getInstance().appTheme.footList
        if (footList != null && footList.isNotEmpty()) {
            // Each bottom tab whose outLinkCode contains the quxian inner-page marker is renamed
            // to the district, and the event below asks the main screen to redraw its footer.
            for (footListBean in footList) {
                if (!TextUtils.isEmpty(footListBean.outLinkCode) && footListBean.outLinkCode.contains("innerPage:alias-quxian")) {
                    footListBean.name = channelBean.name
                }
            }
        }
        EventBus.getDefault().post(RefreshMainFootEvent())
        selectedChannelBean = channelBean

        viewBinding.tvLocation.text = channelBean.name
        viewBinding.tvWeatherLocation.text = channelBean.name

        val description = channelBean.description
        var city: String? = null
        if (!TextUtils.isEmpty(description)) {
            // The city is the last underscore-separated part of the description after trailing
            // empty parts are dropped; "A_B_" gives "B", and a description without underscores is
            // used whole.
            val split = description.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            if (split.isNotEmpty()) {
                city = split[split.size - 1]
            }
        }
        if (!TextUtils.isEmpty(city)) {
            // The weather container appears only when weather data with a current reading arrives;
            // an empty city or missing data leaves it INVISIBLE.
            WeatherUtil.fetchWeather(city ?: "", object : WeatherUtil.OnWeatherLoadedListener {
                override fun onWeatherLoaded(weatherHFData: WeatherHFData?) {
                    if (weatherHFData != null && weatherHFData.now != null) {
                        DynamicUtil.setImageFromName(viewBinding.ivWeather, ConfigUtils.getWeatherIcon(weatherHFData.now.text) + ".png")
                        viewBinding.tvWeather.text = getString(R.string.temp_format, weatherHFData.now.temp)
                        viewBinding.clContainer.visibility = View.VISIBLE
                    } else {
                        viewBinding.clContainer.visibility = View.INVISIBLE
                    }
                }
            })
        } else {
            viewBinding.clContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Replaces childList with the parent channel's children. With children and isShowSub not 0,
     * the saved district is restored if present, otherwise the first child is selected and
     * location is tried after 500 ms; without children the parent channel is shown as the only
     * page.
     */
    private fun handleChannelBean(channelBean: ChannelBean) {
        childList.clear()
        childList.addAll(channelBean.list)

        if (!childList.isNullOrEmpty() && channelBean.isShowSub != 0) {
            val channelId = SPUtils.getString(context, "KEY_GNH_QUXIAN_CHANNEL_ID")
            if (!channelId.isNullOrEmpty()) {
                var isHave = false
                // The loop does not stop at a match, so every child with the saved id is selected
                // in turn and the last one wins.
                childList.forEach {
                    if (it.id == channelId) {
                        selectChannelBean(it)
                        isHave = true
                    }
                }

                // Location is tried only when no saved choice was found, so a district chosen
                // earlier is not questioned again.
                if (!isHave) {
                    selectChannelBean(childList[0])
                    viewBinding.viewPager.postDelayed({
                        startLocation()
                    }, 500)
                }
            } else {
                selectChannelBean(childList[0])
                viewBinding.viewPager.postDelayed({
                    startLocation()
                }, 500)
            }
        } else {
            // Without sub-districts the indicator is hidden and the parent channel becomes both
            // the selection and the single page.
            viewBinding.emptyView.setErrorType(4)
            viewBinding.magicIndicatorContent.visibility = View.GONE
            viewBinding.viewPager.visibility = View.VISIBLE
            refreshChannelUI(channelBean)
            loadChannelList(listOf(channelBean))
        }
    }

    /**
     * Stops early once a denial has been recorded, so the location request is not repeated after a
     * refusal.
     */
    private fun startLocation() {
        val isLocalPermissionDenied = SPUtils.getBooleanWithDefault(context, "KEY_LOCAL_PERMISSION_DENIED", false)
        if (isLocalPermissionDenied) {
            return
        }

        GetLocation.getLocation(requireActivity(), "", "用于提供精确的新闻资讯内容") { latitude, longitude, addressInfo ->
            if (latitude == 0.0 && longitude == 0.0 && addressInfo == null) {
                SPUtils.putBoolean2(context, "KEY_LOCAL_PERMISSION_DENIED", true)
                return@getLocation
            }
            if (addressInfo != null) {
                val addressCode = addressInfo.addressCode
                if (!TextUtils.isEmpty(addressCode)) {
                    // GPS and channel codes are compared after the same clipping, so city-level
                    // mode matches on the first four characters only.
                    val gpsCode = clipToLevel(addressCode)
                    childList.forEach {
                        val channelAddressCode = getAddressCodeByChannel(it)
                        if (TextUtils.equals(gpsCode, clipToLevel(channelAddressCode))) {
                            // The switch prompt appears only if the matching child differs from
                            // the current selection at that level, and the first such match ends
                            // the callback.
                            if (!TextUtils.equals(gpsCode, clipToLevel(getAddressCodeByChannel(selectedChannelBean)))) {
                                showLocationTipDialog(it)
                                return@getLocation
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The address code is the first underscore-separated part of the description; a null channel
     * or a description without "_" gives "", and exceptions are logged and also give "".
     */
    private fun getAddressCodeByChannel(channelBean: ChannelBean?): String {
        var addressCode = ""
        try {
            if (channelBean != null && !StringUtils.isEmpty(channelBean.description) && channelBean.description.contains("_")) {
                val split = channelBean.description.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                addressCode = split[0]
            }
        } catch (e: Exception) {
            Logger.e("getAddressCodeByChannel", Log.getStackTraceString(e))
        }
        return addressCode
    }

    /**
     * Returns "" for null. City level is used when the config sets isAdCodeUseCityLevel, or, when
     * that key is absent, for site S; then "340802" becomes "3408", while codes shorter than four
     * characters stay unchanged.
     */
    private fun clipToLevel(addressCode: String?): String {
        return addressCode?.let { code ->
            val shouldUseCityLevel = if (ConfigUtils.has("isAdCodeUseCityLevel")) {
                ConfigUtils.getBoolean("isAdCodeUseCityLevel")
            } else {
                SiteUtil.isSiteS()
            }

            if (shouldUseCityLevel && code.length >= 4) {
                code.take(4)
            } else {
                code
            }
        } ?: ""
    }

    /**
     * Builds the switch prompt with the channel name in place of %s.
     */
    private fun showLocationTipDialog(channelBean: ChannelBean) {
        val builder = CommonDialog.Builder(activity)
        val msg = String.format("当前定位%s，是否切换？", channelBean.name)
        builder.dialog.apply {
            content = msg
            contentSize = 18
        }
        builder.setContentMargins(40, 40, 40, 40)
        builder.dialog.apply {
            confirmText = "切换"
            clickListener = object : CommonDialog.OnDialogClickListener {
                // Confirming stores the choice first, so the next handleChannelBean restores it
                // without asking again, and then switches; cancelling does nothing.
                override fun onConfirmClick() {
                    saveGnhQuXianChannel(
                        requireContext(),
                        channelBean
                    )
                    selectChannelBean(channelBean)
                }

                override fun onCancelClick() {}
                override fun onContentInput(input: String) {}
            }
        }
        builder.dialog.showDialog()
    }

    /**
     * Requests the district's channel list by alias, JSON path and long code, with caching
     * allowed.
     */
    private fun requestChildList(bean: ChannelBean) {
        val params = ChannelListParams()
        params.code = bean.alias
        params.jsonPath = bean.channelInfoJsonPath
        params.longCode = bean.longCode
        params.isUseCache = true
        // A null result is replaced with an empty ChannelListResult, so handleChannelResult always
        // gets an object and the request channel to check against the selection.
        ChannelUtil.requestChannelList(context, params) { result: ChannelListResult? ->
            handleChannelResult(result ?: ChannelListResult(), bean)
        }
    }

    /**
     * Fills the pager from a child-list response. Replies for a district that is no longer
     * selected are ignored. Otherwise selectedChannelId is taken from the response, but its list is
     * only shown if the response id still matches selectedChannelBean. A response with another id
     * empties the pager and indicator instead.
     */
    private fun handleChannelResult(channelListResult: ChannelListResult, channelBean: ChannelBean) {
        if (!TextUtils.equals(channelBean.id, selectedChannelBean?.id ?: "")) return
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.emptyView.setErrorType(4)
        selectedChannelId = channelListResult.id
        // No list, an empty list or isShowSub 0 shows the district itself as the only page with
        // the indicator hidden.
        if (null == channelListResult.list || channelListResult.list.isEmpty() || channelListResult.isShowSub == 0) {
            viewBinding.magicIndicatorContent.visibility = View.GONE
            loadChannelList(listOf(channelBean))
        } else if (TextUtils.equals(channelListResult.id, selectedChannelBean?.id ?: "")) {
            viewBinding.magicIndicatorContent.visibility = View.VISIBLE
            loadChannelList(channelListResult.list)
        } else {
            clearChannelData()
        }
    }

    /**
     * Clears all four parallel lists together and refreshes the navigator, so the title strip
     * shows no titles while the error view replaces the pager.
     */
    private fun clearChannelData() {
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.emptyView.setErrorType(9)
        channelDataList.clear()
        mDataList.clear()
        fragmentList.clear()
        moduleList.clear()
        getMagicNavigator().notifyDataSetChanged()
    }

    /**
     * Index to select after the next load; reset to 0 at the end of each load.
     */
    private var selectPosition = 0
    /**
     * Alias waiting to be selected; when it is empty, the load selects selectPosition directly.
     */
    private var selectChannelAlias: String = ""

    /**
     * Rebuilds the pages for a district. Fixed channels are moved to the front in their original
     * order, so [A, B fixed, C, D fixed] becomes [B, D, A, C]; the parallel lists are then
     * refilled and the pager and navigator moved to the chosen position.
     */
    private fun loadChannelList(navList: List<ChannelBean>) {
        channelViews.clear()
        channelDataList.clear()
        mDataList.clear()
        fragmentList.clear()
        moduleList.clear()

        val channelList = ArrayList<ChannelBean>()

        var fixedIndex = 0
        navList.forEach {
            if (it.isFixed == 1) {
                channelList.add(fixedIndex, it)
                fixedIndex++
            } else {
                channelList.add(it)
            }
        }

        // Captured before the loop, because the loop below can set and clear selectChannelAlias.
        val isSelectFromChannelBean = TextUtils.isEmpty(selectChannelAlias)

        channelList.forEachIndexed { index, channelBean ->
            if (channelBean != null) {
                channelBean.index = index

                if (TextUtils.equals(channelBean.alias, "")) {
                    channelBean.index = 0
                    if (isSelectFromChannelBean) {
                        selectChannelAlias = channelBean.alias
                    }
                }

                channelDataList.add(channelBean)

                // A pending alias is used only when its channel is a default sub or fixed; it is
                // cleared once matched, so it is used at most once.
                if (!TextUtils.isEmpty(selectChannelAlias) && selectChannelAlias == channelBean.alias && (channelBean.isDefaultSub == 1 || channelBean.isFixed == 1)) {
                    selectPosition = index
                    selectChannelAlias = ""
                }
            }
        }

        // The first entry's index is overwritten with -1 after the loop, whatever index it was
        // given above.
        if (channelDataList.isNotEmpty()) {
            channelDataList[0].index = -1
        }

        // The three lists are filled in one pass, so titles, fragments and statistic modules stay
        // aligned with channelDataList.
        channelDataList.forEach {
            mDataList.add(it.name)
            fragmentList.add(getChannelFragment(it))
            moduleList.add(Module("outlink", it.name, it.id))
        }

        // With no pages, the error view is shown and the navigator refreshed before the adapter is
        // touched.
        if (fragmentList.isEmpty()) {
            viewBinding.viewPager.visibility = View.GONE
            viewBinding.emptyView.setErrorType(9)
            getMagicNavigator().notifyDataSetChanged()
            return
        }

        if (isSelectFromChannelBean) {
            setViewPaperCurrentItem(selectPosition)
        }

        // viewPagerAdapter is set in initView, which onLazyLoadResume runs before any request, so
        // it exists when responses arrive.
        viewPagerAdapter!!.setFragments(fragmentList)

        // On this path the pager and navigator are both set to selectPosition explicitly;
        // otherwise the pager is only moved without animation.
        if (isSelectFromChannelBean) {
            setDefaultPosition(selectPosition)
            getMagicNavigator().notifyDataSetChanged()
            if (viewBinding.magicIndicatorContent.navigator != null) {
                viewBinding.magicIndicatorContent.navigator.onPageSelected(selectPosition)
            }
        } else {
            viewBinding.viewPager.setCurrentItem(selectPosition, false)
        }
        selectPosition = 0
    }

    private fun getChannelFragment(channelBean: ChannelBean): Fragment {
        return Channel2FragmentUtils.createFragment(context, channelBean)
    }

}

/**
 * Stores the chosen district's id and name; handleChannelBean reads the id back to restore the
 * choice.
 */
fun saveGnhQuXianChannel(activity: Context?, item: ChannelBean) {
    SPUtils.putString2(activity, "KEY_GNH_QUXIAN_CHANNEL_ID", item.id)
    SPUtils.putString2(activity, "KEY_GNH_QUXIAN_CHANNEL_NAME", item.name)
}

/*
 * Fragment that shows the sub-channels of one parent channel, mChannel, in a ViewPager. On
 * lazy-load resume it asks ChildChannelPresenter for the list, and handleChannelListByCode builds
 * pages by the parent's sub-channel style. Style 3 is a side drawer, style 2 is one page holding
 * the whole list, and anything else is top tabs. Top tabs fill mChannelList, fragmentList and
 * modules in step, and a CommonNavigatorAdapter is picked by navigation style or alias. Page
 * selection feeds statistics and opens link channels in new screens, then scrolls back to the
 * saved page.
 */
package com.dravator.basic.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Executors
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.js.tools.Go2Util
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.ViewPagerBindHelper
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.media.DispatchingClickListener
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FinishRefreshEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.presenter.main.ChildChannelPresenter
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.GridNavigationAdapter
import com.dravator.basic.main.adapter.SideChildChannelAdapter
import com.dravator.basic.main.utils.ChannelStatisticManager
import com.dravator.basic.main.widget.ChildChannelStyle5View
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.ItemClickDispatcher
import com.dravator.basic.main.widget.Main2ChannelTitleView
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.carousel.ScrollableViewPager
import com.dravator.client.ClientUtils
import com.dravator.module_uar.statistic.Module
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import java.util.concurrent.CopyOnWriteArrayList

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * ARouter creates this fragment at this path. The injector fills mChannel from the "channel"
 * argument, and initData reads the same argument again.
 */
@Route(path = "/main/fragment/ChildChannelFragment")
open class ChildChannelFragment : BasePresenterFragment<ChildChannelPresenter?>(), ChildChannelWrapper.View {
    /**
     * Parent channel whose sub-channels are shown. Most methods dereference it with !!, so it must
     * be set before requestChannelList or handleChannelListByCode run.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    @JvmField
    protected var flMagicIndicatorContainer: RelativeLayout? = null
    @JvmField
    protected var magicIndicator: MagicIndicator? = null
    @JvmField
    var viewPager: ScrollableViewPager? = null
    @JvmField
    protected var llContent: LinearLayout? = null
    @JvmField
    protected var emptyLayout: EmptyLayout? = null

    // 二级频道使用
    @JvmField
    protected var fragmentList: MutableList<Fragment?> = ArrayList()
    /**
     * Page adapter created in initData over fragmentList. Every loader calls setFragments again
     * after rebuilding that list.
     */
    @JvmField
    protected var viewPagerAdapter: NewsFragmentStateAdapter? = null
    /**
     * For top tabs, mChannelList, fragmentList and modules are cleared and filled together, so
     * index i refers to the same channel in each. Every navigator adapter's getCount reads
     * mChannelList.size at call time, so refilling the list and notifying the navigator changes
     * the tab count.
     */
    @JvmField
    protected var mChannelList: MutableList<ChannelBean> = ArrayList()

    // 侧划二级频道
    @JvmField
    protected var motionLayout: MotionLayout? = null
    @JvmField
    protected var tvNavigation: TextView? = null
    @JvmField
    protected var ivNavigation: ImageView? = null
    @JvmField
    protected var llNavigation: LinearLayout? = null
    @JvmField
    protected var rvChildChannel: RecyclerView? = null

    /**
     * Index of the last page handled by onPageSelected. It is updated only after
     * handleChannelOpenNewWindow returns, so during that call it still holds the page the user
     * came from.
     */
    @JvmField
    protected var currentPosition = 0

    // 专题->频道->二级频道 点击 标签 打开 其他文章 , 回来后恢复原位置
    @JvmField
    protected var savePosition = 0
    /**
     * Built once, after the first non-empty channel list, and released in onDestroyView. While it
     * is non-null, later refreshes reuse it.
     */
    private var channelStatisticManager: ChannelStatisticManager? = null
    /**
     * Holds the last UrlChannelFragment added by loadTopChannelList through onAddUrlFragment.
     * Rebuilding the lists does not clear it.
     */
    @JvmField
    var urlChannelFragment: UrlChannelFragment? = null
    /**
     * Registered on the pager in initData. For a selected position inside mChannelList, it reports
     * a channel switch under channel_name and may open that channel in a new screen. Positions
     * outside the list are ignored, as with the middle style, where mChannelList stays empty.
     */
    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (mChannelList != null && !mChannelList.isEmpty() && position < mChannelList.size) {
                val channelBean = mChannelList[position]
                val properties: HashMap<String, String> = HashMap()
                properties["channel_name"] = channelBean.getName()
                AppStatisticUtils.getInstance().switchChannel(properties)
                // This call must come before currentPosition changes. handleChannelOpenNewWindow
                // copies currentPosition into savePosition, and scrollBack returns to it. Example:
                // swiping from page 1 to a link channel on page 3 saves 1, and the pager is set
                // back to page 1 later.
                handleChannelOpenNewWindow(position)
                currentPosition = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
    /**
     * initMagicIndicator replaces this with a new CommonNavigator2 on every call. The style 6
     * builder and the divider setup in loadTopChannelList both work on whichever navigator is
     * current.
     */
    @JvmField
    protected var commonNavigator: CommonNavigator2? = null
    /**
     * One statistics Module per page, built from the channel name and id, in the same order as
     * fragmentList.
     */
    @JvmField
    protected var modules: MutableList<Module?> = ArrayList()

    // 圆形频道
    @JvmField
    protected var style5NavigationView: ChildChannelStyle5View? = null
    /**
     * App theme color captured in initData. ChannelNavTitle2 reads it later for its background,
     * and style 6 titles use it as their selected text color.
     */
    @JvmField
    var appColor = 0
    /**
     * Set by initMainMagicNavigator. Once it is true, loadTopChannelList skips the 12dp gaps
     * between titles.
     */
    private var isMainPageChannelTab = false
    /**
     * Looks up every view this fragment uses by id. Later code dereferences most of them with !!,
     * so the layout must contain them. Subclasses can override this for other layouts.
     */
    open fun bindView(rootView: View?) {
        flMagicIndicatorContainer = rootView!!.findViewById(R.id.fl_magic_indicator_container)
        magicIndicator = rootView.findViewById(R.id.magic_indicator)
        viewPager = rootView.findViewById(R.id.view_pager)
        llContent = rootView.findViewById(R.id.ll_content)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        motionLayout = rootView.findViewById(R.id.motionLayout)
        tvNavigation = rootView.findViewById(R.id.tvNavigation)
        ivNavigation = rootView.findViewById(R.id.ivNavigation)
        llNavigation = rootView.findViewById(R.id.ll_child_channel_navigation)
        rvChildChannel = rootView.findViewById(R.id.recycler_view_child_channel)
        // 圆形频道
        style5NavigationView = rootView.findViewById(R.id.style5_navigation_view)
    }

    /**
     * Content background for every case except navigation style 6 with pages; open so subclasses
     * can change it.
     */
    open val childChannelContentBackgroundColor: Int
        get() = context.getColor(R.color.login_register_bg)

    /**
     * Wires the pager before any data arrives. The adapter gets the still-empty fragmentList, up
     * to 10 pages on each side of the current one stay alive, and the page listener is added. It
     * then reads the channel argument and applies the optional disableScroll flag from the channel
     * description's query part.
     */
    @SuppressLint("ClickableViewAccessibility")
    public override fun initData() {
        bindView(rootView)
        appColor = AppThemeInstance.getInstance().appThemeColor
        viewPagerAdapter = NewsFragmentStateAdapter(getChildFragmentManager())
        viewPagerAdapter!!.setFragments(fragmentList)
        viewPager!!.setAdapter(viewPagerAdapter)
        viewPager!!.setOffscreenPageLimit(10)
        viewPager!!.addOnPageChangeListener(onPageChangeListener)
        emptyLayout!!.setOnLayoutClickListener(MainPageClickListener(2, this))
        //disableScroll 字段设置0或1，1表示禁止滚动
        if (getArguments() != null) {
            // This replaces whatever injection set. If arguments exist but lack the key, mChannel
            // becomes null and the description check below is skipped.
            mChannel = getArguments()!!.getParcelable("channel")
        }
        if (mChannel != null) {
            val description = mChannel!!.getDescription()
            if (!TextUtils.isEmpty(description)) {
                // Only the text after the first '?' is parsed as URL parameters. Example: for
                // "x?disableScroll=1", index is 1 and "disableScroll=1" is parsed, which turns
                // paging off. With no '?', index is -1 and the whole description is parsed. A
                // trailing '?' fails the length check, so nothing is parsed.
                val index = description.indexOf("?")
                if (index < description.length - 1) {
                    val parseUrlParams = Go2Util.parseUrlParams(description.substring(index + 1))
                    if (parseUrlParams != null && TextUtils.equals(parseUrlParams["disableScroll"], "1")) {
                        viewPager!!.setScrollable(false)
                    }
                }
            }
        }
    }

    /**
     * Shows the empty layout with error type 25 on multi-tab sites, or 2 otherwise, and creates
     * and attaches the presenter on first use. It then requests the sub-channel list for
     * mChannel's alias, JSON path and long code, with caching on. The answer arrives in
     * handleChannelListByCode.
     */
    open fun requestChannelList() {
        emptyLayout!!.visibility = View.VISIBLE
        if (ConfigUtils.isMultiTabSite()) {
            emptyLayout!!.setErrorType(25)
        } else {
            emptyLayout!!.setErrorType(2)
        }
        if (presenter == null) {
            presenter = ChildChannelPresenter(getContext(), this)
            presenter!!.attachView()
        }
        val channelListParams = ChannelListParams()
        channelListParams.setCode(mChannel!!.alias)
        channelListParams.setJsonPath(mChannel!!.channelInfoJsonPath)
        channelListParams.setUseCache(true)
        channelListParams.setLongCode(mChannel!!.longCode)
        presenter!!.loadChannelList(channelListParams)
    }

    /**
     * Errors are ignored, so the empty layout keeps the type that requestChannelList set.
     */
    override fun handleError(flag: Boolean, message: String, code: Int, apiOrigin: String) {}

    /**
     * Builds the pages from the presenter's answer. FinishRefreshEvent is posted first, even when
     * the views are gone. A null emptyLayout means the views are not bound, and the method stops
     * there. A null or empty result becomes an empty list, which ends in error type 9 instead of
     * pages.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        EventBus.getDefault().post(FinishRefreshEvent())
        val emptyLayout = this.emptyLayout ?: return
        emptyLayout.visibility = View.GONE
        val channelList: ArrayList<ChannelBean> = if (result != null && result.list != null && !result.list.isEmpty()) {
            // The cast reuses the result's own list object, so the virtual channel added below
            // goes into that same list.
            result.list as ArrayList<ChannelBean>
        } else {
            ArrayList()
        }
        // 显示"全部"虚拟频道
        if (mChannel!!.getIsSubShowAll() == 1 && mChannel!!.getSubChannelShowStyle() != 3) {
            // The virtual entry is a clone of the parent, so it keeps the parent's id.
            // loadTopChannelList matches that id and loads the parent's own content for this
            // entry. The entry is not added for side style 3.
            val allChannel = mChannel!!.clone() as ChannelBean
            allChannel.setVirtualName("全部")
            allChannel.setChannelType(0)
            allChannel.setVirtual(true)
            channelList.add(0, allChannel)
        }
        if (!channelList.isEmpty()) {
            viewPager!!.visibility = View.VISIBLE
            // The parent's sub-channel style picks the layout: 3 gives the side drawer, 2 gives a
            // single page holding the whole list, and any other value gives top tabs.
            if (mChannel!!.getSubChannelShowStyle() == 3) {
                loadSideChannelList(channelList)
            } else if (mChannel!!.getSubChannelShowStyle() == 2) {
                loadMiddleChannelList(channelList)
            } else {
                loadTopChannelList(channelList)
            }
            // The manager is given the pager, the adapter and the mChannelList object itself. That
            // list is cleared and refilled in place, so later loads go on using the same manager.
            if (channelStatisticManager == null) {
                val viewPager = this.viewPager
                if (viewPager != null) {
                    val viewPagerAdapter = this.viewPagerAdapter
                    if (viewPagerAdapter != null) {
                        val mChannelList = this.mChannelList
                        if (mChannelList != null) {
                            channelStatisticManager = ChannelStatisticManager(this, viewPager, viewPagerAdapter, mChannelList)
                        }
                    }
                }
            }
            // When SiteUtil.isSiteLowerC0() holds and the alias contains "quxian", both saved
            // positions reset to 0 and the pager jumps to page 0 without animation.
            if (SiteUtil.isSiteLowerC0() && mChannel!!.alias.contains("quxian")) {
                currentPosition = 0
                savePosition = 0
                viewPager!!.setCurrentItem(0, false)
            }
        } else {
            this.emptyLayout!!.setErrorType(9)
        }
        // Navigation style 6 with pages uses a drawable background and returns early. Every other
        // case, including an empty list, gets childChannelContentBackgroundColor.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 6 && !channelList.isEmpty()) {
            llContent!!.background = context.getDrawable(R.drawable.bg_child_channel_heyi)
            return
        }
        llContent!!.setBackgroundColor(childChannelContentBackgroundColor)
    }

    // 加载二级频道数据
    open fun loadTopChannelList(data: List<ChannelBean>) {
        // Top-tab loader. Clearing all three lists first makes a repeated load replace the pages
        // rather than append to them.
        mChannelList.clear()
        fragmentList.clear()
        modules.clear()
        // The first page opened is the last channel whose alias equals the default channel code,
        // or 0 when the code is empty or nothing matches. Example: with aliases [a, b, c] and code
        // "c", currentIndex is 2.
        val defaultAutoPlayChannel = ChannelUtil.getDefaultChannelCode()
        var currentIndex = 0
        for (i in data.indices) {
            val channel = data[i]
            mChannelList.add(channel)
            if (!TextUtils.isEmpty(defaultAutoPlayChannel) && TextUtils.equals(defaultAutoPlayChannel, channel.getAlias())) {
                currentIndex = i
            }
            // A channel carrying the parent's id, such as the virtual "all" clone, gets the
            // parent's news page through the parent's postcard, with this channel put under
            // "channel" in the bundle.
            if (TextUtils.equals(channel.getId(), mChannel!!.id)) {
                mChannel!!.index = -1
                val newBundle = Bundle()
                newBundle.putParcelable("channel", channel)
                val fragment = Channel2FragmentUtils.newsPostcard(mChannel).with(newBundle).navigation() as Fragment
                modules.add(Module(null, channel.getName(), channel.getId()))
                fragmentList.add(fragment)
            } else {
                // A sub-channel keeps isShowSub at 1 only when its own sub-channel style is 2.
                // Otherwise the flag is cleared on the bean before its fragment is created.
                if (channel.getIsShowSub() == 1) {
                    if (channel.getSubChannelShowStyle() != 2) {
                        channel.setIsShowSub(0)
                    }
                }
                val fragment = getChannelFragment(channel)
                modules.add(Module(null, channel.getName(), channel.getId()))
                fragmentList.add(fragment)
                // Each URL page is passed to onAddUrlFragment. By default only the last one stays
                // in urlChannelFragment.
                if (fragment is UrlChannelFragment) {
                    onAddUrlFragment(fragment)
                }
            }
        }
        // The navigator is built before the adapter receives the pages. initMagicIndicator also
        // chooses the adapter builder, which may set the isMainPageChannelTab flag checked further
        // down.
        initMagicIndicator()
        viewPagerAdapter!!.setFragments(fragmentList)
        // This jump has no animation. When currentIndex differs from the current item, the page
        // listener fires, with statistics and link handling, just as it does for a swipe.
        viewPager!!.setCurrentItem(currentIndex, false)
        // 圆形频道 使用独立View 或 顶部导航
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 5) {
            // Style 5 replaces the tab bar with style5NavigationView, configured here directly
            // with the channel list, the pager and the starting index.
            flMagicIndicatorContainer!!.visibility = View.GONE
            if (style5NavigationView != null) {
                style5NavigationView!!.visibility = View.VISIBLE
                val style5View = style5NavigationView!!
                val channels = mChannelList
                val pager = viewPager
                style5View.channels = channels
                style5View.viewPager = pager
                style5View.selectedIndex = currentIndex
                if (channels != null && !channels.isEmpty()) {
                    val boundPager = style5View.viewPager
                    val pageChangeListener = style5View.pageChangeListener
                    // Removing before adding keeps exactly one copy of the view's page listener on
                    // the pager, however often channels are loaded.
                    boundPager.removeOnPageChangeListener(pageChangeListener)
                    style5View.viewPager.addOnPageChangeListener(pageChangeListener)
                    // 频道数不超过3个时平分排列, 否则使用网格
                    if (channels.size <= 3) {
                        // navContainer is emptied and rebuilt on each load. Each tab takes weight
                        // 1 in a zero-width slot and shows a single line of text, using
                        // virtualName for virtual channels.
                        style5View.navContainer.visibility = View.VISIBLE
                        style5View.recyclerView.visibility = View.GONE
                        style5View.navContainer.removeAllViews()
                        for (index in 0 until style5View.channels.size) {
                            val bean = style5View.channels[index] as ChannelBean
                            val tabView = TextView(style5View.context)
                            tabView.gravity = Gravity.CENTER
                            tabView.setSingleLine(true)
                            tabView.text = if (bean.isVirtual) bean.virtualName else bean.name
                            // Text is 20dp when the KEY_AGING_VERSION preference is on and 14dp
                            // otherwise. Several title builders below use the same switch.
                            tabView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    if (SPUtils.getBooleanWithDefault(style5View.context, "KEY_AGING_VERSION", false)) 20f else 14f
                            )
                            val tabParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                            // Every tab after the first gets a -14dp left margin, so it overlaps
                            // the tab before it by 14dp.
                            if (index > 0) {
                                tabParams.leftMargin = -SizeUtils.dp2px(14f)
                            }
                            tabView.layoutParams = tabParams
                            // Clicks go to DispatchingClickListener with the tab index, the value
                            // 3 and the style 5 view.
                            tabView.setOnClickListener(DispatchingClickListener(index, 3, style5View))
                            style5View.navContainer.addView(tabView)
                        }
                        // The return skips the tab-bar setup at the end of the method, which the
                        // style 5 path does not use.
                        style5View.updateTabStyles()
                        return
                    }
                    // The grid has four columns. Its 8dp item decoration is added only while the
                    // list has none, so reloads do not stack spacing.
                    style5View.navContainer.visibility = View.GONE
                    style5View.recyclerView.visibility = View.VISIBLE
                    style5View.recyclerView.layoutManager = GridLayoutManager(style5View.context, 4)
                    if (style5View.recyclerView.itemDecorationCount == 0) {
                        style5View.recyclerView.addItemDecoration(
                                GridItemDecoration(
                                        SizeUtils.dp2px(8f),
                                        style5View.resources.getDimensionPixelSize(R.dimen.list_item_margin)
                                )
                        )
                    }
                    // The grid adapter is built over the same channel list the view holds. Its
                    // clicks go to ItemClickDispatcher with 0 and the view.
                    val gridNavigationAdapter = GridNavigationAdapter(style5View.channels as List<ChannelBean>)
                    style5View.navigationAdapter = gridNavigationAdapter
                    val selectedIndex = style5View.selectedIndex
                    // When the start page is not 0, the adapter's selection moves there and both
                    // item 0 and the new item are redrawn. Example: selectedIndex 5 redraws items
                    // 0 and 5.
                    if (selectedIndex != 0) {
                        gridNavigationAdapter.selectedPosition = selectedIndex
                        gridNavigationAdapter.notifyItemChanged(0)
                        gridNavigationAdapter.notifyItemChanged(gridNavigationAdapter.selectedPosition)
                    }
                    val gridAdapter = style5View.navigationAdapter
                    gridAdapter.itemClickListener = ItemClickDispatcher(0, style5View)
                    style5View.recyclerView.adapter = gridAdapter
                    return
                }
                // With no channels the style 5 view is hidden, and the tab bar also stays hidden
                // from above.
                style5View.visibility = View.GONE
                return
            }
        } else {
            // Every other navigation style uses the MagicIndicator tab bar, so the style 5 view is
            // hidden.
            if (style5NavigationView != null) {
                style5NavigationView!!.visibility = View.GONE
            }
            // When called from handleChannelListByCode, a single entry while isSubShowAll is 1 can
            // only be the virtual "all" channel. The bar is hidden because there is no other tab
            // to switch to.
            if (data.size == 1 && mChannel!!.getIsSubShowAll() == 1) {
                flMagicIndicatorContainer!!.visibility = View.GONE
            } else {
                flMagicIndicatorContainer!!.visibility = View.VISIBLE
                // The navigator rereads the adapter, whose count comes from the refilled
                // mChannelList.
                magicIndicator!!.navigator.notifyDataSetChanged()
            }
            // Adds 12dp gaps between titles through the title container's divider, except for the
            // main-page navigator. The flag is set during initMagicIndicator above, so this check
            // must stay after that call.
            if (!isMainPageChannelTab) {
                val titleContainer = commonNavigator!!.titleContainer
                titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                titleContainer.dividerDrawable = object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return UIUtil.dip2px(context, 12.0)
                    }
                }
            }
        }
    }

    // 获取子Fragment
    private fun getChannelFragment(channelBean: ChannelBean?): Fragment? {
        // 子频道沿用父频道的内容类型
        channelBean!!.contentType = mChannel!!.contentType
        // The bean itself is changed to carry the parent's contentType before its page is created,
        // so mChannelList sees the change too.
        return Channel2FragmentUtils.createFragment(context, channelBean)
    }

    // 应用市场审核期间移除客户端O2O链接频道
    private fun handleMiddleChannelListRemoveCheckContent(channelList: MutableList<ChannelBean>?) {
        // Removal goes through the iterator, which avoids ConcurrentModificationException, and
        // edits the caller's list in place. Nothing is removed while isAndroidMarketChecking is
        // false.
        if (channelList != null && !channelList.isEmpty() && AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
            val iterator = channelList.iterator()
            while (iterator.hasNext()) {
                val channel = iterator.next()
                if (channel.channelType == 5 && ClientUtils.isClientO2OUrl(channel.linkUrl)) {
                    iterator.remove()
                }
            }
        }
    }

    // 加载二级频道数据 样式二
    private fun loadMiddleChannelList(channelList: ArrayList<ChannelBean>?) {
        // Middle style. The filtered list is passed whole as arg_child_channel to a single page
        // built for the parent, and the tab bar is hidden. mChannelList stays empty, so
        // onPageSelected and isChannelNavigatorWhite see no channels.
        handleMiddleChannelListRemoveCheckContent(channelList)
        mChannelList.clear()
        fragmentList.clear()
        modules.clear()
        flMagicIndicatorContainer!!.visibility = View.GONE
        fragmentList.add(Channel2FragmentUtils.newsPostcard(mChannel)
                .withParcelable("channel", mChannel)
                .withParcelableArrayList("arg_child_channel", channelList)
                .navigation() as Fragment)
        modules.add(Module(null, mChannel!!.name, mChannel!!.id))
        viewPagerAdapter!!.setFragments(fragmentList)
    }

    // 加载二级频道 侧划样式
    private fun loadSideChannelList(channelList: MutableList<ChannelBean>?) {
        // Side style. mChannelList holds every side channel, while the pager holds only one page:
        // the channel shown last. The list must not be empty, because its first entry is shown at
        // the end. handleChannelListByCode only calls this with a non-empty list.
        mChannelList.clear()
        mChannelList.addAll(channelList!!)
        // The drawer, its list and its toggle appear only for two or more channels. A single
        // channel is shown alone with no navigation.
        if (mChannelList.size > 1) {
            motionLayout!!.visibility = View.VISIBLE
            rvChildChannel!!.visibility = View.VISIBLE
            llNavigation!!.visibility = View.VISIBLE
            // The start-state toggle background is tinted with the app theme color only when the
            // drawable is a GradientDrawable. Otherwise the layout's own background stays.
            val drawable = context.getDrawable(R.drawable.shape_side_child_channel_navigation_start)
            if (drawable is GradientDrawable) {
                val appThemeInstance: AppThemeInstance = AppThemeInstance.getInstance()
                drawable.setColor(appThemeInstance.appThemeColor)
                llNavigation!!.background = drawable
            }
            val transitionListener = object : TransitionAdapter() {
                // At the start state the toggle shows the label one character per line, in white,
                // with the arrow unrotated and the tinted background. At the end state it shows
                // the two-character label in black, with the arrow turned 180 degrees and a fixed
                // background image.
                override fun onTransitionCompleted(motionLayout: MotionLayout, startId: Int) {
                    if (startId == R.id.start_child_channel_navigation) {
                        tvNavigation!!.text = "频\n道\n导\n航"
                        tvNavigation!!.setTextColor(Color.WHITE)
                        ivNavigation!!.rotation = 0f
                        ivNavigation!!.setColorFilter(Color.TRANSPARENT)
                        val drawable = context.getDrawable(R.drawable.shape_side_child_channel_navigation_start)
                        if (drawable is GradientDrawable) {
                            val appThemeInstance: AppThemeInstance = AppThemeInstance.getInstance()
                            drawable.setColor(appThemeInstance.appThemeColor)
                            llNavigation!!.background = drawable
                        }
                    } else if (startId == R.id.end_child_channel_navigation) {
                        tvNavigation!!.text = "收\n起"
                        tvNavigation!!.setTextColor(Color.BLACK)
                        ivNavigation!!.rotation = 180f
                        ivNavigation!!.setColorFilter(Color.BLACK)
                        llNavigation!!.setBackgroundResource(R.drawable.ic_side_child_channel_navigation_end2)
                    }
                }
            }
            motionLayout!!.addTransitionListener(transitionListener)
            rvChildChannel!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The divider decoration is added only while the list has none, so repeated loads do
            // not stack spacing.
            if (rvChildChannel!!.itemDecorationCount == 0) {
                val itemDecoration: HorizontalDividerItemDecoration.Builder = HorizontalDividerItemDecoration.Builder(context)
                itemDecoration.size(itemDecoration.resources.getDimensionPixelSize(R.dimen.dimen20))
                rvChildChannel!!.addItemDecoration(itemDecoration.build())
            }
            val sideChildChannelAdapter: SideChildChannelAdapter = SideChildChannelAdapter(mChannelList, 1)
            // A tap releases all videos, replaces the single pager page with the tapped channel
            // and marks it selected. It then posts a move back to the motion start state.
            sideChildChannelAdapter.setOnItemClickListener { adapter, view, position ->
                XYVideoManager.releaseAllVideos()
                showSideChildChannel(mChannelList[position])
                sideChildChannelAdapter.setSelectedPosition(position)
                viewPager!!.post(Runnable { motionLayout!!.transitionToStart() })
            }
            rvChildChannel!!.adapter = sideChildChannelAdapter
            // Selection starts at 0 to match the channel shown just below.
            sideChildChannelAdapter.setSelectedPosition(0)
        }
        showSideChildChannel(mChannelList[0])
    }

    /**
     * Opens the link with auto login. scrollBack runs only when navigation arrives, so if the
     * route does not arrive the pager stays on the link channel's page.
     */
    private fun openNewLinkUrl(linkUrl: String) {
        ARouterUtils.openUrlWithAutoLogin(context, linkUrl, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                scrollBack()
            }
        })
    }

    /**
     * Replaces the pager's content with one page for the given channel. isShowSub is cleared on
     * the bean first, as it is for non-matching top tabs, and modules is rebuilt with the same
     * single entry.
     */
    private fun showSideChildChannel(channelWithFragmentList: ChannelBean?) {
        fragmentList.clear()
        modules.clear()
        if (channelWithFragmentList!!.getIsShowSub() == 1) {
            channelWithFragmentList.setIsShowSub(0)
        }
        val fragment = getChannelFragment(channelWithFragmentList)
        modules.add(Module(null, channelWithFragmentList.getName(), channelWithFragmentList.getId()))
        fragmentList.add(fragment)
        viewPagerAdapter!!.setFragments(fragmentList)
    }

    /**
     * Starts the stay-time statistic and requests the channel list. onResumeLoaded below only
     * restarts the statistic.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        statisticTMStart()
        requestChannelList()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        statisticTMStart()
    }

    /**
     * Ends the stay statistic and posts a move of the side drawer back to its start state.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        statisticTMEnd()
        viewPager!!.post(Runnable { motionLayout!!.transitionToStart() })
    }

    /**
     * Stay statistics come in pairs. statisticTMStart reports true and statisticTMEnd reports
     * false, both keyed by the parent channel name. Nothing is sent while mChannel is null.
     */
    private fun statisticTMEnd() {
        if (mChannel != null) {
            // 页面停留
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel!!.name)
        }
    }

    private fun statisticTMStart() {
        if (mChannel != null) {
            // 页面停留
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel!!.name)
        }
    }

    public override fun layoutRes(): Int {
        return R.layout.fragment_child_channel
    }

    /**
     * Empties the three page lists and releases the statistics manager, so a recreated view builds
     * both again when data arrives.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        modules.clear()
        fragmentList.clear()
        mChannelList.clear()
        if (channelStatisticManager != null) {
            channelStatisticManager!!.onDestroy(this)
            channelStatisticManager = null
        }
    }

    /**
     * Hook for each URL page created by loadTopChannelList. The default keeps only the latest one.
     */
    open fun onAddUrlFragment(urlChannelFragment: UrlChannelFragment?) {
        this.urlChannelFragment = urlChannelFragment
    }

    /**
     * Back presses are never consumed here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Returns the pager to savePosition 500ms later, without animation. If the pager is not
     * already on that page, the move itself goes through onPageSelected.
     */
    open fun scrollBack() {
        viewPager!!.postDelayed(Runnable { viewPager!!.setCurrentItem(savePosition, false) }, 500)
    }

    // 处理需要新开页面的频道
    open fun handleChannelOpenNewWindow(position: Int) {
        // Positions outside mChannelList are ignored, which also covers the single page of the
        // middle style.
        if (mChannelList == null || mChannelList.isEmpty() || position < 0 || position >= mChannelList.size) {
            return
        }
        val channelBean = mChannelList[position]
        // The "flycard" alias is handled first, whatever its type. The channel opens through
        // ARouterUtils, and the pager goes back to the previous page.
        if ("flycard" == channelBean.getAlias()) {
            savePosition = currentPosition
            ARouterUtils.openChannel(context, channelBean)
            scrollBack()
            return
        }
        // From here on, only channels of type 5 or source type "link" continue. Any other channel
        // simply stays selected.
        if (channelBean.getChannelType() != 5 && "link" != channelBean.sourceType) {
            return
        }
        val linkUrl = channelBean.getLinkUrl()
        if (TextUtils.isEmpty(linkUrl)) {
            return
        }
        // The link markers are checked in this order, and the first match wins. A URL containing
        // xhOpenNewWindow=1 opens in a new screen, and the pager goes back only once navigation
        // arrives.
        if (linkUrl.contains("xhOpenNewWindow=1")) {
            savePosition = currentPosition
            openNewLinkUrl(linkUrl)
            return
        }
        // innerModule: links are handed to ParseUrl, and the pager goes back after the fixed delay
        // without checking any result.
        if (linkUrl.startsWith("innerModule:")) {
            savePosition = currentPosition
            ParseUrl.parseInnerModule(context, linkUrl)
            scrollBack()
            return
        }
        // For _xhOutLink=xh links, the pager goes back after the delay when parseXhOutLink
        // succeeds. Otherwise the URL opens like a new-window link. Links with none of these
        // markers leave the pager on the link channel.
        if (linkUrl.contains("_xhOutLink=xh")) {
            savePosition = currentPosition
            if (ParseUrl.parseXhOutLink(context, linkUrl, null)) {
                scrollBack()
                return
            }
            openNewLinkUrl(linkUrl)
        }
    }

    /**
     * Negative positions are ignored. When pages already exist, the pager jumps at once. Otherwise
     * the jump waits for the pager's next layout change, and that one-shot listener removes
     * itself.
     */
    open fun setCurrentPosition(position: Int) {
        if (position < 0) {
            return
        }
        if (!fragmentList.isEmpty()) {
            viewPager!!.setCurrentItem(position, false)
        } else {
            viewPager!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    viewPager!!.setCurrentItem(position, false)
                    viewPager!!.removeOnLayoutChangeListener(this)
                }
            })
        }
    }

    /**
     * Stores the presenter. requestChannelList creates its own only when none has been set.
     */
    override fun setPresenter(presenter: ChildChannelWrapper.Presenter?) {
        this.presenter = presenter as ChildChannelPresenter?
    }

    // 加载自定义导航栏
    @NonNull
    open fun getCommonCenterNavigatorAdapter(): CommonNavigatorAdapter {
        // Centered navigator. The bar gets the color_activity_f6_262628 background and 4dp bottom
        // padding, and the indicator view is resized to wrap its tabs, 40dp high and centered
        // horizontally. Titles are bold at size 16, theme_black when selected, and clicks pass the
        // index and 0 to ViewPagerPageClickListener.
        flMagicIndicatorContainer!!.setBackgroundColor(context.getColor(R.color.color_activity_f6_262628))
        flMagicIndicatorContainer!!.setPadding(0, 0, 0, DeviceUtils.dpToPx(context, 4f).toInt())
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(context, 40f).toInt())
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        magicIndicator!!.layoutParams = layoutParams
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mChannelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CustomLinePageIndicator(context)
                if (magicIndicator != null) {
                    val appThemeInstance: AppThemeInstance = AppThemeInstance.getInstance()
                    indicator.setColors(appThemeInstance.appThemeColor)
                }
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                val simplePagerTitleView = MainChannelTitleView(context)
                // 字体加粗
                simplePagerTitleView.setNeedBold(true)
                simplePagerTitleView.setSelectedColor(context.getColor(R.color.theme_black))
                simplePagerTitleView.setNormalColor(context.getColor(R.color.theme_first_text_color))
                simplePagerTitleView.setTextSize(16F)
                val channel = mChannelList[i]
                // Virtual channels show virtualName and real ones show their name. Most title
                // builders below follow the same rule.
                simplePagerTitleView.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                simplePagerTitleView.setOnClickListener(ViewPagerPageClickListener(i, 0, this@ChildChannelFragment))
                return simplePagerTitleView
            }
        }
    }

    // 获取导航栏
    open fun getCommonNavAdapter(): CommonNavigatorAdapter {
        // Chooses the tab adapter. The alias test groups as (isSiteLowerE and alias "yx") or
        // (alias contains "main_page_channel_tab"), and either one leads to the main-page
        // navigator. Otherwise the configured navigation style is checked against 0, 2, 1, 4, 3
        // and 6 in that order, and any other value gets the ChannelNavTitle8 adapter.
        if (!TextUtils.isEmpty(mChannel!!.alias)) {
            if (SiteUtil.isSiteLowerE() && TextUtils.equals("yx", mChannel!!.alias)
                    || mChannel!!.alias.contains("main_page_channel_tab")) {
                return initMainMagicNavigator()
            }
        }
        // Style 0: no indicator. ChannelNavTitle2 tabs draw their own pill background, and clicks
        // pass 1.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 0) {
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    // channelNav is read once per title and must be non-null for the color choice
                    // below.
                    val channelNav = AppThemeInstance.getInstance().appTheme.style.channelNav
                    val simplePagerTitleView = ChannelNavTitle2(this@ChildChannelFragment, context, channelNav)
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) 20f else 12F)
                    val color = context.getColor(R.color.color_66)
                    // The unselected color is the parsed subChannelDefaultColor when one is set,
                    // otherwise color_66. Selected text is white over the pill.
                    simplePagerTitleView.setNormalColor(if (!TextUtils.isEmpty(channelNav!!.subChannelDefaultColor)) ResourceUtil.parseColorString(channelNav.subChannelDefaultColor) else color)
                    simplePagerTitleView.setSelectedColor(Color.WHITE)
                    val channel = mChannelList[i]
                    simplePagerTitleView.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    simplePagerTitleView.setOnClickListener(ViewPagerPageClickListener(i, 1, this@ChildChannelFragment))
                    return simplePagerTitleView
                }
            }
        }
        // Style 2 repeats the centered navigator setup of getCommonCenterNavigatorAdapter, with 2
        // as the click value.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 2) {
            flMagicIndicatorContainer!!.setBackgroundColor(context.getColor(R.color.color_activity_f6_262628))
            flMagicIndicatorContainer!!.setPadding(0, 0, 0, DeviceUtils.dpToPx(context, 4f).toInt())
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(context, 40f).toInt())
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            magicIndicator!!.layoutParams = layoutParams
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CustomLinePageIndicator(context)
                    if (magicIndicator != null) {
                        indicator.setColors(AppThemeInstance.getInstance().appThemeColor)
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    val simplePagerTitleView = MainChannelTitleView(context)
                    simplePagerTitleView.setNeedBold(true)
                    simplePagerTitleView.setSelectedColor(context.getColor(R.color.theme_black))
                    simplePagerTitleView.setNormalColor(context.getColor(R.color.theme_first_text_color))
                    simplePagerTitleView.setTextSize(16F)
                    val channel = mChannelList[i]
                    simplePagerTitleView.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    simplePagerTitleView.setOnClickListener(ViewPagerPageClickListener(i, 2, this@ChildChannelFragment))
                    return simplePagerTitleView
                }
            }
        }
        // Style 1: ChannelNavTitle4 tabs with 16dp text, or 20dp with KEY_AGING_VERSION.
        // Unselected text is black, or white_p60 in night mode, and selected text is white. Side
        // padding is 9dp on SiteUtil.isSiteL sites and 16dp elsewhere.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 1) {
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    val channelNav = AppThemeInstance.getInstance().appTheme.style.channelNav
                    val channelNavTitle4 = ChannelNavTitle4(context, channelNav)
                    channelNavTitle4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) 20f else 16F)
                    channelNavTitle4.setNormalColor(if (NightMode.SingleHolder.INSTANCE.nightMode) context.getColor(R.color.white_p60) else Color.BLACK)
                    channelNavTitle4.setSelectedColor(Color.WHITE)
                    val channel = mChannelList[i]
                    channelNavTitle4.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    val padding = DisplayUtil.dp2px(if (SiteUtil.isSiteL()) 9f else 16f)
                    channelNavTitle4.setPadding(padding, 0, padding, 0)
                    channelNavTitle4.setNeedBold(true)
                    channelNavTitle4.setOnClickListener(ViewPagerPageClickListener(i, 3, this@ChildChannelFragment))
                    return channelNavTitle4
                }
            }
        }
        // Style 4: a 48dp white bar with a 3dp wrap-content line in color_theme_blue. The color is
        // read once here and captured by the adapter.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 4) {
            val childMainNavColor: Int = getContext()!!.getColor(R.color.color_theme_blue)
            if (flMagicIndicatorContainer != null) {
                flMagicIndicatorContainer!!.layoutParams.height = SizeUtils.dp2px(48f)
                flMagicIndicatorContainer!!.setBackgroundColor(Color.WHITE)
            }
            if (magicIndicator != null) {
                val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = SizeUtils.dp2px(48f)
                layoutParams.setMargins(0, 0, 0, 0)
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                    indicator.setColors(childMainNavColor)
                    return indicator
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    val main2ChannelTitle = Main2ChannelTitleView(context)
                    main2ChannelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    main2ChannelTitle.setNeedBold(true)
                    val channel = mChannelList[i]
                    main2ChannelTitle.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    main2ChannelTitle.setOnClickListener(ViewPagerPageClickListener(i, 5, this@ChildChannelFragment))
                    // Unselected titles are black, and the selected one takes the captured blue.
                    main2ChannelTitle.setNormalColor(Color.BLACK)
                    main2ChannelTitle.setSelectedColor(childMainNavColor)
                    return main2ChannelTitle
                }
            }
        }
        // Style 3: ChannelNavTitle5 tabs at 14dp with 16dp side padding. Both constructor contexts
        // are the navigator's context, and the title's own onEnter and onLeave set its colors and
        // background.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 3) {
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    val channelNavTitle5 = ChannelNavTitle5(context, context)
                    channelNavTitle5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    channelNavTitle5.setPadding(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
                    channelNavTitle5.setNeedBold(true)
                    val channel = mChannelList[i]
                    channelNavTitle5.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    channelNavTitle5.setOnClickListener(ViewPagerPageClickListener(i, 4, this@ChildChannelFragment))
                    return channelNavTitle5
                }
            }
        }
        // Style 6: no container padding, a 54dp indicator with no margins, and no spacing between
        // tabs. commonNavigator is already the new navigator here, because initMagicIndicator
        // assigns it before asking for the adapter.
        if (ConfigUtils.getChildChannelTopNavigationStyle() == 6) {
            if (flMagicIndicatorContainer != null) {
                flMagicIndicatorContainer!!.setPadding(0, 0, 0, 0)
            }
            if (magicIndicator != null) {
                val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = SizeUtils.dp2px(54f)
                layoutParams.setMargins(0, 0, 0, 0)
                magicIndicator!!.layoutParams = layoutParams
                if (commonNavigator != null) {
                    commonNavigator!!.setTabSpacing(0)
                }
            }
            return object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mChannelList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                    val channelNavTitle7 = ChannelNavTitle7(context)
                    // Each title fills the bar's height and centers its text, so the
                    // ChannelNavTitle7 background covers the whole tab. The 32dp side padding and
                    // the removed font padding set the tab's size.
                    channelNavTitle7.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    channelNavTitle7.gravity = Gravity.CENTER
                    channelNavTitle7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    channelNavTitle7.setNormalColor(context.getColor(R.color.black_80))
                    channelNavTitle7.setSelectedColor(appColor)
                    channelNavTitle7.setNeedBold(true)
                    channelNavTitle7.setPadding(SizeUtils.dp2px(32f), 0, SizeUtils.dp2px(32f), 0)
                    channelNavTitle7.includeFontPadding = false
                    channelNavTitle7.background = null
                    val channel = mChannelList[i]
                    channelNavTitle7.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                    channelNavTitle7.setOnClickListener(ViewPagerPageClickListener(i, 6, this@ChildChannelFragment))
                    return channelNavTitle7
                }
            }
        }
        // Fallback style: ChannelNavTitle8 tabs, like style 0 except that the selected pill is
        // tinted with the theme color. Clicks pass 7.
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mChannelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                val channelNav = AppThemeInstance.getInstance().appTheme.style.channelNav
                val simplePagerTitleView = ChannelNavTitle8(context, channelNav)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false)) 20f else 12F)
                val color = context.getColor(R.color.color_66)
                simplePagerTitleView.setNormalColor(if (!TextUtils.isEmpty(channelNav!!.subChannelDefaultColor)) ResourceUtil.parseColorString(channelNav.subChannelDefaultColor) else color)
                simplePagerTitleView.setSelectedColor(Color.WHITE)
                val channel = mChannelList[i]
                simplePagerTitleView.setText(if (channel.isVirtual) channel.virtualName else channel.name)
                simplePagerTitleView.setOnClickListener(ViewPagerPageClickListener(i, 7, this@ChildChannelFragment))
                return simplePagerTitleView
            }
        }
    }

    // 初始化导航栏
    open fun initMagicIndicator() {
        // Needs an attached context; without one, nothing is built. Each call creates a fresh
        // navigator and gives it the adapter from getCommonNavAdapter, which may also change the
        // bar layout and fragment flags.
        if (getContext() == null) {
            return
        }
        commonNavigator = CommonNavigator2(getContext())
        commonNavigator!!.setAdapter(getCommonNavAdapter())
        magicIndicator!!.setNavigator(commonNavigator)
        // Binding after setNavigator lets the indicator follow the pager's scrolls and page
        // changes.
        ViewPagerBindHelper.bindViewPager(magicIndicator, viewPager)
    }

    // 导航栏指示器
    open fun getPageIndicator(): IPagerIndicator? {
        // No indicator for a single channel, or for home title styles 1, -1, -2 and -3. Styles -1,
        // -2 and -3 use the marker views built in initMainMagicNavigator, and style 1 uses
        // dividers.
        if (mChannelList.size == 1 || AppThemeInstance.getInstance().homeTitleChannelStyle == 1 || AppThemeInstance.getInstance().homeTitleChannelStyle == -1 || AppThemeInstance.getInstance().homeTitleChannelStyle == -2 || AppThemeInstance.getInstance().homeTitleChannelStyle == -3) {
            return null
        }
        val indicator = CustomLinePageIndicator(context)
        //色值样式
        if (magicIndicator != null && magicIndicator!!.tag != null) {
            // Colors are set only when magicIndicator carries a tag, which initMainMagicNavigator
            // sets to true. An untagged bar keeps the indicator's own colors.
            if (isChannelNavigatorWhite) { // 顶部导航栏为白色文字
                indicator.setColors(resources.getColor(R.color.white))
            } else {
                indicator.setColors(AppThemeInstance.getInstance().appThemeColor)
            }
        }
        // When SiteUtil.isSiteLowerE() holds, the line is offset 4dp on the y axis.
        if (SiteUtil.isSiteLowerE()) {
            indicator.setYOffset(SizeUtils.dp2px(4f).toFloat())
        }
        return indicator
    }

    // 导航栏选中/未选中颜色
    open fun setChannelNavigatorGradient(main2ChannelTitle: Main2ChannelTitleView?, position: Int) {
        // Open hook called for each tagged main-page title after its colors are chosen. On
        // isSiteLowerE sites it overrides them with black selected and gray_p0 normal text, and
        // fakes bold through the paint.
        if (SiteUtil.isSiteLowerE()) {
            main2ChannelTitle!!.paint.isFakeBoldText = true //模拟加粗
            main2ChannelTitle.setSelectedColor(context.getColor(R.color.black))
            main2ChannelTitle.setNormalColor(context.getColor(R.color.gray_p0))
        }
    }

    /**
     * True when the current page's alias is "smallvideo_fullscreen", or when a home channel
     * background color is set, meaning nonzero and not white. Example: a value of 0 or Color.WHITE
     * gives false unless the fullscreen page is current. An empty list gives false; otherwise
     * viewPager.currentItem must index into mChannelList.
     */
    open val isChannelNavigatorWhite: Boolean
        // 顶部也频道导航栏颜色为白色
        get() {
            if (mChannelList.isEmpty()) {
                return false
            }
            //视频点播全屏频道
            val isVideoDemandFullscreen = TextUtils.equals(mChannelList[viewPager!!.currentItem].alias, "smallvideo_fullscreen")
            val homeChannelBackgroundColor = AppThemeInstance.getInstance().homeChannelBackgroundColor
            val isSpecialChannelColor: Boolean = homeChannelBackgroundColor != 0 && homeChannelBackgroundColor != Color.WHITE
            return isVideoDemandFullscreen || isSpecialChannelColor
        }

    // 导航标题是否加粗
    open fun isChannelNavigatorTitleBold(): Boolean {
        // Titles are bold except on isSiteLowerE sites, which fake bold in
        // setChannelNavigatorGradient instead.
        return !SiteUtil.isSiteLowerE()
    }

    // 加载主版导航栏
    open fun initMainMagicNavigator(): CommonNavigatorAdapter {
        // Main-page navigator. It marks the fragment as a main-page tab, which drops the later
        // 12dp gaps, and sets magicIndicator.tag to true, which enables the color logic in
        // getPageIndicator and in the titles below. The bar becomes 44dp high with no vertical
        // margins, and a 0.5dp line is added to the container below it.
        isMainPageChannelTab = true
        magicIndicator!!.tag = true
        val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = 0
        layoutParams.bottomMargin = 0
        layoutParams.height = SizeUtils.dp2px(44f)
        magicIndicator!!.layoutParams = layoutParams

        // 添加下划线
        val dividerLine = View(context)
        dividerLine.setBackgroundColor(context.getColor(R.color.theme_small_bg_color))
        val layoutParamsDivider = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0.5f))
        layoutParamsDivider.addRule(RelativeLayout.BELOW, R.id.magic_indicator)
        dividerLine.layoutParams = layoutParamsDivider
        flMagicIndicatorContainer!!.addView(dividerLine)
        // appTheme is read once. The title builder dereferences it only in the branches that need
        // the channelNav or topNav colors.
        val appTheme: AppTheme? = AppThemeInstance.getInstance().appTheme
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mChannelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return getPageIndicator()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Each tab is a CommonPagerTitleView wrapping its own ConstraintLayout with the
                // title centered. ChannelNavIndicatorListener later finds the marker inside this
                // layout.
                val common = CommonPagerTitleView(context)
                val layout = ConstraintLayout(context)
                val main2ChannelTitle = Main2ChannelTitleView(context)
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                layout.addView(main2ChannelTitle, params)
                common.setContentView(layout)
                // homeTitleChannelStyle picks the tab look: 1 adds dividers, -1 a dot marker, -2
                // and -3 image markers. isChannelNavigatorWhite is evaluated once per title, for
                // the page current at build time.
                val isChannelNavigatorWhite = this@ChildChannelFragment.isChannelNavigatorWhite
                val isRoundIndicator = AppThemeInstance.getInstance().homeTitleChannelStyle == 1
                val isSpecialIndicator = AppThemeInstance.getInstance().homeTitleChannelStyle == -1
                val isBottomRoundIndicator = AppThemeInstance.getInstance().homeTitleChannelStyle == -2
                val isPointIndicator = AppThemeInstance.getInstance().homeTitleChannelStyle == -3
                // The colors are decided in this order: white titles first, then the three marker
                // styles, then a true tag (night mode, the round style or the channelNav default
                // color), and last a false tag (theme-based topNav colors).
                if (magicIndicator != null && magicIndicator!!.tag != null) { // 色值样式
                    var selectColor = AppThemeInstance.getInstance().appThemeColor
                    val isColorChannelNavigator = magicIndicator!!.tag as Boolean
                    if (isChannelNavigatorWhite) { // 顶部导航栏为白色文字
                        main2ChannelTitle.setNormalColor(resources.getColor(R.color.white_p80))
                        main2ChannelTitle.setSelectedColor(resources.getColor(R.color.white))
                    } else {
                        if (isSpecialIndicator || isBottomRoundIndicator || isPointIndicator) { // 选中圆角
                            val roundView: View
                            // A -1 marker is a plain view, blue when themeColorCode is 0 and red
                            // otherwise; -2 and -3 markers are images. Every marker starts
                            // invisible with id circle, and only the selected tab shows it.
                            if (isSpecialIndicator) {
                                roundView = View(context)
                                if (AppThemeInstance.getInstance().themeColorCode == 0) {
                                    roundView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue)
                                } else {
                                    roundView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red)
                                }
                            } else if (isBottomRoundIndicator) {
                                val roundImage = ImageView(context)
                                roundView = roundImage
                                roundImage.setImageResource(R.drawable.ic_channel_indicator_radian)
                            } else {
                                val roundImage = ImageView(context)
                                roundView = roundImage
                                roundImage.setImageResource(R.drawable.ic_channel_indicator_bottom_radian)
                            }
                            roundView.id = R.id.circle
                            roundView.visibility = View.INVISIBLE
                            val roundParams: ConstraintLayout.LayoutParams
                            // The -3 marker is a 16x4dp bar 2dp below the title, centered under
                            // it. The other markers are 8x8dp at the title's top-right corner, 2dp
                            // in from its right edge.
                            if (isPointIndicator) {
                                roundParams = ConstraintLayout.LayoutParams(SizeUtils.dp2px(16f), SizeUtils.dp2px(4f))
                                roundParams.topToBottom = R.id.channelNameTv
                                roundParams.leftToLeft = R.id.channelNameTv
                                roundParams.rightToRight = R.id.channelNameTv
                                roundParams.topMargin = SizeUtils.dp2px(2f)
                            } else {
                                roundParams = ConstraintLayout.LayoutParams(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
                                roundParams.rightToRight = R.id.channelNameTv
                                roundParams.topToTop = roundParams.rightToRight
                                roundParams.rightMargin = SizeUtils.dp2px(2f)
                            }
                            // The title gets the id that the marker constraints point to. ids
                            // resolve inside this tab's layout, so each marker attaches to its own
                            // title.
                            main2ChannelTitle.id = R.id.channelNameTv
                            layout.addView(roundView, roundParams)
                            // Marker styles use color_80 for unselected text. Selected text is
                            // color_theme_blue for -2 and -3, and color_34 for -1.
                            main2ChannelTitle.setNormalColor(resources.getColor(R.color.color_80))
                            main2ChannelTitle.setSelectedColor(
                                    resources.getColor(
                                            if (isBottomRoundIndicator || isPointIndicator) R.color.color_theme_blue else R.color.color_34
                                    )
                            )
                        } else {
                            if (isColorChannelNavigator) {
                                // Night mode overrides both colors, with color_99 and color_dd. In
                                // day mode, style 1 uses theme_first_text_color and the theme
                                // color.
                                if (NightMode.SingleHolder.INSTANCE.nightMode) {
                                    main2ChannelTitle.setNormalColor(resources.getColor(R.color.color_99))
                                    main2ChannelTitle.setSelectedColor(resources.getColor(R.color.color_dd))
                                } else {
                                    if (isRoundIndicator) {
                                        main2ChannelTitle.setNormalColor(resources.getColor(R.color.theme_first_text_color))
                                        main2ChannelTitle.setSelectedColor(selectColor)
                                    } else {
                                        // The normal color comes from the channelNav default color
                                        // string. On isSiteB, isSiteLowerV and isSiteLowerE sites,
                                        // the selected color becomes black instead of the theme
                                        // color.
                                        main2ChannelTitle.setNormalColor(ResourceUtil.parseColorString(appTheme!!.style.channelNav.defaultColor))
                                        if (SiteUtil.isSiteB() || SiteUtil.isSiteLowerV() || SiteUtil.isSiteLowerE()) {
                                            selectColor = context.getColor(R.color.black)
                                        }
                                        main2ChannelTitle.setSelectedColor(selectColor)
                                    }
                                }
                            } else {
                                // Unselected color: #474747 in solemn mode, the topNav default
                                // color in a white theme, otherwise white. Selected color: white
                                // for non-white themes; black on isSiteLowerJ, isSiteLowerV and
                                // isSiteLowerL sites in a white theme; otherwise the theme color.
                                val unselectColor: Int = ResourceUtil.parseColorString(
                                        if (AppThemeInstance.getInstance().isSolemn) "#474747"
                                        else if (AppThemeInstance.getInstance().isWhiteTheme) appTheme!!.style.topNav.defaultColor
                                        else "#ffffff"
                                )
                                if (!AppThemeInstance.getInstance().isWhiteTheme) { // 非白色主题 选中色为白色
                                    selectColor = context.getColor(R.color.white)
                                } else { // 白色主题下部分站点选中色为黑色
                                    if (SiteUtil.isSiteLowerJ() || SiteUtil.isSiteLowerV() || SiteUtil.isSiteLowerL()) {
                                        selectColor = Color.BLACK
                                    }
                                }
                                main2ChannelTitle.setNormalColor(unselectColor)
                                main2ChannelTitle.setSelectedColor(selectColor)
                            }
                        }
                    }

                    // 圆角样式下频道间添加分隔线
                    if (isRoundIndicator) {
                        // 最后一个频道不展示导航icon
                        val isLastChannel: Boolean = index == mChannelList.size - 1
                        // The divider drawable is white or gray to match the title color and sits
                        // 11dp from the text. All tabs get 11dp left padding, but only the last
                        // gets 11dp right padding. Example with three channels: indexes 0 and 1
                        // get a divider and no right padding, and index 2 gets 11dp on both sides.
                        if (!isLastChannel) {
                            val drawable = if (isChannelNavigatorWhite) context.getDrawable(R.drawable.shape_divider_white_10_1) else context.getDrawable(R.drawable.shape_divider_gray_10_1)
                            if (drawable != null) {
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                main2ChannelTitle.compoundDrawablePadding = DeviceUtils.dpToPx(context, 11f).toInt()
                                main2ChannelTitle.setCompoundDrawables(null, null, drawable, null)
                            }
                        }
                        // 左右间距
                        main2ChannelTitle.setPadding(DeviceUtils.dpToPx(context, 11f).toInt(), 0, if (isLastChannel) DeviceUtils.dpToPx(context, 11f).toInt() else 0, 0)
                    }
                    // Called only inside the tagged branch and after the colors above, so its site
                    // overrides take effect last.
                    setChannelNavigatorGradient(main2ChannelTitle, index)
                }
                main2ChannelTitle.setText(mChannelList[index].name)
                // isSiteA sites use size 16 text. isSiteLowerE sites get 8dp side padding, which
                // replaces any round-style padding set above.
                if (SiteUtil.isSiteA()) {
                    main2ChannelTitle.setTextSize(16F)
                }
                main2ChannelTitle.setNeedBold(isChannelNavigatorTitleBold())
                val onClickListener = ViewPagerPageClickListener(index, 8, this@ChildChannelFragment)
                main2ChannelTitle.setOnClickListener(onClickListener)
                if (SiteUtil.isSiteLowerE()) {
                    main2ChannelTitle.setPadding(DeviceUtils.dpToPx(context, 8f).toInt(), 0, DeviceUtils.dpToPx(context, 8f).toInt(), 0)
                }
                if (mChannelList != null && !mChannelList.isEmpty()) {
                    val channel = mChannelList.get(index)
                    val alias = channel.alias
                    // The condition groups as (non-empty alias containing "local_anqing") or
                    // (alias equal to either of the two names). Those tabs get the location icon
                    // on the right.
                    if (!TextUtils.isEmpty(alias) && alias.contains("local_anqing") ||
                            "local_eerduosi" == alias ||
                            "local_zhizhiguiyang" == alias) {
                        main2ChannelTitle.setDrawableRight(R.drawable.ic_qiqu_location)
                    } else if ("nxw" == alias ||
                            SiteUtil.isSiteJ() && "xx" == alias) {
                        // For the two icon aliases, the channel's thumb is loaded, and
                        // ChannelNavIconListener swaps the text for the image or a bundled
                        // fallback. submit() starts the load without a view target, so the
                        // listener does all the work.
                        main2ChannelTitle.setSelectChangeDrawableColor(false)
                        val builder = Glide.with(context)
                                .asDrawable()
                                .load(channel.getThumb())
                                .addListener(
                                        ChannelNavIconListener(
                                                main2ChannelTitle,
                                                alias,
                                                context
                                        )
                                )
                        builder.submit()
                    }
                }
                // Selection changes for this tab go to ChannelNavIndicatorListener. It forwards
                // them to the title and shows or hides this layout's marker.
                val onPagerTitleChangeListener: CommonPagerTitleView.OnPagerTitleChangeListener = ChannelNavIndicatorListener(
                        main2ChannelTitle,
                        isSpecialIndicator,
                        isBottomRoundIndicator,
                        isPointIndicator,
                        layout
                )
                common.setOnPagerTitleChangeListener(onPagerTitleChangeListener)
                return common
            }
        }
    }
}

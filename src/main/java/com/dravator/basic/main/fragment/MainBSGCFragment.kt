/*
 * Shows a two-level tabbed news screen: a header strip of top sections taken from the app theme's
 * foot list, and under it a channel strip with a pager of channel fragments. Picking a header tab
 * stores its FootListBean, swaps the section icon and requests that section's channel list. When
 * the request returns, handleChannelCallback either shows an error view or passes the result to
 * handleChannelResult. That method rebuilds the parallel title, module and fragment lists, then
 * refreshes the pager adapter and the channel indicator. The avatar is refreshed in onResume, at
 * most once every ten seconds for a logged-in user.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.main.CustomTitleUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.FootNavAdapter
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding
import com.dravator.module_uar.statistic.Module
import com.dravator.module_uar.util.NetworkUtil
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Registered with ARouter under this path, so other modules can create it by route rather than by
 * class.
 */
@Route(path = "/main/MainBSGCFragment")
class MainBSGCFragment : BaseViewBindingFragment<FragmentMainBsgcBinding>() {

    /**
     * Replaced by a new instance on every channel load; its null state before the first load is
     * what marks the first bind.
     */
    private var channelCommonNavigator: CommonNavigator? = null
    private var headerCommonNavigator: CommonNavigator? = null
    /**
     * Titles of the channel strip; index-aligned with moduleList and fragmentList, so all three
     * must be cleared and filled together.
     */
    private var mChannelList = mutableListOf<String>()
    private var mHeaderChannelList = mutableListOf<String>()

    private var moduleList: MutableList<Module> = mutableListOf()
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private var viewPagerAdapter: NewsFragmentStateAdapter? = null
    /**
     * Time in milliseconds of the last avatar refresh; starting at 0 lets the first onResume
     * always pass the ten-second check.
     */
    private var repeatRefreshLimitTime: Long = 0

    /**
     * Read once when the fragment is built, so later theme changes are not seen by this instance.
     */
    private var mAppTheme = AppThemeInstance.getInstance().appTheme

    private var mFootListBean: FootListBean? = null
    /**
     * Selected header tab, starting at 0 to match the section that initData requests first.
     */
    private var currentIndex = 0

    /**
     * Keeps only channels whose isDefaultSub is non-zero; for example, three channels with one
     * flagged 0 give two titles, two modules and two fragments, all at the same indices.
     */
    private fun handleChannelResult(result: ChannelListResult?) {
        mChannelList.clear()
        moduleList.clear()
        fragmentList.clear()

        result?.list?.forEach {
            if (it.isDefaultSub != 0) {
                mChannelList.add(it.name)
                moduleList.add(Module(mFootListBean?.toolType, it.name, it.id))
                fragmentList.add(Channel2FragmentUtils.createFragment(context, it))
            }
        }
        // Runs after the lists are filled because the adapter and the indicator take their counts
        // from them.
        initViewPage()
    }

    private fun initChannelMagicIndicator() {

        // Must be computed before the navigator is replaced, since that replacement makes the
        // field non-null.
        val firstBind = channelCommonNavigator == null
        channelCommonNavigator = CommonNavigator(context)
        channelCommonNavigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mChannelList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                val space = UIUtil.dip2px(context, 5.0)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.yOffset = space.toFloat()
                indicator.setColors(Color.parseColor("#ff8dc123"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val fillColor = Color.parseColor("#ffffffff")
                val normalColor = Color.parseColor("#ccffffff")
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = mChannelList[index]
                clipPagerTitleView.textColor = normalColor
                clipPagerTitleView.setClipColor(fillColor)
                clipPagerTitleView.setOnClickListener {
                    viewBinding.viewPager.currentItem = index
                }
                return clipPagerTitleView
            }
        }

        // A fresh navigator is set on each load so the strip picks up the new mChannelList.
        viewBinding.channelIndicator.navigator = channelCommonNavigator
        // ViewPagerHelper.bind adds a page-change listener to the pager; binding only on the first
        // load keeps repeat loads from stacking more listeners.
        if (firstBind) viewBinding.channelIndicator.let {
            ViewPagerHelper.bind(it, viewBinding.viewPager)
        }
    }

    /**
     * The header strip is not bound to any ViewPager, so its selection is driven by hand in the
     * click listener below.
     */
    private fun initHeaderMagicIndicator() {
        viewBinding.magicIndicator.setBackgroundResource(R.drawable.guochuan_shape_home_tab_bg)
        viewBinding.magicIndicator.setPadding(
            UIUtil.dip2px(viewBinding.magicIndicator.context, 2.0),
            UIUtil.dip2px(viewBinding.magicIndicator.context, 2.0),
            UIUtil.dip2px(viewBinding.magicIndicator.context, 2.0),
            UIUtil.dip2px(viewBinding.magicIndicator.context, 2.0)
        )
        headerCommonNavigator = CommonNavigator(context)
        // Adjust mode spreads the header tabs across the full width instead of sizing them to
        // their text.
        headerCommonNavigator?.isAdjustMode = true
        headerCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mHeaderChannelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val line = LinePagerIndicator(context)
                // The indicator is drawn as a 28dp pill with a 16dp radius behind the selected
                // title, not as a thin underline.
                line.lineHeight = UIUtil.dip2px(context, 28.0).toFloat()
                line.roundRadius = UIUtil.dip2px(context, 16.0).toFloat()
                line.setColors(context.getColor(R.color.white_p10))
                return line
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val normalColor = Color.parseColor("#ffffffff")
                val fillColor = Color.parseColor("#ffffffff")
                val simplePagerTitleView = object : ClipPagerTitleView(context) {
                    // Private 12dp paint used both to measure and to draw, so the reported content
                    // edges match the drawn text.
                    private val titlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        textSize = SizeUtils.dp2px(12f).toFloat()
                    }

                    // Centres the measured text inside the view; with width 100 and text width 40,
                    // left is 30 and right is 70.
                    override fun getContentLeft(): Int {
                        val contentWidth: Int = this.titlePaint.measureText(this.text).toInt()
                        return (this.width - contentWidth) / 2
                    }

                    override fun getContentRight(): Int {
                        val contentWidth: Int = this.titlePaint.measureText(this.text).toInt()
                        return (this.width + contentWidth) / 2
                    }

                    // Replaces the parent's drawing with one centred drawText. x centres
                    // horizontally; y centres the font box and then subtracts the negative top to
                    // reach the baseline. With height 56, top -12 and bottom 3, y = (56 - 15) / 2
                    // + 12 = 32.5.
                    override fun onDraw(canvas: Canvas) {
                        val x: Float =
                            (this.width.toFloat() - this.titlePaint.measureText(this.text)) / 2.0f
                        val y: Float =
                            ((this.height.toFloat() - (this.titlePaint.fontMetrics.bottom - this.titlePaint.fontMetrics.top)) / 2) - this.titlePaint.fontMetrics.top
                        this.titlePaint.color = this.textColor
                        canvas.drawText(this.text, x, y, this.titlePaint)
                    }
                }
                simplePagerTitleView.text = mHeaderChannelList[index]
                simplePagerTitleView.textColor = normalColor
                simplePagerTitleView.setClipColor(fillColor)
                simplePagerTitleView.setOnClickListener {
                    // 切换顶部栏目并重新加载其频道
                    if (currentIndex != index) {
                        currentIndex = index
                        // A selection plus a zero-offset scroll moves the pill to the tapped tab,
                        // since no pager sends these events to this navigator.
                        headerCommonNavigator?.onPageSelected(index)
                        headerCommonNavigator?.onPageScrolled(index, 0f, 0)
                        notifyDataSetChanged()
                        // Header titles were built from footList in the same order, so the tab
                        // index also selects the matching section.
                        mFootListBean = mAppTheme.footList[index]
                        displayLocalIcon(viewBinding.ivBaoshan, mFootListBean?.icon)
                        requestChannelData(mFootListBean)
                    }
                }
                return simplePagerTitleView
            }
        }
        viewBinding.magicIndicator.navigator = headerCommonNavigator
    }

    private fun initView() {
        viewBinding.run {

            // 适配沉浸式
            SystemBarUtils.clearStatusBarDarkMode(requireActivity())
            val headerParams = clHeader.layoutParams as RelativeLayout.LayoutParams
            headerParams.setMargins(
                0,
                SystemBarUtils.getStatusBarHeight(context),
                0,
                0
            )


            ivPerson.run {
                visibility = View.VISIBLE
                background =
                    this.context.getDrawable(R.drawable.shape_circle_line_white)
                setImageDrawable(
                    this.context.getDrawable(
                        R.drawable.ic_circle_replace
                    )
                )

                // A tap on the avatar leads to the user centre through the companion helper.
                setOnClickListener { openUserCenter(this, it) }
            }

            ivAddChannel.visibility = View.GONE
        }
    }

    private fun initViewPage() {
        // The adapter is created once and reused, so later loads only pass it the new fragment
        // list.
        if (viewPagerAdapter == null) {
            viewPagerAdapter =
                NewsFragmentStateAdapter(childFragmentManager)

        }
        viewPagerAdapter!!.setFragments(fragmentList)
        viewBinding.viewPager.run {
            adapter = viewPagerAdapter
            // Keeps up to ten pages on each side of the current one alive instead of rebuilding
            // them on every swipe.
            offscreenPageLimit = 10
        }
        initChannelMagicIndicator()
    }

    private fun reloadUI() {
        // The refresh branch runs only for a user with a non-empty id; a missing user or empty id
        // falls through to the default-avatar branch after the elvis.
        UserCache.getInstance().userInfo?.takeIf { !TextUtils.isEmpty(it.id) }?.also {

            // 10秒内不重复刷新
            if (System.currentTimeMillis() - repeatRefreshLimitTime < 10 * 1000) {
                return
            }
            repeatRefreshLimitTime = System.currentTimeMillis()

            // An empty headimg clears any pending load on the view before setting the default, so
            // a finished load cannot replace it afterwards.
            if (TextUtils.isEmpty(it.headimg)) {
                ImageLoaderUtils.clear(activity, viewBinding.ivPerson)
                viewBinding.ivPerson.setImageDrawable(
                    activity?.getDrawable(
                        R.drawable.ic_user_default
                    )
                )
            } else {
                ImageLoaderUtils.loadWithSize(
                    3,
                    requireContext(),
                    viewBinding.ivPerson,
                    it.headimg,
                    R.drawable.ic_user_default,
                    R.drawable.ic_user_default
                )
            }
            NetworkUtil.checkNetworkState(context)
        } ?: let {
            viewBinding.ivPerson.setImageDrawable(
                activity?.getDrawable(
                    R.drawable.ic_user_default
                )
            )
        }
    }

    private fun displayLocalIcon(imageView: ImageView, iconName: String?) {
        // Drops the file extension, so an icon named "home.png" is looked up as the resource
        // "navhome".
        val ivName =
            iconName?.substring(0, iconName.lastIndexOf("."))
        var icon = ResourceUtil.getMipmapId(imageView.context, "nav${ivName}")
        // A result of 0 means no mipmap has that name, so the drawable folder is tried next.
        if (icon == 0) {
            icon = ResourceUtil.getDrawableId(imageView.context, "nav${ivName}")
        }

        // 检查图标是否为Gif
        if (CustomTitleUtil.isGifPath(iconName.orEmpty())) {
            // Gif格式
            FootNavAdapter.loadGifWithGlide(imageView, "nav${ivName}", imageView.context, true, 1)
        } else if (CustomTitleUtil.isApngResource(imageView.context, icon)) {
            // APNG格式
            FootNavAdapter.loadApngFromResource(imageView.context, imageView, icon, 1)
        } else {
            // 普通图标：直接设置到ImageView
            imageView.setImageResource(icon)
        }
    }

    /**
     * The section's channelId is sent as the parent id. The reply goes through the companion
     * callback with this fragment passed explicitly.
     */
    internal fun requestChannelData(data : FootListBean?) {
        val channelListParams = ChannelListParams()
        channelListParams.pid = data?.channelId
        channelListParams.run { ChannelUtil.requestChannelList(context, channelListParams) { handleChannelCallback(this@MainBSGCFragment, it) } }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With an empty foot list, a blank FootListBean is used so that the icon and channel
        // request still run.
        mFootListBean = if (mAppTheme.footList.size > 0) mAppTheme.footList[0] else FootListBean()
        displayLocalIcon(viewBinding.ivBaoshan, mFootListBean?.icon)
        // 标题栏选项
        mHeaderChannelList.clear()
        mAppTheme.footList.forEach {
            mHeaderChannelList.add(it.name)
        }
        initHeaderMagicIndicator()

        requestChannelData(mFootListBean)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        initView()

    }

    override fun onResume() {
        super.onResume()

        // The avatar is reloaded on every resume, subject to the ten-second throttle in reloadUI.
        reloadUI()

    }

    companion object {

        @JvmStatic fun handleChannelCallback(fragment: MainBSGCFragment, result: ChannelListResult?) {
            // A null result means the request failed, so the pager is hidden and the error view is
            // shown. Any result, even one with no channels, rebuilds the pager.
            if (result != null) {
                fragment.viewBinding.viewPager.visibility = View.VISIBLE
                fragment.viewBinding.emptyView.visibility = View.GONE
                fragment.handleChannelResult(result)
            } else {
                fragment.viewBinding.viewPager.visibility = View.GONE
                fragment.viewBinding.emptyView.visibility = View.VISIBLE
                fragment.viewBinding.emptyView.setErrorType(9)
            }
        }

        @JvmStatic fun openUserCenter(target: RCImageView, view: View) {
            ARouterUtils.openUserCenter(target.context)
        }
    }

}

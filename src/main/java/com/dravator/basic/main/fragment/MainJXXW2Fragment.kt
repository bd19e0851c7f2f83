/*
 * Customizes the white-style news home fragment for one site with a white-on-theme title bar, a
 * more-menu popup, and a floating advert pinned near the lower end corner of the root layout. The
 * ad arrives as a sticky EventBus event: handleFloatNews keeps it in popFloatBean and draws it
 * only once initView has assigned rlRootView. setViewPaperCurrentItem records a default channel
 * index, and handleChannelPageChange shows the ad only while that channel is selected.
 * setTitleBarBackground writes whiteBackAlpha, and changePageState reads it to choose between the
 * white and normal title bar states.
 */
package com.dravator.basic.main.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.LongClickUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.JXXWHomeToolbarPop
import com.dravator.basic.main.widget.MainChannelTitleView
import io.reactivex.Observable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

@Route(path = "/main/MainJXXW2Fragment")
class MainJXXW2Fragment : MainWhiteFragment() {
    /**
     * Theme colour read once when the fragment is constructed; setTitleBarBackground tints the
     * title bar with it.
     */
    private val appColor = AppThemeInstance.getInstance().appThemeColor
    /**
     * Container of the float ad most recently attached; each showFloatView call replaces it, and
     * handleChannelPageChange toggles its visibility.
     */
    @JvmField var clAdvert: View? = null
    /**
     * Created on the first tap of the more button and reused afterwards, so its dismiss listener
     * is attached only once.
     */
    private var toolbarPop: JXXWHomeToolbarPop? = null
    private lateinit var rlRootView: RelativeLayout
    private var animator: ObjectAnimator? = null
    private var isHide = false
    /**
     * Channel index on which the float ad is shown; it is zero until setViewPaperCurrentItem
     * writes it.
     */
    private var defaultPositionJX = 0
    /**
     * When this is non-null, handleChannelPageChange controls the ad's visibility; when it is
     * null, page changes leave clAdvert alone.
     */
    private var popFloatBean: PopDataBean? = null

    override fun initView() {
        super.initView()
        // The cast assumes the inflated root is a RelativeLayout, because the float ad is placed
        // with RelativeLayout alignment rules.
        rlRootView = rootView as RelativeLayout
        // A float event delivered when this fragment registered, before its view existed, shows
        // now.
        popFloatBean?.let { showFloatView(it) }
    }

    override fun initMagicNavigator(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * One title is created per entry in mDataList, and getIndicator returns null, so no
             * indicator is drawn under the selected title.
             */
            override fun getCount(): Int = mDataList.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val mNavigatorTitle = MainChannelTitleView(context).apply {
                    setTextSize(16f)
                    setNormalColor(context.getColor(R.color.white_p60))
                    selectedColor = Color.WHITE
                    text = mDataList[index]
                    setNeedBold(true)
                    //点击标题切换到对应频道
                    setOnClickListener { viewPager.currentItem = index }
                }
                return mNavigatorTitle
            }
        }
    }

    override fun initCustomTitleBar() {
        val bar = customTitleBar
        val navLists = mAppTheme.footList[mIdx].topNav.navList
        // Logo entries are removed from this tab's navigation list in place, so the theme object
        // itself loses them before bindThemeLite reads it.
        navLists?.removeAll { it?.toolType == "logo" }
        //首位插入天气项
        (navLists ?: ArrayList()).add(0, NavListBean("weather").apply {
            this.icon = "ignore"
        })
        // Binding comes after the list edits, so the bar is built from the logo-free list with
        // weather in first place.
        bar.bindThemeLite(mAppTheme, mIdx) { v, bean -> customTitleBarClick(v, bean) }
        bar.rightLayout2.apply {
            visibility = View.VISIBLE
            bar.rightIcon2.visibility = View.VISIBLE
            bar.rightIcon2.setImageDrawable(context.getDrawable(R.drawable.ic_tool_more_jxxw))
            setOnClickListener {
                // The more icon turns 45 degrees while the popup is open, and the dismiss listener
                // turns it back to 0.
                bar.rightIcon2.animate().rotation(45F)
                if (toolbarPop == null) {
                    toolbarPop = JXXWHomeToolbarPop(context).apply {
                        setAlignBackground(true)
                        setBackgroundColor(context.getColor(R.color.trans))
                        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                bar.rightIcon2.animate().rotation(0F)
                            }
                        })
                    }
                }
                // The popup is anchored to the icon; later taps show the same instance again
                // instead of creating a new one.
                toolbarPop?.showPopupWindow(bar.rightIcon2)
            }
        }
        // Applies the white icon tint on top of the base normal state when the bar is first built.
        switchNormalState()
    }

    override fun switchNormalState() {
        super.switchNormalState()
        customTitleBar.apply {
            // These two icons are white in both states; switchWhiteState applies the same tint and
            // also restyles the search box.
            navIcon1.setColorFilter(Color.WHITE)
            addChannelIcon.setColorFilter(Color.WHITE)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        popFloatBean = event.bean
        // A sticky event may carry no bean. In that case the first float ad of the first channel
        // is used, and nothing is shown if there are no channels or no ads. Before the view exists
        // the bean is only kept; initView shows it.
        if (popFloatBean == null) {
            if (channelDataList.size > 0) {
                val popData = AdvertManager.getInstance().getFloatAds(channelDataList[0].id)
                //只获取第一个
                popFloatBean = if (popData.isNullOrEmpty()) null else popData[0]
            }
        }
        if (this::rlRootView.isInitialized) popFloatBean?.let { showFloatView(it) }
    }

    @SuppressLint("InflateParams")
    private fun showFloatView(bean: PopDataBean) {
        //填充视图
        val layoutNewsAdvert = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        // Each call inflates a fresh ad view, so the close and click listeners below belong to the
        // newest bean.
        clAdvert = layoutNewsAdvert.findViewById(R.id.cl_advert)
        val ivNewsAdvert = layoutNewsAdvert.findViewById<ImageView>(R.id.iv_news)
        ImageLoaderUtils.load(0, context, ivNewsAdvert, bean.floatUrl)
        // The ad wraps its content, aligns to the bottom end corner of the root, and sits 100 dp
        // above the bottom edge.
        val advertViewLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        advertViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        advertViewLayout.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        advertViewLayout.bottomMargin = SizeUtils.dp2px(100f)
        // Any ad already in the root is removed before the new one is added, so repeated events
        // replace the ad instead of stacking copies.
        val oldFloatView = rlRootView.findViewById<View>(R.id.cl_advert)
        if (oldFloatView != null) {
            rlRootView.removeView(oldFloatView)
        }
        rlRootView.addView(layoutNewsAdvert, advertViewLayout)
        // The lookup runs after the old ad is removed and the new one is added, so it finds the
        // close button of the ad just attached.
        val ivNewsClose = rlRootView.findViewById<View>(R.id.iv_news_close)
        //关闭悬浮广告
        ivNewsClose.setOnClickListener {
            // Closing hides the container and clears its touch listener, while the view itself
            // stays in the layout.
            clAdvert?.visibility = View.GONE
            clAdvert?.setOnTouchListener(null)
        }

        // A click calls resume on the animator and clears isHide when isHide is set; otherwise it
        // opens the ad's target through ARouterUtils.
        LongClickUtils.setClickListener(clAdvert) {
            if (isHide) {
                animator?.resume()
                isHide = false
            } else {
                ARouterUtils.openPopData(context, bean)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        if (event.isEditor) {
            //服务修改，重新获取
            presenter.loadUserServices()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Resets the bar to transparent only when the fragment is prepared, resumed, visible,
        // user-visible and showing the page at whiteStateIndex; otherwise a refresh leaves the bar
        // unchanged.
        if (isPrepared && isResumed && isVisible && userVisibleHint && viewPager.currentItem == whiteStateIndex) {
            setTitleBarBackground(0F)
        }
    }

    override fun setStatusMode(isWhite: Boolean) {
        // The isWhite argument is ignored, and the status bar dark mode is cleared in every case.
        SystemBarUtils.clearStatusBarDarkMode(activity)
    }

    override fun changePageState(isWhiteBg: Boolean) {
        // Example: with a white background requested, nothing locked and whiteBackAlpha 1,
        // switchWhiteState runs. With whiteBackAlpha 0, the first branch still matches and nothing
        // changes. Without a white request, any alpha other than 1 leads to switchNormalState.
        when {
            isWhiteBg && !isWhiteBackLocked && !isNoWhiteState -> if (whiteBackAlpha != 0F) switchWhiteState()
            whiteBackAlpha != 1F -> switchNormalState()
        }
    }

    override fun setTitleBarBackground(alpha: Float) {
        // For inputs from 0 to 1, flooring gives 0 for anything below 1 and gives 1 only at 1.0.
        // For example, 0.7 leaves the bar transparent, and whiteBackAlpha only ever holds 0 or 1
        // for changePageState to compare.
        val alphaTemp = Math.floor(alpha.toDouble()).toFloat()
        whiteBackAlpha = alphaTemp
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(appColor, alphaTemp))
    }

    override fun switchWhiteState() {
        customTitleBar.apply {
            addChannelIcon.setColorFilter(Color.WHITE)
            navIcon1.setColorFilter(Color.WHITE)
            rightIcon2.setColorFilter(Color.WHITE)
            searchTextView.setTextColor(Color.WHITE)
            Glide.with(context).asBitmap().load(R.mipmap.main_icon_search_white).into(searchBoxIcon)
            searchTextView.text = context.getString(R.string.input_key_search_jx)
            middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
        }
    }

    /**
     * The presenter result handlers are empty and do not call super, so these results change
     * nothing in this fragment.
     */
    override fun handleHomeResult(data: MainNewsFragmentPresenter.HomeMergeData) {}


    override fun handleSGYHomeResult(data: SGYHomeMergeData, observable: Observable<*>) {}

    override fun handleSGYServiceResult(data: SGYHomeMergeData) {}

    override fun handleUserFrequentServiceResult(result: ServiceBeanResult) {}

    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult) {}

    override fun handleChannelPageChange(position: Int) {
        super.handleChannelPageChange(position)
        // Example: with default 0, moving to channel 2 hides the ad and returning to 0 shows it
        // again.
        if (popFloatBean != null) {
            clAdvert?.visibility = if (position == defaultPositionJX) View.VISIBLE else View.GONE
        }
    }

    override fun setViewPaperCurrentItem(defaultPositionJX: Int) {
        super.setViewPaperCurrentItem(defaultPositionJX)
        // Stored after the base call, so later page changes compare against this index.
        this.defaultPositionJX = defaultPositionJX
    }
}

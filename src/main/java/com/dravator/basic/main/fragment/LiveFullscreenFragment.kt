/*
 * Loads the live channel list from a service and turns it into a tab strip over a pager of child
 * fragments, with each channel's code choosing which fragment is routed to. mLiveChannelList and
 * the inherited fragmentList are filled in the same loop, so tab i and page i always describe the
 * same channel. When the pager lands on the LiveExplorationShopFragment page, this fragment and
 * its parent MainFragment switch to a black style with a transparent title bar, and they switch
 * back when another page is chosen. initData must attach the adapter and page listener before
 * onLazyLoadResume starts the request.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter
import com.dravator.basic.core.utils.ViewPagerBindHelper
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import com.dravator.basic.dao.services.MainService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * Built by ARouter under this path; it drives viewPager, magicIndicator, emptyLayout, llContent
 * and fragmentList, which it uses but does not declare.
 */
@Route(path = "/main/LiveFullscreenFragment")
class LiveFullscreenFragment : ChildChannelFragment() {

    /**
     * Created on first use through liveCommonNavAdapter and then reused by every navigator built
     * after a reload.
     */
    private var commonNavAdapter: CommonNavigatorAdapter? = null
    /**
     * The last shop fragment that was selected, kept so its live count can be hidden when a
     * different tab is selected.
     */
    private var liveExplorationShopFragment: LiveExplorationShopFragment? = null
    /**
     * The adapter reads mLiveChannelList on each call, so its count and titles follow the latest
     * load; hostFragment is captured so the title views read this fragment's shop flag.
     */
    private fun initCommonNacAdapter(): CommonNavigatorAdapter {
        val hostFragment = this
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mLiveChannelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn; each title marks its own selection through its background
                // and text colour.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : MainChannelTitleView(context) {
                    // The colours depend on the shop flag at the moment of selection, so the tab
                    // handlers call notifyDataSetChanged after the flag changes to redraw the
                    // titles.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        if (hostFragment.isSelectLiveExplorationShopTab) {
                            background = context.getDrawable(R.drawable.shape_live_fullscreen_bg_select_black)
                            setTextColor(context.getColor(R.color.login_register_bg))
                        } else {
                            background = getContext().getDrawable(R.drawable.shape_live_fullscreen_bg_select)
                            setTextColor(AppThemeInstance.getInstance().appThemeColor)
                        }
                    }

                    // Mirrors onEnter with the unselected backgrounds, using dimmed white text in
                    // shop mode and dimmed black text otherwise.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        if (hostFragment.isSelectLiveExplorationShopTab) {
                            background = getContext().getDrawable(R.drawable.shape_live_fullscreen_bg_unselect_black)
                            setTextColor(context.getColor(R.color.white_p60))
                        } else {
                            background = getContext().getDrawable(R.drawable.shape_live_fullscreen_bg_unselect)
                            setTextColor(context.getColor(R.color.black_60))
                        }
                    }
                }.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                }
                simplePagerTitleView.text = mLiveChannelList[index].name
                val padding = DisplayUtil.dp2px(16F)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.setNeedBold(true)
                // Tapping a title only moves the pager; the page-change listener then applies any
                // switch of style.
                simplePagerTitleView.setOnClickListener { viewPager!!.currentItem = index }
                return simplePagerTitleView
            }
        }
    }

    /**
     * Channel beans in tab order, kept at the same indices as fragmentList.
     */
    private val mLiveChannelList: MutableList<LiveChannelListBean> = mutableListOf()
    private val liveCommonNavAdapter: CommonNavigatorAdapter
        get() {
            if (commonNavAdapter == null) {
                commonNavAdapter = initCommonNacAdapter()
            }
            return commonNavAdapter!!
        }

    /**
     * Builds a new navigator on every load but reuses the cached adapter, replaces
     * commonNavigator, and binds the indicator to the pager.
     */
    private fun getLiveThisCommonNavAdapter() {
        val navigator = CommonNavigator2(context)
        navigator.adapter = liveCommonNavAdapter
        navigator.tabSpacing = SizeUtils.dp2px(6f)
        navigator.leftPadding = SizeUtils.dp2px(16f)
        navigator.rightPadding = SizeUtils.dp2px(16f)
        commonNavigator = navigator
        magicIndicator!!.navigator = navigator
        // The margins are set in a post so they apply to the indicator's laid-out params; the cast
        // requires a RelativeLayout parent.
        magicIndicator!!.post {
            val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f))
            magicIndicator!!.layoutParams = layoutParams
        }
        ViewPagerBindHelper.bindViewPager(magicIndicator!!, viewPager!!)
    }

    /**
     * Style changes run only when this flag flips, so selecting the shop tab twice in a row does
     * not restyle it again.
     */
    internal var isSelectLiveExplorationShopTab = false

    /**
     * Restores the normal style: the parent leaves shop mode, the content turns white, the
     * indicator shows, and the tabs get 8dp margins with no offset for the title bar.
     */
    private fun handleNormalTab(main: MainFragment) {
        handleParentFragmentFullScreenColor(false, main)
        llContent!!.setBackgroundColor(Color.WHITE)
        magicIndicator!!.show()
        magicIndicator!!.navigator.notifyDataSetChanged()
        magicIndicator!!.post {
            val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f))
            magicIndicator!!.layoutParams = layoutParams
        }
    }

    /**
     * Sets both parent flags to the same value, redraws the parent's tabs, and posts the
     * black-mode event for the activity.
     */
    private fun handleParentFragmentFullScreenColor(isLiveExplorationShop: Boolean, main: MainFragment) {
        main.isSelectShortVideoFullscreenChannel = isLiveExplorationShop
        main.isSelectLiveExplorationShopChannel = isLiveExplorationShop
        main.magicNavigator.notifyDataSetChanged()
        if (isLiveExplorationShop) {
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(true))
            main.customTitleBar.setBackgroundColor(Color.TRANSPARENT)
            // Let the pager extend under the transparent title bar
            main.viewPager.post {
                val layoutParams = main.viewPager.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.BELOW)
                main.viewPager.layoutParams = layoutParams
            }
        } else {
            // Leaving shop mode posts the event with false and adds BELOW custom_title_bar back to
            // the pager's params.
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(false))
            val pager = main.viewPager
            pager.post {
                val layoutParams = pager.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.BELOW, R.id.custom_title_bar)
            }
        }
    }

    /**
     * Shop style: a black content area, with the indicator hidden while the shop fragment reports
     * full screen.
     */
    private fun handleSelectLiveExplorationShopTab(fragment: LiveExplorationShopFragment, main: MainFragment) {
        handleParentFragmentFullScreenColor(true, main)
        llContent!!.setBackgroundColor(Color.BLACK)
        if (fragment.isFullScreen) {
            magicIndicator!!.hide()
        } else {
            magicIndicator!!.show()
        }
        magicIndicator!!.navigator.notifyDataSetChanged()
        magicIndicator!!.post {
            val layoutParams = magicIndicator!!.layoutParams as RelativeLayout.LayoutParams
            // The pager extends under the transparent title bar in shop mode, so the tabs are
            // pushed 8dp below the bar (both its rows). For example, a 72px status bar, 49dp and
            // 44dp at density 3 give 72 + 147 + 132 + 24 = 375px.
            layoutParams.setMargins(0, main.customTitleBar.height + SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f))
            magicIndicator!!.layoutParams = layoutParams
        }
    }

    /**
     * Code "newlive" routes to the live-new fragment with no column; "zhubotandian" routes to the
     * shop fragment; any other code opens VideoLiveListFragment. For example, a bean with id 12
     * and another code gets columnId "12".
     */
    private fun getChannelFragment(bean: LiveChannelListBean): Fragment {
        return when {
            bean.code == "newlive" -> {
                ARouter.getInstance().build("/news/fragment/liveNewFragment").navigation() as Fragment
            }
            bean.code == "zhubotandian" -> {
                ARouter.getInstance().build("/main/LiveExplorationShopFragment").withString("columnId", bean.id.toString()).navigation() as Fragment
            }
            else -> {
                ARouter.getInstance().build("/main/VideoLiveListFragment").withString("columnId", bean.id.toString()).navigation() as Fragment
            }
        }
    }

    /**
     * The adapter starts with the inherited fragments and is filled again after each load.
     */
    override fun initData() {
        bindView(rootView)
        viewPagerAdapter = NewsFragmentStateAdapter(childFragmentManager).apply {
            setFragments(fragments)
        }
        viewPager!!.apply {
            adapter = viewPagerAdapter
            // Keeps up to ten pages on each side alive, so swiping between channels does not
            // rebuild them.
            offscreenPageLimit = 10
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    handlePageChange(position)
                }
            })

        }
        // Tapping the empty layout retries the request.
        emptyLayout!!.setOnLayoutClickListener { requestChannelList() }
    }


    /**
     * getOrNull ignores positions past fragmentList, and nothing happens unless the parent is a
     * MainFragment. For example, going from tab 0 to the shop tab sets the flag and applies the
     * shop style, and going on to tab 2 clears the flag and restores the normal style.
     */
    private fun handlePageChange(position: Int) {
        val fragment = fragmentList.getOrNull(position)
        if (fragment != null && parentFragment is MainFragment) {
            if (fragment is LiveExplorationShopFragment) {
                liveExplorationShopFragment = fragment
                // The live count is shown only while the shop page is current.
                fragment.showLiveCount(true)
                if (!isSelectLiveExplorationShopTab) {
                    isSelectLiveExplorationShopTab = true
                    handleSelectLiveExplorationShopTab(fragment, parentFragment as MainFragment)
                }
            } else {
                liveExplorationShopFragment?.showLiveCount(false)
                if (isSelectLiveExplorationShopTab) {
                    isSelectLiveExplorationShopTab = false
                    handleNormalTab(parentFragment as MainFragment)
                }
            }
        }
    }

    /**
     * Every lazy resume requests the list again, so all tabs and child fragments are rebuilt.
     */
    override fun onLazyLoadResume() {
        requestChannelList()

    }

    /**
     * The empty layout shows error type 2 while the request runs. The request runs on the io
     * scheduler and is observed on the main thread, bound to the view lifecycle.
     */
    override fun requestChannelList() {
        emptyLayout!!.show()
        emptyLayout!!.setErrorType(2)
        NewLivePlatformRetrofitManager.getInstance().retrofit.create(MainService::class.java)
                .requestColumnList(
                        BaseParam().map
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((RxUtils.bindViewLifecycle(this)))
                .subscribe(object : Observer<LiveChannelListResult> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(result: LiveChannelListResult) {
                        handleChannelList(result)
                    }

                    override fun onError(e: Throwable) {
                        // A failure goes to handleChannelList as null, so it uses the same error
                        // path as a missing list.
                        handleChannelList(null)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * A null result or list shows error type 9. Otherwise a channel with code newlive is inserted
     * into the received list at index 0, so page 0 is always the live-new fragment, even when the
     * server list is empty.
     */
    fun handleChannelList(result: LiveChannelListResult?) {
        emptyLayout!!.hide()
        result?.list?.let {
            viewPager!!.show()
            flMagicIndicatorContainer!!.show()
            it.add(0, LiveChannelListBean("全部", "newlive"))
            loadChannelList(it)
        } ?: emptyLayout!!.setErrorType(9)
    }

    /**
     * Empty override; the tab navigator is built in getLiveThisCommonNavAdapter after the channels
     * load.
     */
    override fun initMagicIndicator() {

    }

    /**
     * Empty override; this fragment loads its channels through loadChannelList instead.
     */
    override fun loadTopChannelList(list: List<ChannelBean>) {
    }

    /**
     * Both lists are cleared and refilled together. The navigator is rebuilt before the adapter
     * receives the new fragments, and the adapter reads the list again for its count.
     */
    private fun loadChannelList(list: List<LiveChannelListBean>) {
        mLiveChannelList.clear()
        fragmentList.clear()
        for (data in list) {
            mLiveChannelList.add(data)
            val channelFragment = getChannelFragment(data)
            fragmentList.add(channelFragment)
        }
        getLiveThisCommonNavAdapter()
        viewPagerAdapter!!.setFragments(fragmentList)
    }

    /**
     * true hides the indicator with GONE and false shows it, whatever isFullScreen reports.
     */
    fun liveExplorationShopTouch(b: Boolean) {
        magicIndicator!!.visibility=if (b) View.GONE else View.VISIBLE
    }
}

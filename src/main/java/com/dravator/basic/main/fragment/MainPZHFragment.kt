/*
 * Hosts the home screen as a MainFragment subclass: it loads and filters the channel tabs, picks
 * the opening tab from a stored preference, styles the top bar and tab indicator, and overlays a
 * floating audio strip on the page. initViewPager requests the channel list, marks the first
 * channel, and passes it to the base handleChannelResult; loadChannelList then removes
 * review-hidden channels and selects the default tab. The same method calls initWakeup, which
 * fetches a news list after two seconds and, on success, builds the strip whose clicks go through
 * playAudio. playAudio shares the global XYVideoManager audio player and stamps it with this
 * fragment's hashCode. audioListener and the AudioPlayChangeEvent subscriber only show the playing
 * state or title while that stamp still matches this page.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.card.MaterialCardView
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.XyMediaInfoUtils
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.obnetec.ObneTecHelper
import com.dravator.basic.core.widget.media.ListAudioPlayer
import com.dravator.basic.core.widget.media.MediaType
import com.dravator.basic.core.widget.media.XYPlayButton
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.refresh.InterceptTouchRefreshViewUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent
import com.dravator.basic.dao.model.events.FloatSpacialEvent
import com.dravator.basic.dao.model.events.SelectMainPageEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.NewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.BoldClipPagerTitleView
import com.dravator.basic.main.widget.CpnViewPager
import com.dravator.basic.main.widget.wakeup.WakeupDialog
import com.dravator.module_uar.bean.param.NewsStatisticParam
import com.dravator.sdk.statistics.StatisticsSdk
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Route(path = "/main/MainPZHFragment")
class MainPZHFragment : MainFragment(){
    /**
     * Holds the stored tab selection. getDefaultPagePosition and selectPage overwrite it on every
     * call; selectPage treats 0 as page 0 and any other value as page 1.
     */
    protected var fragmentType = 0
    private var wakeupState: TextView? = null
    private var wakeupPlay: XYPlayButton? = null
    private var mlAudio: MotionLayout? = null
    private var tvAudioTitle: TextView? = null
    private var wakeupDialog: WakeupDialog? = null

    /**
     * Replaced on each successful fetch. Index 0 supplies the default title, and the positions
     * passed to playAudio and setPlayList index into this list.
     */
    private var wakeupList: List<NewsItemBean>? = null
    /**
     * Created lazily on the first float event and then reused. onDestroyView dismisses it and
     * clears its floatView.
     */
    private var obneTecHelper: ObneTecHelper? = null
    /**
     * Reads "selectFragmentType" with a default of 0. A stored 1 becomes 0 while the market check
     * is active, and any other value is returned as stored. Example: stored 1 while checking gives
     * 0; stored 2 gives 2. The method also updates fragmentType as a side effect.
     */
    private fun getDefaultPagePosition(): Int {
        fragmentType = SPUtils.getInt(0, "selectFragmentType", getContext())
        if (fragmentType == 1 && AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
            fragmentType = 0
        }
        return fragmentType
    }

    /**
     * Attached to the shared player in playAudio. onBegin and onStart show the playing state;
     * onPause, onCompleted and onClose show the paused state. Statistic enter is reported as a
     * news click, and statistic exit as a news browse.
     */
    private val audioListener: ListAudioPlayer.StateChangeListener = object : ListAudioPlayer.StateChangeListener {
        override fun onBegin() {
            showWakeupPlay()
        }

        override fun onPause() {
            showWakeupPause()
        }

        override fun onCompleted() {
            showWakeupPause()
        }

        override fun onClose() {
            showWakeupPause()
        }

        override fun onStart() {
            showWakeupPlay()
        }
        override fun onStatisticEventEnter(bean: NewsItemBean) {
            newsClickTrack(bean)
        }

        override fun onStatisticEventExit(bean: NewsItemBean) {
            newsViewTrack(bean)
        }
    }

    /**
     * Copies id, title, url, publish time, channel and small cover into a new param. It then hands
     * the param and the item to XyMediaInfoUtils.fillFromNewsItem before returning it.
     */
    private fun getNewsStatisticParam(bean: NewsItemBean): NewsStatisticParam {
        val mParam = NewsStatisticParam()
        mParam.newsId = bean.id
        mParam.newsTitle = bean.title
        mParam.newsUrl = bean.url
        mParam.publishTime = bean.publishTime
        mParam.channelId = bean.channelId
        mParam.thumbUrl = bean.mCoverImg_s
        XyMediaInfoUtils.fillFromNewsItem(mParam, bean)
        return mParam
    }


    /**
     * Emits on the main thread after a 2-second delay, with the request bound to the view
     * lifecycle through RxUtils.bindViewLifecycle. Errors are swallowed, so a failed, unsuccessful
     * or empty result leaves the page without the strip.
     */
    private fun initWakeup(){
        (NewsUtils.getChannelNewsList("qichuanghao") as Observable<NewsContentResult>)
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(object : io.reactivex.Observer<NewsContentResult> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(newsContentResult: NewsContentResult) {
                        if (newsContentResult.isSuccess) {
                            val list = newsContentResult.list
                            wakeupList = list
                            // The strip is built only when the list has at least one item, which
                            // initWakeupWidget relies on when it reads index 0.
                            if (wakeupList != null && !wakeupList.isNullOrEmpty()) {
                                initWakeupWidget()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Inflates the strip with a null parent, so it takes only the layout params built here. It
     * then wires expand and collapse, play, and the list dialog, and may schedule the daily
     * auto-expand.
     */
    private fun initWakeupWidget(){
        val inflate =
            LayoutInflater.from(rootView.context).inflate(R.layout.layout_audio_bottom_wakeup, null)
        val layoutParams = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Places the strip at the bottom-start corner, lifted 100dp above the bottom edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(100F))
        rootMain.addView(inflate,layoutParams)

        mlAudio = inflate.findViewById(R.id.mlAudio)
        val llCollapse = inflate.findViewById<LinearLayout>(R.id.llCollapse)
        val clExpand = inflate.findViewById<ConstraintLayout>(R.id.clExpand)
        val ivLeft = inflate.findViewById<ImageView>(R.id.ivLeft)
        tvAudioTitle=inflate.findViewById(R.id.tv_audio_title)
        val flStart = inflate.findViewById<MaterialCardView>(R.id.fl_start)
        wakeupPlay=inflate.findViewById(R.id.start)
        wakeupState=inflate.findViewById(R.id.tvPlayState)
        // Kept as a field so the ivLeft click can cancel a pending auto-return to the start state.
        wakeupRunnable = Runnable {
            if (mlAudio  != null) {
                mlAudio?.transitionToStart()
            }
        }
        // Moves to the end state and schedules a return to the start state 3000 ms later. Repeated
        // taps post the same Runnable more than once.
        llCollapse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mlAudio  != null) {
                    mlAudio?.transitionToEnd()
                    mlAudio?.postDelayed(wakeupRunnable, 3000)
                }
            }
        })
        // removeCallbacks drops every pending copy of wakeupRunnable. Without it, a queued
        // auto-return would still run after a manual return to start.
        ivLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mlAudio != null) {
                    if (wakeupRunnable != null) {
                        mlAudio?.removeCallbacks(wakeupRunnable)
                    }
                    mlAudio?.transitionToStart()
                }
            }
        })
        // This button always starts from the first item of the list.
        flStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                playAudio(0)
            }
        })
        tvAudioTitle?.text=wakeupList?.get(0)?.title
        // The dialog is created once and then refreshed with the current list and this page's hash
        // on every title tap; tapping a row plays that position.
        tvAudioTitle?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (wakeupDialog == null) {
                    wakeupDialog = WakeupDialog(rootMain)
                }
                wakeupDialog?.setData(wakeupList, this@MainPZHFragment.hashCode(),
                    OnItemClickListener { adapter, view, position ->
                        playAudio(position)
                    }
                )
                wakeupDialog?.show()
            }
        })

        // 检测是否是今天第一次启动
        if (isFirstLaunchToday()) {
            // isFirstLaunchToday also records today's date, so this delayed MainPZHTaskRunnable
            // (mode 0) is scheduled at most once per qualifying day.
            mlAudio?.postDelayed(MainPZHTaskRunnable(this,0), 2000)
        }

        // Reports the same statistics page name as entered (true) when the end state completes,
        // and as left (false) when the start state completes.
        mlAudio?.setTransitionListener(object : androidx.constraintlayout.motion.widget.TransitionAdapter() {
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
                if (i == R.id.end) {
                    StatisticsSdk.getInstance().enterPageOrAppEvent("起床号", true)
                } else if (i == R.id.start) {
                    StatisticsSdk.getInstance().enterPageOrAppEvent("起床号", false)
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        })
    }

    /**
     * Sends the item to the statistics SDK as a click. newsViewTrack below sends it as a browse
     * instead.
     */
    private fun newsClickTrack(bean: NewsItemBean) {
        Logger.logDebug("XyStatistic—newsClickTrack:" + bean.title)
        val mBaseParam = getNewsStatisticParam(bean)
        StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(mBaseParam))
    }

    private fun newsViewTrack(bean: NewsItemBean) {
        Logger.logDebug("XyStatistic—newsViewTrack:" + bean.title)
        val mBaseParam = getNewsStatisticParam(bean)
        StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(mBaseParam))
    }

    /**
     * Any visible FloatWindow is destroyed first. The global player is then reused, or created and
     * registered if none exists, in which case the host activity must be a BaseActivity to show
     * the delayed float window. When the player's current item belongs to this page and has the
     * requested id, the start button is clicked to toggle playback, AudioPlayChangeEvent is
     * posted, and the method returns. Otherwise the player is re-bound to this page and the list
     * starts at the given position. Example: this page is playing item 2; tapping row 2 toggles
     * it, while tapping row 0 restarts the list at 0.
     */
    private fun playAudio(position:Int){
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy()
        }
        var listAudioPlayer = XYVideoManager.instance().audioPlayer
        val newsItemBean = wakeupList?.get(position)
        if (listAudioPlayer == null) {
            listAudioPlayer = ListAudioPlayer(activity)
            XYVideoManager.instance().audioPlayer = listAudioPlayer
            //首次打开音频才显示悬窗
            (activity as BaseActivity<*>).showFloatWindowDelay()
        } else {
            // The size check guards the index read. With an empty or shorter play list, playback
            // simply restarts from this page's list.
            if (listAudioPlayer.playList != null && listAudioPlayer.playList.size > listAudioPlayer.playPosition) {
                val pageHash = listAudioPlayer.pageIdentityHashCode
                val currentItem = listAudioPlayer.playList[listAudioPlayer.playPosition] as NewsItemBean?
                if (hashCode() == pageHash) {
                    if (TextUtils.equals(newsItemBean?.id, currentItem?.id)) {
                        listAudioPlayer.setListener(audioListener)
                        listAudioPlayer.startButton.performClick()
                        EventBus.getDefault().post(AudioPlayChangeEvent(hashCode()))
                        return
                    }
                }
            }
        }
        listAudioPlayer.setListener(audioListener)
        listAudioPlayer.pageIdentityHashCode = hashCode()
        listAudioPlayer.setPlayTag(MediaType.audio, newsItemBean?.id)
        listAudioPlayer.setPlayList(wakeupList, position)
        listAudioPlayer.play(position)
    }

    private fun showWakeupPause() {
        wakeupPlay?.stop()
        wakeupState?.setText(R.string.picture_library_play_audio)
    }

    /**
     * If the player is stamped by another page, this shows the paused state instead. Otherwise it
     * reports a wake-up play with the current item and shows the playing state; with no player it
     * skips the report.
     */
    private fun showWakeupPlay() {
        val listAudioPlayer = XYVideoManager.instance().audioPlayer
        if (listAudioPlayer != null) {
            val pageHash = listAudioPlayer.pageIdentityHashCode
            if (pageHash != hashCode()) {
                showWakeupPause()
                return
            }
            val currentItem = listAudioPlayer.playList[listAudioPlayer.playPosition] as NewsItemBean?
            AppStatisticUtils.getInstance().audioPlayWakeup(DataConversionUtil.newsItemToMap(null, null, currentItem) as HashMap<String, String>)
        }
        wakeupPlay?.start()
        wakeupState?.setText(R.string.picture_library_pause_audio)
    }


    /**
     * Only a non-null event matters; its content is not read. If the player is owned by this page
     * and the strip exists, the current item's title is shown. In every other case the strip
     * reverts to the paused state and to the first item's title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun audioChange(event: AudioPlayChangeEvent?) {
        event?.let {
            val listAudioPlayer = XYVideoManager.instance().audioPlayer
            if (listAudioPlayer != null) {
                val pageHash = listAudioPlayer.pageIdentityHashCode
                if (pageHash == hashCode()) {
                    val currentItem = listAudioPlayer.playList[listAudioPlayer.playPosition] as NewsItemBean?
                    if (tvAudioTitle != null) {
                        tvAudioTitle?.text = currentItem?.title
                        return
                    }
                }
            }
            showWakeupPause()
            if (tvAudioTitle != null) {
                if (wakeupList != null && !wakeupList.isNullOrEmpty()) {
                    tvAudioTitle?.text = wakeupList?.get(0)?.title
                }
            }
        }
    }

    /**
     * 创建期间暂时将 channelShow 置为 -1，完成后恢复
     *
     */
    override fun createFragmentList(currentItem:Int){
        // Without mFootListBean the saved value defaults to 0, and the safe calls skip both
        // writes.
        var channelShow:Int = if(mFootListBean != null) mFootListBean.channelShow else 0
        mFootListBean?.channelShow = -1
        super.createFragmentList(currentItem)
        mFootListBean?.channelShow = channelShow
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_main_pzh
    }

    override fun handleHomeResult(data: MainNewsFragmentPresenter.HomeMergeData?) {

    }

    override fun handleSGYHomeResult(
        data: SGYHomeMergeData?,
        homeBannerObservable: Observable<*>
    ) {
    }

    override fun handleUserFrequentServiceResult(result: ServiceBeanResult?) {
    }

    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult?) {
    }

    override fun handleSGYServiceResult(data: SGYHomeMergeData?) {
    }

    /**
     * During the market check, channels aliased "home_fuwu" or "home_ai" are collected first and
     * removed afterwards, so the list is not modified while it is being iterated. The base class
     * then loads the channels, the stored default tab is applied, and the navigator is refreshed.
     * A non-zero default is also pushed to the navigator's onPageSelected so the indicator starts
     * on that tab.
     */
    override fun loadChannelList(channelList: MutableList<ChannelBean>?) {
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext()) && channelList != null) {
            val removeList: MutableList<ChannelBean> = ArrayList<ChannelBean>()
            for (channelBean in channelList) {
                if (channelBean.alias == "home_fuwu" || channelBean.alias == "home_ai") {
                    removeList.add(channelBean)
                }
            }
            channelList.removeAll(removeList)
        }
        super.loadChannelList(channelList)
        val defaultPagePosition = getDefaultPagePosition()
        setDefaultPosition(defaultPagePosition)
        magicNavigator.notifyDataSetChanged()
        if (defaultPagePosition != 0 && magicIndicator.navigator != null) {
            magicIndicator.navigator.onPageSelected(defaultPagePosition)
        }
    }

    /**
     * Walks the top nav items with layout 1. The first such item whose toolType is search is
     * removed and the walk stops there. Layout-1 items before it get icon "1", and items after it
     * are left unchanged.
     */
    override fun initCustomTitleBar() {
        val navList = mFootListBean.topNav.navList
        navList?.run {
            val iterator:MutableIterator<NavListBean> = iterator()
            while (iterator.hasNext()){
                val navListBean = iterator.next()
                if(navListBean.layout==1){
                    if(TextUtils.equals(navListBean.toolType,AppTheme.ToolType.search.name)){
                        iterator.remove()
                        break
                    }else{
                        navListBean.icon="1"
                    }
                }
            }
        }
        // Writes back the same list object that was edited in place above, which may be null.
        mFootListBean.topNav.navList = navList
        // The dispatcher is created with code 28 and this fragment.
        customTitleBar.bindTheme(
            mAppTheme, mIdx, FragmentCallbackDispatcher(
                28, this
            )
        )
        customTitleBar.rootLayout.visibility = View.VISIBLE
        customTitleBar.middleContainer.visibility = View.VISIBLE
        magicIndicator = customTitleBar.magicIndicatorNavTopMiddle
        magicIndicator.visibility = View.VISIBLE
        magicIndicator.setBackgroundResource(R.drawable.qhd_shape_home_tab_white_bg)
        // 安卓应用市场上架审核时隐藏
        if (AppThemeInstance.getInstance().isAndroidMarketChecking(requireContext())) {
            customTitleBar.reviewHiddenView.visibility = View.GONE
        }
        // The festive background applies only when either festive flag is set; otherwise the
        // method ends here.
        if (!ConfigUtils.isNewFestive() && !AppThemeInstance.getInstance()
                .isFestive
        ) return
        val backgroundUrl: String? = ConfigUtils.getNewFestiveTopBg()
        // An empty or null URL falls back to the bundled festive image without a network load.
        if (TextUtils.isEmpty(backgroundUrl)) {
            DynamicUtil.setImageFromName(
                ivHomeBg,
                "icon_home_festive_bg.png"
            )
            return
        }
        Glide.with(requireContext()).load(backgroundUrl).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                DynamicUtil.setImageFromName(
                    ivHomeBg,
                    "icon_home_festive_bg.png"
                )
                // Returning true consumes the failure, so Glide does not set its own error result
                // on ivHomeBg and the fallback image stays.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide place the loaded drawable into ivHomeBg as usual.
                return false
            }
        }).into(ivHomeBg)
    }

    /**
     * The tab count follows mDataList, and a null list gives 0 tabs.
     */
    override fun initMagicNavigator(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Builds a pill behind the selected tab. With a 34dp bar and a 2dp offset, the
                // line is 30dp tall with a 15dp radius, which makes it fully rounded, and it is
                // inset 2dp on each axis.
                val indicator = LinePagerIndicator(context)
                val height = UIUtil.dip2px(context, 34.0).toFloat()
                val offset = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineHeight = height - offset * 2
                indicator.roundRadius = (height - offset * 2) / 2
                indicator.yOffset = offset
                indicator.xOffset = offset
                indicator.setColors(Color.WHITE)
                return indicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView? {
                val badgePagerTitleView = BadgePagerTitleView(context)
                // Titles are bold and white; the clip color is the app theme color. Each title has
                // 17dp horizontal padding and a click listener with code 24 for its position.
                val colorTransitionPagerTitleView = BoldClipPagerTitleView(context)
                colorTransitionPagerTitleView.setEnableBold(true)
                colorTransitionPagerTitleView.text = mDataList[position]
                colorTransitionPagerTitleView.setTextColor(Color.WHITE)
                colorTransitionPagerTitleView.setClipColor(
                    AppThemeInstance.getInstance().appThemeColor
                )
                colorTransitionPagerTitleView.setPadding(
                    UIUtil.dip2px(context, 17.0),
                    0,
                    UIUtil.dip2px(context, 17.0),
                    0
                )
                colorTransitionPagerTitleView.setOnClickListener(
                    ViewPagerPageClickListener(
                        position,
                        24,
                        this@MainPZHFragment
                    )
                )
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView)

                // The layout params are read only after setInnerPagerTitleView has added the title
                // to the badge container. The width is then fixed at 64dp for every tab.
                val layoutParams = colorTransitionPagerTitleView.layoutParams
                layoutParams.width = SizeUtils.dp2px(64f)
                colorTransitionPagerTitleView.layoutParams = layoutParams
                return badgePagerTitleView
            }
        }
    }

    /**
     * Adds this class name to the refresh view's intercept set on every initView call.
     */
    override fun initView() {
        super.initView()
        InterceptTouchRefreshViewUtil.interceptFragmentNames.add(javaClass.name)
        // The FIRST_INSTALL flag is keyed with AppUtils.getAppVersionName() and written only when it is not yet
        // set.
        if (!SPUtils.getBoolean(context,"FIRST_INSTALL"+ AppUtils.getAppVersionName())) {
            SPUtils.putBoolean2(context, "FIRST_INSTALL"+ AppUtils.getAppVersionName(), true)
        }
    }

    /**
     * Removing the BELOW rule stops the pager from being positioned under a sibling view.
     */
    override fun initViewPager() {
        super.initViewPager()
        val mParams = viewPager.layoutParams
        if (mParams is RelativeLayout.LayoutParams) {
            mParams.removeRule(RelativeLayout.BELOW)
            viewPager.layoutParams = mParams
        }

        // The channel code depends on the site check, and cached data is allowed. If the first
        // channel has channelType 1, its alias gets a "collapse_" prefix. The result, even when
        // null, is always passed on to handleChannelResult.
        ChannelUtil.requestChannelList(context, ChannelListParams().also {
            it.code = if(SiteUtil.isPzhSite()) "pzhsy" else "sy"
            it.isUseCache = true
        }, object : ChannelUtil.OnChannelLoadedListener {
            override fun onChannelLoaded(result: ChannelListResult?) {
                if (result != null && result.list != null) {
                    if (!result.list.isEmpty()) {
                        val bean = result.list[0]
                        if (bean.channelType == 1) {
                            bean.alias = "collapse_" + bean.alias
                        }
                    }
                }
                handleChannelResult(result)
            }
        })

        // Starts the delayed fetch of the audio strip's list after the channel request has been
        // issued.
        initWakeup()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
    }

    /**
     * Re-reads the stored selection; 0 selects page 0 and any other value selects page 1. Unlike
     * getDefaultPagePosition, it does not apply the market-check override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectPage(event: SelectMainPageEvent) {
        fragmentType = SPUtils.getInt(0, "selectFragmentType", context)
        if (fragmentType == 0) {
            viewPager.setCurrentItem(0)
        } else {
            viewPager.setCurrentItem(1)
        }
    }

    /**
     * 控制是否允许切page
     * @param intercept 是否拦截，仅当前页为 MainCollapseFragment 时生效
     */
    fun setShouldInterceptTouchEvent(intercept:Boolean){
        // The current pager item must be a valid index into fragmentList, and viewPager must be a
        // CpnViewPager for the cast to succeed.
        val isCollapsePage = fragmentList[viewPager.getCurrentItem()] is MainCollapseFragment
        (viewPager as CpnViewPager).setShouldInterceptTouchEvent(intercept && isCollapsePage)
    }

    /**
     * Static helpers that take the fragment explicitly. Each does nothing when the strip has not
     * been built, because mlAudio is then null.
     */
    companion object{
        /**
         * 3 秒后收起起床号
         */
        @JvmStatic
        fun scheduleWakeupCollapse(mainPZHFragment: MainPZHFragment) {
            // Posts MainPZHTaskRunnable in mode 1, to run after 3000 ms.
            if (mainPZHFragment.mlAudio != null) {
                mainPZHFragment.mlAudio?.postDelayed(MainPZHTaskRunnable(mainPZHFragment,1), 3000)
            }
        }

        /**
         * 设置起床号展开
         */
        @JvmStatic
        fun expandWakeup(mainPZHFragment: MainPZHFragment) {
            // The mode 2 MainPZHTaskRunnable is passed to transitionToEnd, which runs it once the
            // transition to the end state finishes.
            mainPZHFragment.mlAudio?.let {
                val mRunnable: Runnable = MainPZHTaskRunnable(mainPZHFragment,2)
                it.transitionToEnd(mRunnable)
            }
        }

        /**
         * 设置起床号收起
         */
        @JvmStatic
        fun collapseWakeup(mainPZHFragment: MainPZHFragment) {

            mainPZHFragment.mlAudio?.transitionToStart()
        }
    }
    /**
     * Returns true only when the local hour is 5 through 9 and the stored date differs from
     * today's formatted date. It records today's date at that moment. Example: at 08:30 with
     * yesterday stored, it returns true and saves today, so a second call at 09:00 returns false.
     * At 11:00 it returns false and writes nothing.
     */
    fun isFirstLaunchToday(): Boolean {
        val mmkv = MMKVStorage()
        val lastLaunchDate: String? = mmkv.getString("wakeup_last_launch_date")
        val currentDate: String = DateUtils.formatDate(System.currentTimeMillis())
        val c: Calendar = Calendar.getInstance()
        val currentTime: Int = c.get(Calendar.HOUR_OF_DAY)
        // 5 点到 10 点之间，且今天尚未记录过启动
        if (currentTime in 5..9) {
            if (currentDate != lastLaunchDate) {
                mmkv.putString("wakeup_last_launch_date", currentDate)
                return true
            }
        }
        return false
    }

    /**
     * Null until initWakeupWidget runs, and read by the ivLeft click handler to cancel the pending
     * return.
     */
    var wakeupRunnable: Runnable? = null

    /**
     * Because the subscription is sticky, the most recent posted event is also delivered after
     * subscribing. A null root or an empty or null list is ignored; otherwise the carousel float
     * is shown through the shared helper.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatSpacialEvent) {
        val popDataBeans = event.bean
        if (rootMain == null || popDataBeans == null || popDataBeans.isEmpty()) {
            return
        }
        if (obneTecHelper == null) {
            obneTecHelper = ObneTecHelper(context, rootMain, null)
        }
        obneTecHelper?.showCarouselFloat(popDataBeans)
    }

    /**
     * The float is dismissed and its floatView cleared before the base class tears the view down.
     */
    override fun onDestroyView() {
        if (obneTecHelper != null) {
            obneTecHelper?.dismiss()
            obneTecHelper?.floatView = null
        }
        super.onDestroyView()
    }
}

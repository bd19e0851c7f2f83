/*
 * Shows a full-screen detail screen for a radio program and its on-demand episodes, using a
 * ViewPager2 with tabs whose titles come from a string array. Intent extras supply the program,
 * the starting episode id, a preloaded episode list and paging settings, and all of these go to
 * the page adapter; when no program parcel arrives, a program is built from plain id extras.
 * initData loads program details that fill in the name and share URL used by the share button. An
 * event bus subscription records the episode chosen elsewhere, and that episode takes priority
 * when sharing. Lifecycle callbacks pause and later resume the player tagged "RadioDetailPlayer",
 * and all videos are released on destroy.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DisplayUtil
import com.dravator.basic.common.utils.DoubleClickUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.services.RTFService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RTFRadioVodDetailPageAdapter
import com.dravator.basic.rft.databinding.ActivityRftRadioVodDetailBinding
import com.dravator.xinhuasdk.base.ForegroundCallbacks
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/rft/RftRadioVodDetailActivity")
class RtfRadioVodDetailActivity : BaseTitleActivity<ActivityRftRadioVodDetailBinding>() {

    /**
     * Never null once initWidget has run, because the fallback at the end of extra parsing creates
     * one; the adapter call depends on this for its non-null assertion.
     */
    private var programBean: ProgramBean? = null
    private var vodId: String? = null
    private var vodProgramList: ArrayList<VodProgramBean>? = null
    /**
     * Paging defaults used when the intent does not carry usable values.
     */
    private var pageNum = 1
    private var pageSize = 50
    private var sort = 0
    private var vodProgramBean: VodProgramBean? = null

    /**
     * Set only when onPause itself pauses the tagged player, so that onResume restarts only
     * playback this screen stopped.
     */
    var isPlaying = false
    private var foregroundCallbacks: ForegroundCallbacks? = null

    /**
     * Exposes the binding's pager, so it must not be read before the view binding exists.
     */
    val viewPage: ViewPager2 get() = viewBinding.viewPager

    override fun fullScreen(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        programBean = intent?.getParcelableExtra<ProgramBean>("KEY_DATA")
        vodId = intent?.getStringExtra("vodId")
        vodProgramList =
            intent?.getParcelableArrayListExtra<VodProgramBean>("rtfVodList")
        // Non-positive values fall back to the default; for example, rtfPageNum 0 fails takeIf and
        // becomes 1, while 3 stays 3.
        pageNum =
            intent?.getIntExtra("rtfPageNum", 1)?.takeIf { it > 0 } ?: 1
        pageSize = intent?.getIntExtra("rtfPageSize", 50)?.takeIf { it > 0 } ?: 50
        sort = intent?.getIntExtra("rtfSort", 0) ?: 0
        // The fallback program holds only id and channelId, so its name and share URL stay empty
        // until the detail request fills them.
        if (programBean == null) {
            programBean = ProgramBean()
            programBean?.id = intent?.getStringExtra("programId")
            programBean?.channelId = intent?.getStringExtra("channelId")
        }
        viewBinding.let { b ->
            b.ivBack.setOnClickListener { finish() }
            b.ivShare.setOnClickListener {
                if (!DoubleClickUtils.isFastClick()) {
                    // An episode set by ChangeVodProgramEvent is shared first, and the labelled
                    // return skips the whole-program share; the program is shared only while no
                    // episode has been chosen.
                    vodProgramBean?.let {
                        doShare(it.id, it.title, it.shareUrl, it.summary, it.coverImg)
                        return@setOnClickListener
                    }
                    programBean?.let {
                        doShare(it.id, it.programName, it.shareUrl, bigPic = it.cover)
                    }
                }
            }
            (b.llTitleBar.layoutParams as RelativeLayout.LayoutParams).topMargin =
                DisplayUtil.getStatusBarHeight(this)
            b.viewPager.apply {
                adapter = RTFRadioVodDetailPageAdapter(
                    this@RtfRadioVodDetailActivity,
                    programBean!!,
                    vodId,
                    vodProgramList,
                    pageNum,
                    pageSize,
                    sort
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // On page 0 the pager is aligned to the parent top so it lies under a
                        // white title bar with light status bar icons. Every other page puts the
                        // pager below the title bar, with black tinting and dark status bar icons.
                        // Each branch removes the other branch's rule first, so the two layout
                        // rules never apply together.
                        if (position == 0) {
                            b.ivBack.setColorFilter(getColor(R.color.white))
                            b.ivShare.setColorFilter(getColor(R.color.white))
                            b.tlTabs.setTabTextColors(
                                getColor(R.color.white_p40),
                                getColor(R.color.white)
                            )
                            // On site J the selected-tab indicator is hidden by making it
                            // transparent; elsewhere it matches the white text.
                            if (SiteUtil.isSiteJ()) {
                                b.tlTabs.setSelectedTabIndicatorColor(getColor(R.color.transparent))
                            } else {
                                b.tlTabs.setSelectedTabIndicatorColor(getColor(R.color.white))
                            }
                            (b.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                                removeRule(RelativeLayout.BELOW)
                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            }
                            SystemBarUtils.clearStatusBarDarkMode(this@RtfRadioVodDetailActivity)
                        } else {
                            b.ivBack.setColorFilter(getColor(R.color.black))
                            b.ivShare.setColorFilter(getColor(R.color.black))
                            b.tlTabs.setTabTextColors(
                                getColor(R.color.alpha_60_black),
                                getColor(R.color.black)
                            )
                            b.tlTabs.setSelectedTabIndicatorColor(getColor(R.color.black))
                            (b.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                                addRule(RelativeLayout.BELOW, R.id.ll_title_bar)
                            }
                            SystemBarUtils.setStatusBarDarkMode(this@RtfRadioVodDetailActivity)
                        }
                    }
                })
            }
            // Each tab takes its title from the string array by page position, so the array needs
            // at least as many entries as the adapter has pages.
            TabLayoutMediator(
                b.tlTabs, b.viewPager
            ) { tab, position ->
                tab.text = b.viewPager.resources.getStringArray(R.array.rtf_on_demand_detail_channels)[position]
            }.attach()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Requests the program detail by id on the IO scheduler and handles it on the main thread,
        // bound to the activity lifecycle. onError does nothing, so a failed request leaves the
        // name and share URL as they came from the intent.
        programBean?.let { programBean ->
            RetrofitManager.getInstance().retrofit.create(RTFService::class.java)
                .getProgramDetail(
                    RTFProgramInfoParams().apply {
                        this.programId = programBean.id
                    }.mapNotNull
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(object : Observer<RTFLiveInfoResult> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: RTFLiveInfoResult) {
                        if (t.isSuccess) {
                            // An empty program name falls back to the channel name, which gives
                            // the program share a title.
                            programBean.programName =
                                if (TextUtils.isEmpty(t.programName)) t.channelName else t.programName
                            programBean.shareUrl = t.shareUrl
                            // Records a read with statistic code "26" for programs of type 2 and
                            // "27" for any other type.
                            AppStatisticUtils.getInstance().addReadCount(
                                programBean.id,
                                (if (programBean.type == 2) 26 else 27).toString()
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are installed here because the delayed check in onPause reads them.
        foregroundCallbacks = ForegroundCallbacks.install(application)
    }

    override fun onPause() {
        super.onPause()
        // After 600 ms the foreground state is checked; if it reports resumed and the tagged
        // player is playing, the player is paused and the flag is set.
        viewBinding.ivBack.postDelayed({
            foregroundCallbacks?.let {
                if (it.resumed) {
                    val tag = GSYVideoManager.instance().playTag
                    if (GSYVideoManager.instance().isPlaying && TextUtils.equals(
                            tag,
                            "RadioDetailPlayer"
                        )
                    ) {
                        isPlaying = true
                        GSYVideoManager.onPause()
                    }
                }
            }
        }, 600)
    }

    override fun onResume() {
        super.onResume()
        val tag = GSYVideoManager.instance().playTag
        // Resumes only when this screen paused the player and the current play tag is still
        // "RadioDetailPlayer", so another screen's player is left alone. The flag is cleared
        // first, so the player is resumed once per pause.
        if (isPlaying && TextUtils.equals(tag, "RadioDetailPlayer")) {
            isPlaying = false
            GSYVideoManager.onResume()
        }
    }

    /**
     * Delivered on the main thread, the same thread on which the share click listener reads
     * vodProgramBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeVodProgramEvent) {
        vodProgramBean = event.vodProgramBean
    }

    /**
     * Builds a type-23 ShareInfo and opens the poster share sheet. The summary and picture are
     * optional, and the program-level share passes no summary.
     */
    private fun doShare(
        vodProgramId: String,
        program: String,
        shareUrl: String,
        summary: String? = null,
        bigPic: String? = null
    ) {
        val shareInfo = ShareInfo()
        shareInfo.id = vodProgramId
        shareInfo.sharePic = bigPic
        shareInfo.shareUrl = shareUrl
        shareInfo.shareTitle = program
        shareInfo.shareSummary = summary
        shareInfo.type = 23
        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player managed by GSYVideoManager, not only this screen's.
        GSYVideoManager.releaseAllVideos()
    }

}

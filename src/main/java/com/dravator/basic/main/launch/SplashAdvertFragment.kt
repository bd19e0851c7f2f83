/*
 * Shows the splash ads passed in the arguments in a pager, with an indicator row and a
 * skip/countdown view, and reports every way out through advertListener.onAdvertDismissed. On
 * page-countdown sites, each page restarts the countdown with its own duration. When that
 * countdown ends, it turns to the next page, or dismisses on the last one. On other sites, one
 * countdown covers the summed durations of all ads, and a main-thread handler advances the pages
 * ad by ad. Video ads whose length is unknown up front delay that countdown until onDurationReady
 * reports a duration. A missing or empty ad list dismisses at once, so the host should set
 * advertListener before the view is created.
 */
package com.dravator.basic.main.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.response.main.SplashADBean
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ImageIndicatorAdapter
import com.dravator.basic.main.adapter.SplashAdFragmentPageAdapter
import com.dravator.basic.main.fragment.SplashAdFragment
import com.dravator.basic.main.widget.SplashSkipTextView
import com.dravator.carousel.ScrollableViewPager
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration

class SplashAdvertFragment : Fragment(), SplashAdFragment.AdListener {
    /**
     * Set by the host; while null, every dismissal is silently dropped.
     */
    var advertListener: OnAdvertListener? = null
    private lateinit var viewPager: ScrollableViewPager
    private lateinit var rvIndicator: RecyclerView
    private lateinit var tvSkip: SplashSkipTextView
    private var adList: ArrayList<SplashADBean>? = null
    private var pageAdapter: SplashAdFragmentPageAdapter? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The single pending auto-advance, kept so it can be cancelled when rescheduled or when the
     * view is destroyed.
     */
    private var hideRunnable: Runnable? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * True only in the summed-countdown mode, when some video ad had no known length; the
     * countdown then waits for onDurationReady.
     */
    private var waitingForVideoEnd = false
    private var totalDuration: Long = 0
    /** 是否支持点击跳过，默认 true */
    private var supportSkip: Boolean = true

    /** 视频时长回调：累加时长、更新倒计时；首页为视频时开始调度自动切换 */
    override fun onDurationReady(durationMs: Long) {
        // Ignored in the per-page countdown mode. The flag is not cleared here, so each further
        // report adds to the total again.
        if (!waitingForVideoEnd) return
        totalDuration += durationMs
        tvSkip.visibility = View.VISIBLE
        tvSkip.setCountdownDuration(totalDuration)
        val currentAd = adList?.getOrNull(viewPager.currentItem)
        // Only a video on page 0 gets its advance scheduled from the reported length. For example,
        // 6000 ms moves to page 1 after 6 s.
        if (viewPager.currentItem == 0 && currentAd?.type == 2)
            adList?.let { scheduleAdvance(it, 0, durationMs) }
    }

    /** 视频/媒体加载失败：立即跳过广告 */
    override fun onAdError() {
        // Posting to the main looper keeps the dismissal on the UI thread wherever the error is
        // reported from.
        Handler(Looper.getMainLooper()).post { advertListener?.onAdvertDismissed() }

    }

    private fun setupAds(ads: ArrayList<SplashADBean>) {
        pageAdapter = SplashAdFragmentPageAdapter(childFragmentManager, ads)
        viewPager.adapter = pageAdapter
        // A limit equal to the ad count keeps every ad page alive while the user swipes.
        viewPager.offscreenPageLimit = ads.size
        viewPager.visibility = View.VISIBLE

        if (ads.size > 1) {
            rvIndicator.visibility = View.VISIBLE
        }
        // An impression is reported for every ad once at setup, not as each page is shown.
        for (ad in ads) {
            AdvertManager.reportAdvertShow(ad.advertBean)
        }

        // Indicator
        rvIndicator.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Transparent 8dp dividers, also before the first and after the last item, space the
        // indicator dots.
        val builder = VerticalDividerItemDecoration.Builder(requireContext())
        builder.sizeResId(R.dimen.size_8)
        builder.colorResId(R.color.trans)
        builder.showFirstDivider = true
        builder.showLastDivider = true
        rvIndicator.addItemDecoration(builder.build())
        val adapter = ImageIndicatorAdapter(requireContext(), ads.size)
        rvIndicator.adapter = adapter

    }

    /**
     * Reports a click and opens the ad's url as a web page. The lambda passed along dismisses the
     * splash when openWebPage invokes it.
     */
    override fun onAdLoaded(adBean: SplashADBean) {
        AdvertManager.reportAdvertClick(adBean.advertBean)
        ARouterUtils.openWebPage(context, 4, adBean.url, null, true, true, {
            advertListener?.onAdvertDismissed()
        }, null, null)

    }

    /**
     * Cancels any pending advance, then posts a move to index + 1 after a delay. An explicit
     * durationMs is used as the delay; a video uses getAdDuration; an image uses holdTime seconds,
     * with 2000 ms when holdTime is 0 or less (holdTime 3 gives 3000 ms).
     */
    private fun scheduleAdvance(ads: ArrayList<SplashADBean>, index: Int, durationMs: Long?) {
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = null
        // The last page has nothing to advance to; the countdown end dismisses instead.
        if (index >= ads.lastIndex) return
        val delay = durationMs ?: when (ads[index].type) {
            2 -> getAdDuration(ads[index], 0L)
            else -> {
                val hold = ads[index].holdTime
                if (hold <= 0) 2000L else hold * 1000L
            }
        }
        // A video without a known length yields 0 here, so no advance is posted until
        // onDurationReady supplies one.
        if (delay <= 0L) return
        // 到时切换到下一页
        hideRunnable = Runnable { viewPager.currentItem = index + 1 }.also {
            handler.postDelayed(it, delay)
        }
    }

    /** 重置当前广告页的播放 */
    fun refreshCurrentAd() {
        // Can be called before onCreateView has assigned the pager.
        if (!::viewPager.isInitialized) return
        pageAdapter?.let {
            val current = viewPager.currentItem
            (it.getItem(current) as? SplashAdFragment)?.resetPlayback()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_splash_advert, container, false)
        viewPager = view.findViewById(R.id.view_pager)
        rvIndicator = view.findViewById(R.id.recycler_view_indicator)
        tvSkip = view.findViewById(R.id.tv_skip)

        // Adjust skip button margin for status bar
        val layoutParams = tvSkip.layoutParams
        // Pushes the skip view below the status bar.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin += SystemBarUtils.getStatusBarHeight(context)
            tvSkip.layoutParams = layoutParams
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Extract ads passed via arguments
        arguments?.let {
            adList = it.getParcelableArrayList("adList")
            // Skipping is allowed unless the arguments explicitly say otherwise.
            supportSkip = it.getBoolean("isSupportSkip", true)
        }
        adList?.takeIf { it.isNotEmpty() }?.let { ads ->
            if (SiteUtil.isPageCountdownSite()){
                setupAds(ads)
                tvSkip.setSupportSkipAD(supportSkip)
                tvSkip.setOnClickListener {
                    tvSkip.cancelCountdown()
                    advertListener?.onAdvertDismissed()
                }
                // 首个广告的倒计时时长
                val firstAd = ads[0]
                // Worked case: an image with holdTime 5 gives 5000 ms; a video with
                // videoDisplayType 1 and holdTime 0 falls back to 2000 ms.
                val firstDuration = if (firstAd.type == 2) {
                    getAdDuration(firstAd, 2000L)
                } else {
                    when {
                        firstAd.holdTime <= 0 -> 2000L
                        else -> firstAd.holdTime * 1000L
                    }
                }
                tvSkip.setCountdownDuration(firstDuration)

                // 倒计时结束：有下一页则翻页，否则关闭广告
                tvSkip.setOnCountDownFinishListener {
                    val next = viewPager.currentItem + 1
                    if (next < ads.size) {
                        viewPager.currentItem = next
                    } else {
                        advertListener?.onAdvertDismissed()
                    }
                }
                // The skip view appears only 200 ms after setup.
                tvSkip.postDelayed({ tvSkip.visibility = View.VISIBLE }, 200)

                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    private var currentPage = 0

                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                    override fun onPageSelected(position: Int) {
                        // 翻页时重置旧页的播放
                        if (currentPage != position) {
                            (pageAdapter?.getItem(currentPage) as? SplashAdFragment)?.resetPlayback()
                        }
                        currentPage = position
                        val current = ads[position]

                        // Same duration rule as for the first ad, applied to the newly selected
                        // page.
                        val countdownDuration = when (current.type) {
                            2 -> getAdDuration(current, 2000L)
                            else -> when {
                                current.holdTime <= 0 -> 2000L
                                else -> current.holdTime * 1000L
                            }
                        }

                        // The running countdown is cancelled first, so the old page's finish
                        // cannot fire after the page turns.
                        tvSkip.cancelCountdown()
                        tvSkip.setCountdownDuration(countdownDuration)

                        (rvIndicator.adapter as? ImageIndicatorAdapter)?.let { adapter ->
                            adapter.selectedIndex = position
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {}
                })
            }else{
                setupAds(ads)
                // Reset before summing so a repeated onViewCreated does not add on top of old
                // totals.
                waitingForVideoEnd = false
                totalDuration = 0L
                // Example: an image with holdTime 3 plus a video with videoDuration 5000 gives a
                // totalDuration of 8000 ms.
                for (ad in ads) {
                    if (ad.type == 2) {
                        val dur = getAdDuration(ad, 0L)
                        totalDuration += dur
                        // A zero length means the video's duration is unknown yet, so the
                        // countdown is held back.
                        if (dur == 0L) waitingForVideoEnd = true
                    } else {
                        totalDuration +=
                            if (ad.holdTime <= 0) 2000L else ad.holdTime * 1000L
                    }
                }

                tvSkip.setSupportSkipAD(supportSkip)
                tvSkip.setOnClickListener { advertListener?.onAdvertDismissed() }

                // With an unknown video length, the countdown is not started here; onDurationReady
                // starts it.
                if (!waitingForVideoEnd) {
                    tvSkip.setCountdownDuration(totalDuration)
                    tvSkip.postDelayed(
                        {
                            tvSkip.visibility = View.VISIBLE
                        }, 200
                    )
                }

                // Drops a listener left from an earlier setup so page turns are not scheduled
                // twice.
                pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
                val listener = object : ViewPager.OnPageChangeListener {
                    private var currentPage = 0

                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                    override fun onPageSelected(position: Int) {
                        // 翻页时重置旧页的播放
                        if (currentPage != position) {
                            (pageAdapter?.getItem(currentPage) as? SplashAdFragment)?.resetPlayback()
                        }
                        currentPage = position
                        scheduleAdvance(ads, position, null)

                        (rvIndicator.adapter as? ImageIndicatorAdapter)?.let { adapter ->
                            adapter.selectedIndex = position
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {}
                }
                pageChangeListener = listener
                viewPager.addOnPageChangeListener(listener)
                // Adding the listener does not fire onPageSelected for the initial page, so page 0
                // is scheduled explicitly.
                scheduleAdvance(ads, 0, null)
                // In this mode the countdown spans all ads, so its end dismisses the splash from
                // whatever page is showing.
                tvSkip.setOnCountDownFinishListener { advertListener?.onAdvertDismissed() }
            }


        } ?: run {
            advertListener?.onAdvertDismissed()
        }
    }

    override fun onDestroyView() {
        // Cancels the pending advance so it cannot touch the pager after the view is gone.
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = null
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        super.onDestroyView()
    }

    companion object {
        // 取视频广告单段时长(ms)：videoDisplayType 为 1 时取 holdTime，否则取 videoDuration；无效时用 [fallback]
        private fun getAdDuration(item: SplashADBean, fallback: Long): Long {
            // holdTime is in seconds and is scaled to ms, while videoDuration is returned unscaled
            // as ms. Example: videoDisplayType 0 and videoDuration 0 gives the fallback.
            return when {
                item.videoDisplayType == 1 -> if (item.holdTime > 0) item.holdTime * 1000L else fallback
                item.videoDuration > 0 -> item.videoDuration
                else -> fallback
            }
        }
    }


    /**
     * Implemented by the host to close the splash; the fragment calls it on skip, countdown end,
     * load error, an empty ad list, and from the callback it passes to openWebPage.
     */
    interface OnAdvertListener {
        fun onAdvertDismissed()
    }
}

/*
 * Defers work to a Runnable so that it can be posted or handed to an executor and run later. The
 * integer action picks one of several unrelated jobs, and target and argument are cast to whatever
 * types that job needs. Jobs include updating a banner holder, tagging carousel children, showing
 * mini-program download progress, and waiting on a latch before posting an error. Other jobs open
 * the politics page, select a shortcut channel, or request short-video details.
 */
package com.dravator.basic.core.holder

import android.app.Activity
import android.graphics.Bitmap
import android.text.SpannableString
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.common.service.PoliticsService
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.web.miniprogram.MainThreadErrorPoster
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramState
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.launch.SplashMainActivity
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * Posted task that runs one of several actions, selected by [action], on [target] and [argument].
 */
class ActionRunnable(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Fixes action 6, so run() calls openPoliticsPage on service; activity is not stored, and url
     * becomes argument, which action 6 never reads.
     */
    constructor(service: PoliticsService, activity: Activity, url: String) : this(6, service, url)

    override fun run() {
        // Any action without a branch, such as 1 or 2, does nothing; a target or argument of the
        // wrong type throws ClassCastException.
        when(action) {
            0 -> NewsTopicBannerStyleCardHolder.handlePostedHolder(target as NewsTopicBannerStyleCardHolder,
                argument as XYBaseViewHolder)
            // childCount is read when the task runs, so only children attached at that moment get
            // a title tag.
            3 -> for (i in 0 until (argument as RecyclerView).childCount) {
                val view = argument.getChildAt(i)
                (target as CommonCarouselView<*>).addTitleTag(argument, view)
            }
            4 -> {
                val siteWebView = target as X5MiniProgramWebView
                val loadingView = siteWebView.loadingView
                val state = argument as MiniProgramState
                if (loadingView != null) {
                    val progress = state as MiniProgramState.DownloadProgress
                    val progressBar = loadingView.progressBar
                    // The bar and text update only when both loadingView and its progressBar
                    // exist.
                    if (progressBar != null) {
                        // percent is truncated, not rounded: 42.9 gives bar value 42 and text
                        // "42%"; Locale.US keeps the digits ASCII.
                        progressBar.progress = progress.percent.toInt()
                        loadingView.textView.text = String.format(
                            Locale.US, "%d%%", progress.percent.toInt())
                    }
                }
            }
            // await blocks whichever thread runs this task until the latch reaches zero; only then
            // is the error poster queued on the web view.
            5 -> try {
                (target as CountDownLatch).await();
                (argument as X5MiniProgramWebView).post(MainThreadErrorPoster(1, argument));
            } catch (e: InterruptedException) {
                // If the wait is interrupted, no error poster is queued.
                e.printStackTrace();
            }
            6 -> (target as PoliticsService).openPoliticsPage()
            7 -> SplashMainActivity.selectShortcutChannel(target as SplashMainActivity, argument as ChannelBean)
            8 -> ShortVideoListFragment.requestDetailForPlay(target as ShortVideoListFragment, argument as NewsItemBean)
        }
    }
}

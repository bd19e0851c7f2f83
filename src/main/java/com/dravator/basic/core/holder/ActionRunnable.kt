package com.dravator.basic.core.holder

import android.app.Activity
import android.graphics.Bitmap
import android.text.SpannableString
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.common.service.PoliticsService
import com.dravator.basic.core.js.HeyiLoginJsBridge
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.web.miniprogram.MainThreadErrorPoster
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramState
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.main.launch.SplashMainActivity
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import com.dravator.basic.news.fragment.FirstNewsFragment
import com.dravator.basic.news.fragment.TopicDetailCTimeFragment
import com.dravator.basic.news.fragment.TopicDetailWithChannel2Fragment
import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.LocationData
import com.dravator.client.ui.fragment.AbsBaseFragment
import com.dravator.xinhuasdk.widget.keyboard.KeyBoardDialogUtils
import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity
import java.util.Locale
import java.util.concurrent.CountDownLatch
import net.dravator.miniprogram.LoadEvent
import net.dravator.miniprogram.bridge.DefaultBridgeCallback
import net.dravator.miniprogram.core.MiniProgramWebView

/**
 * Posted task that runs one of several actions, selected by [action], on [target] and [argument].
 */
class ActionRunnable(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Fixes action 6, with service as target and url as argument.
     */
    constructor(service: PoliticsService, activity: Activity, url: String) : this(6, service, url)

    /**
     * Each action casts target and argument to fixed types. A mismatched pair throws
     * ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        when(action) {
            0 -> NewsTopicBannerStyleCardHolder.handlePostedHolder(target as NewsTopicBannerStyleCardHolder,
                argument as XYBaseViewHolder)
            1 -> HeyiLoginJsBridge.forwardSetReturnParam(argument as Activity, target as String)
            2 -> HeyiLoginJsBridge.forwardScanQRCodePermission(target as HeyiLoginJsBridge, argument as Activity)
            // childCount counts only attached child views, so only rows currently laid out get a
            // title tag.
            3 -> for (i in 0 until (argument as RecyclerView).childCount) {
                val view = argument.getChildAt(i)
                (target as CommonCarouselView<*>).addTitleTag(argument, view)
            }
            4 -> {
                val siteWebView = target as X5MiniProgramWebView
                val loadingView = siteWebView.loadingView
                val state = argument as MiniProgramState
                if (loadingView != null) {
                    // Whenever a loading view exists, argument must be a DownloadProgress or this
                    // cast throws.
                    val progress = state as MiniProgramState.DownloadProgress
                    val progressBar = loadingView.progressBar
                    if (progressBar != null) {
                        progressBar.progress = progress.percent.toInt()
                        // Locale.US keeps the digits ASCII. The percent is truncated, so 42.9
                        // shows as "42%".
                        loadingView.textView.text = String.format(
                            Locale.US, "%d%%", progress.percent.toInt())
                    }
                }
            }
            // await blocks the running thread until the latch reaches zero. Only then is the error
            // queued onto the web view's thread.
            5 -> try {
                (target as CountDownLatch).await();
                (argument as X5MiniProgramWebView).post(MainThreadErrorPoster(1, argument));
            } catch (e: InterruptedException) {
                // If the wait is interrupted, the error is never posted.
                e.printStackTrace();
            }
            6 -> (target as PoliticsService).openPoliticsPage()
            7 -> SplashMainActivity.selectShortcutChannel(target as SplashMainActivity, argument as ChannelBean)
            8 -> ShortVideoListFragment.requestDetailForPlay(target as ShortVideoListFragment, argument as NewsItemBean)
            9 -> FirstNewsFragment.forwardPopAdvert(target as FirstNewsFragment, argument as PopDataBean)
            10 -> TopicDetailCTimeFragment
                .onTopicDetailReady(target as TopicDetailCTimeFragment, argument as TopicDetailResult)
            11 -> TopicDetailWithChannel2Fragment
                .setDescriptionText(target as TopicDetailWithChannel2Fragment, argument as SpannableString)
            12 -> O2OJsInterface.handleLocation(target as O2OJsInterface, argument as LocationData)//target: O2OJsInterface
            13 -> O2OJsInterface.handleBitmap(target as O2OJsInterface, argument as Bitmap)//target: O2OJsInterface
            14 -> (target as AbsBaseFragment).handleMessage(argument as String)//target: fragment
            15 -> {
                (target as KeyBoardDialogUtils).let {
                    // Without both a dialog and a keyboard view, nothing is shown or attached.
                    if (it.dialog != null && it.keyboardView != null) {
                        it.dialog.show()
                        it.keyboardView.attach(argument as EditText)
                    }
                }
            }
            16 -> ESSCMainActivity.D0(target as ESSCMainActivity, argument as String)
            17 -> DefaultBridgeCallback.evaluateScript(target as DefaultBridgeCallback, argument as String)
            // Any action outside 0 to 18 falls through to the else branch, onProgress.
            18 -> MiniProgramWebView.awaitThenNotify(target as CountDownLatch, argument as MiniProgramWebView)
            else -> MiniProgramWebView.onProgress(target as MiniProgramWebView, argument as LoadEvent)
        }
    }
}

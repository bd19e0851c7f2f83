/*
 * Runs many unrelated deferred actions through one Runnable type. run switches on kind, casts
 * target to the type that kind expects and calls one method on it. Kinds absent from the switch,
 * such as 13 or 26, do nothing. Kind 6 also reposts the banner's autoSlideTask after five seconds
 * on each run.
 */
package com.dravator.basic.core.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.dravator.basic.common.activity.WXPayEntryActivity
import com.dravator.basic.common.service.AliRtcService
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.core.miniprogram.CallbackFunction
import com.dravator.basic.core.o2o.O2OClientActivity
import com.dravator.basic.core.o2o.O2OClientFragment
import com.dravator.basic.core.utils.SecurityCheckUtil
import com.dravator.basic.core.widget.CommentView2
import com.dravator.basic.core.widget.banner.window.BannerRecycler
import com.dravator.basic.core.widget.comment.MediaNewsCommentFragment
import com.dravator.basic.core.widget.comment.NewsCommentFragment
import com.dravator.basic.core.widget.floatView.XYRadioPlayerFloatView
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.main.launch.BaseLaunchActivity
import com.dravator.basic.main.launch.GuideView
import com.dravator.basic.news.widget.header.EerduosiHeader
import com.dravator.luck.picture.lib.PicturePreviewActivity
import io.dcloud.WebAppActivity
import io.dcloud.feature.weex.extend.DCCoverImageComponent
import io.reactivex.rxjava3.disposables.Disposable
import net.dravator.miniprogram.BottomListDialog2
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * A single Runnable type for many posted tasks. kind picks the action, and target must be of the
 * matching type or the cast throws ClassCastException.
 */
class RunnableDispatcher(val kind: Int, val target: Any) : Runnable {

    /**
     * Stores only the service as target with kind 12, so running it starts RTC; activity and text
     * are not kept.
     */
    constructor(service: AliRtcService, activity: Activity, text: String) : this(12, service)

    override fun run() {
        when (kind) {
            0 -> (target as BaseWebViewFragment).changeSmartBridgeStateToReady()
            1 -> {
                // The verification result is passed into a CallbackFunction of kind 2 built around
                // the bridge callback.
                UserCache.getInstance().checkVerify { CallbackFunction(target as BridgeCallback, 2)(it) }
            }
            2 -> (target as O2OClientActivity).statisticOpen()
            3 -> (target as O2OClientFragment).removeLoadingView()
            4 -> (target as SecurityCheckUtil).tryShowDialog()
            5 -> {
                // Focus is requested before the soft keyboard is shown, so the keyboard opens for
                // this input view.
                val inputView = (target as CommentView2).inputView
                inputView.requestFocus()
                KeyboardUtils.showSoftInput(inputView)
            }
            6 -> {
                val recycler = target as BannerRecycler
                val firstVisible = recycler.layoutManager.findFirstVisibleItemPosition()
                // -1 means no item is visible yet, so no scroll happens, but the next slide is
                // still scheduled.
                if (firstVisible != -1) {
                    val dataList = recycler.dataList
                    if (firstVisible >= dataList.size - 2) {
                        // Near the end: jump back towards the middle of the list
                        recycler.scrollToPosition(dataList.size / 1000 * 500)
                    } else {
                        recycler.smoothScrollToPosition(firstVisible + 1)
                    }
                }
                // Scheduled on every run, whichever branch was taken, so auto-sliding continues.
                recycler.handler.postDelayed(recycler.autoSlideTask, 5000L)
            }
            7 -> {
                val fragment = target as MediaNewsCommentFragment
                // Resetting to page 1 before loading makes the reload start from the first page;
                // kind 8 does the same.
                fragment.pageNum = 1
                fragment.loadComments()
            }
            8 -> {
                val fragment = target as NewsCommentFragment
                fragment.pageNum = 1
                fragment.loadFirstPageComments()
            }
            9 -> (target as XYRadioPlayerFloatView).retract()
            10 -> BaseLaunchActivity.toMainPage(target as BaseLaunchActivity)
            11 -> {
                val view = target as GuideView
                // If onFinish is null, nothing happens.
                val onFinish = view.onFinish
                onFinish?.invoke()
            }
            12 -> (target as AliRtcService).startRtc()
            14 -> (target as EerduosiHeader).showPopup()
            // Any FragmentActivity can be finished this way, not only one specific screen.
            17 -> (target as FragmentActivity).finish()
            19 -> (target as PicturePreviewActivity).onBackPressed()
            21 -> (target as WXPayEntryActivity).finish()
            22 -> WebAppActivity.D0(target as WebAppActivity)
            23 -> DCCoverImageComponent.a(target as DCCoverImageComponent)
            24 -> (target as Disposable).dispose()
            25 -> (target as BaseLoadMoreModule).loadMoreToLoading()
            27 -> (target as BottomListDialog2).dismiss()
        }
    }
}

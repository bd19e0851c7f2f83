/*
 * Holds two unrelated callbacks behind one constructor, and the mode decides how view, payload and
 * the invoke argument are cast. In the touch mode the view is a RecyclerView and the payload is
 * its adapter, and a new CardSmoothScroller is started toward the last item. In the other mode the
 * view is an Activity, the argument is an authorization flag and the payload is a String callback
 * handed to ScanService.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.graphics.Rect
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.common.service.ScanService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 轮播自动滚动和扫码授权结果处理 lambda 的合并
 *
 * - [ACTION_HANDLE_TOUCH]（0）：定时触发的轮播平滑滚动
 * - [ACTION_HANDLE_SAO_RESULT]（1）：授权通过后启动扫码
 *
 */

class CarouselScanCallback(
    private val view: KeyEvent.Callback,
    private val payload: Any?,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            ACTION_HANDLE_TOUCH -> {
                val recyclerView = view as RecyclerView
                // A detached view is skipped, so no scroll starts on a carousel that is no longer
                // in a window.
                if (!recyclerView.isAttachedToWindow) return
                val r = Rect()
                recyclerView.getLocalVisibleRect(r)
                // Scrolls only when the local visible rect starts at left 0, that is, when the
                // view's left edge is not clipped.
                if(r.left == 0){
                    val cardSmoothScroller = CarouselSmoothUtil.CardSmoothScroller(recyclerView.context)
                    // A null payload gives target 0. An adapter with 5 items gives target 4.
                    cardSmoothScroller.targetPosition = ((payload as RecyclerView.Adapter<*>?)?.itemCount?.minus(1)) ?: 0
                    recyclerView.layoutManager?.startSmoothScroll(cardSmoothScroller)
                }
            }

            else -> {
                // A denied authorization does nothing; the callback is passed to scan as is.
                val isAuthorized = arg as Boolean
                val activity = view as Activity
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (String) -> Unit
                if (isAuthorized) {
                    ARouter.getInstance().navigation(ScanService::class.java).scan(activity, callback)
                }
            }
        }
    }

    companion object {
        /** 定时触发的轮播滚动 */
        const val ACTION_HANDLE_TOUCH = 0

        /** 扫码授权回调 */
        const val ACTION_HANDLE_SAO_RESULT = 1
    }
}

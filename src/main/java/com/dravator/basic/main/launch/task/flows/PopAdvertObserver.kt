/*
 * Handles the pop-up advert response. It picks the first entry whose time window contains the
 * current time, preloads that entry's image through Glide, and posts a sticky PopEvent carrying
 * the entry, or null when nothing should show. PreloadImageListener posts the entry once the image
 * is ready, so that event can arrive after the launch callback. Every onNext and onError path
 * reports FlowResult.Success, so this step never holds up launch.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dravator.basic.dao.model.events.PopEvent
import com.dravator.basic.dao.model.response.news.PopNewsBean
import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class PopAdvertObserver(
    private val flow: PopAdvertFlow,
    private val context: Context,
    private val callback: (Any) -> Unit
) : Observer<PopNewsBean> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(bean: PopNewsBean) {
        // 非空判断
        if (bean.data.isNullOrEmpty()) {
            EventBus.getDefault().postSticky(PopEvent(null) )
            callback(FlowResult.Success)
            return
        }
        val popData = getProperValue(bean)
        popData?.let {
            with(context) {
                val ejectUrl = it.ejectUrl
                // A null or empty ejectUrl posts a null event. return@let leaves only the lambda,
                // so the Success callback below still runs.
                if (ejectUrl.isNullOrEmpty()) { EventBus.getDefault().postSticky(PopEvent(null)); return@let }

                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)

                try {
                    // 使用 ApplicationContext 预加载
                    Glide.with(applicationContext)
                        .load(ejectUrl)
                        .apply(options)
                        .listener(PreloadImageListener(it))
                        .preload()
                } catch (e: IllegalArgumentException) {
                    // If the Glide call throws, the entry is posted without a preloaded image.
                    EventBus.getDefault().postSticky(PopEvent(it))
                }
            }
        } ?: EventBus.getDefault().postSticky(PopEvent(null))

        // This runs right after the preload starts, so launch does not wait for the image.
        callback(FlowResult.Success)
    }

    override fun onError(e: Throwable) {
        EventBus.getDefault().postSticky( PopEvent(null) )
        callback(FlowResult.Success)
    }

    override fun onComplete() {}

    /**
     * The bounds are strict. With startTime 1000 and endTime 2000, a current time of 1500 matches
     * but 2000 does not. No match yields null.
     */
    private fun getProperValue(bean: PopNewsBean) = System.currentTimeMillis().let { currentTime ->
        (0 until bean.data.size)
            .firstOrNull { index -> with(bean.data[index]) { startTime < currentTime && endTime > currentTime } }
            ?.let { bean.data[it] }
    }
}

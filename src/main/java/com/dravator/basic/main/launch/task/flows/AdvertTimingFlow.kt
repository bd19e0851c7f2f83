/*
 * Non-blocking launch task that restarts a periodic advert timer held by the shared AdvertManager
 * singleton. It disposes any live subscription first, then subscribes a new interval. Each tick is
 * produced on the io scheduler and delivered on the main thread.
 */
package com.dravator.basic.main.launch.task.flows

import android.content.Context
import com.dravator.basic.core.widget.media.RequestResultHandler
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.dao.utils.MultiTypeRxFunction
import com.dravator.basic.main.launch.task.FlowResult
import com.dravator.basic.main.launch.task.LaunchFlowTask
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AdvertTimingFlow : LaunchFlowTask {
    override val priority = 0

    override fun isBlocking() = false

    override fun shouldRun(context: Context) = true

    override suspend fun execute(context: Context): FlowResult {
        val advertManager = AdvertManager.getInstance()
        // Disposing first keeps repeated launches from stacking several timers on the same
        // manager.
        if (advertManager.disposable != null && !advertManager.disposable!!.isDisposed) {
            advertManager.disposable!!.dispose()
        }
        // First tick comes after ten minutes, then one every ten minutes. Ticks go to the
        // MultiTypeRxFunction and errors to the RequestResultHandler.
        advertManager.disposable =
            Observable.interval(
                10, 10, TimeUnit.MINUTES
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MultiTypeRxFunction(0, advertManager),
                    RequestResultHandler(28)
                )
        // Returns at once; the timer keeps running after the chain moves on.
        return FlowResult.Success
    }
}

package com.dravator.basic.main.launch.task.flows

import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.PopNewsBean
import com.dravator.basic.main.launch.task.FlowResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * RxJava Observer that handles the float advertisement response and resumes the
 * [ObneTecFlow] coroutine.
 *
 * Items whose start and end time enclose the current time are posted in a [FloatEvent];
 * errors and empty responses post an empty event.
 */
class ObneTecObserver(
    private val advertFlow: ObneTecFlow,
    private val resume: (FlowResult) -> Unit,
) : Observer<PopNewsBean> {
    override fun onSubscribe(d: Disposable) { }

    override fun onNext(bean: PopNewsBean) {
        val data = bean.getData()
        // Null and empty data post FloatEvent(null, null), the same event that onError posts.
        if (data == null || data.isEmpty()) {
            EventBus.getDefault().postSticky(FloatEvent(null, null))
        } else {
            val floatDataList = ArrayList<PopDataBean>()
            val currentTimeMillis = System.currentTimeMillis()
            for (i in 0 until data.size) {
                val item = data[i]
                // Both bounds are strict, so an item starting or ending exactly now is excluded.
                // For example, with start=1000, end=2000 and now=1000, the item is dropped.
                if (item.startTime < currentTimeMillis && item.endTime > currentTimeMillis) {
                    floatDataList.add(item)
                }
            }
            // firstData follows server order, not time order. When nothing is active, this posts
            // (null, emptyList), which differs from (null, null).
            val firstData: PopDataBean? = if (floatDataList.isNotEmpty()) floatDataList[0] else null
            EventBus.getDefault().postSticky(FloatEvent(firstData, floatDataList))
        }
        resume(FlowResult.Success)
    }

    override fun onError(e: Throwable) {
        EventBus.getDefault().postSticky(FloatEvent(null, null))
        // Errors resume with Success, so the launch chain continues.
        resume(FlowResult.Success)
    }

    override fun onComplete() { }
}

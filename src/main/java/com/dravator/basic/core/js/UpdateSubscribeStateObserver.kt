/*
 * Handles the response to a follow or unfollow request for a media account. It updates the local
 * follow table, posts a MediaFollowEvent over EventBus and returns the new state to the page's JS
 * callback. addSubscribe chooses between follow and unfollow. onError and onComplete are empty, so
 * a failed request sends nothing back to the page.
 */
package com.dravator.basic.core.js

import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.others.jsbridge.XhJsSubscribeBean
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.user.MediaFollowData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.dravator.jssdk.JsCallback2
import org.greenrobot.eventbus.EventBus

class UpdateSubscribeStateObserver(
    private val addSubscribe: Boolean,
    private val host: XhJsCallback2,
    private val mediaIdParam: String,
    private val params: FollowMediaParams,
    private val isSubscribe: Int,
    private val callback: JsCallback2
) : Observer<CommonResponse> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: CommonResponse) {
        //刷新订阅状态
        if (addSubscribe) {
            // A follow stores the media id and records a follow statistic. An unfollow only
            // deletes the row and records no statistic.
            AppDataBase.getInstance(host.context).mediaFollowDao()
                .follow(MediaFollowData(mediaIdParam))
            AppStatisticUtils.getInstance()
                .mediaFollow(hashMapOf(Pair("id", mediaIdParam)))
        } else {
            AppDataBase.getInstance(host.context).mediaFollowDao()
                .cancelFollow(mediaIdParam)
        }
        // The event carries params.mediaId and isSubscribe, not mediaIdParam.
        EventBus.getDefault().post(MediaFollowEvent(params.mediaId, isSubscribe))
        // The page gets 1 after a follow and 0 after an unfollow, whatever isSubscribe holds.
        val bean = XhJsSubscribeBean(if (addSubscribe) 1 else 0)
        host.webViewFragment.evaluateJavascript(callback.getCallbackJsAction(bean))
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}

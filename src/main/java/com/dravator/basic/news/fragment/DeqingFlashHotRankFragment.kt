/*
 * Loads a hot-rank news list for the channel passed in the fragment arguments. initBundle stores
 * that channel, and getData requests one page of rankSize items from the publish-time endpoint on
 * an IO thread. The reply is delivered on the main thread to DeqingFlashHotRankObserver, which
 * calls handleNewsListSelf or showNoContent, and the subscription is bound to the view lifecycle.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.DispatchingRxCallback
import com.dravator.basic.dao.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeqingFlashHotRankFragment : NewsFragment() {

    private var channel: ChannelBean? = null
    /**
     * Sent as pageSize, so each request asks for at most 10 items.
     */
    val rankSize = 10

    override fun getData() {

        val params = NewsContentListParams().apply {
            // channel stays null when no "channel" parcelable was passed, and then channelId is
            // null too.
            channelId = channel?.id
            pageNum = this@DeqingFlashHotRankFragment.pageNum
            pageSize = rankSize
        }

        val requestNewsByPublishTime = RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                .requestNewsByPublishTime48(params.getMapNotNull())
        // The cast fails for any other result type, and that failure reaches the observer's
        // onError, which shows the empty state.
        requestNewsByPublishTime.map(DispatchingRxCallback(15)).cast(NewsContentResult::class.java)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtils.bindViewLifecycle(this)).subscribe(DeqingFlashHotRankObserver(this))
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // With a null bundle, channel stays null.
        channel = bundle?.getParcelable("channel")
    }

    companion object {

    }
}

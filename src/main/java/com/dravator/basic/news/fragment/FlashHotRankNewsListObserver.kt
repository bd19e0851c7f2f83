/*
 * Passes the parsed hot-rank list to FlashHotRankListFragment's handleNewsListSelf, and shows its
 * empty view on any error, including parse failures; completion and the subscription handle are
 * ignored.
 */
package com.dravator.basic.news.fragment

import com.dravator.basic.dao.model.response.news.NewsContentResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlashHotRankNewsListObserver(val fragment: FlashHotRankListFragment) : Observer<NewsContentResult> {
    override fun onNext(result: NewsContentResult) {
        fragment.handleNewsListSelf(result)
    }

    override fun onError(e: Throwable) {
        fragment.showNoContent()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

}

/*
 * Hands a hot-rank result to DeqingFlashHotRankFragment's handleNewsListSelf and shows the
 * fragment's no-content view on any error; completion and the subscription handle are ignored.
 */
package com.dravator.basic.news.fragment

import com.dravator.basic.dao.model.response.news.NewsContentResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeqingFlashHotRankObserver(private val fragment: DeqingFlashHotRankFragment) :
    Observer<NewsContentResult> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(result: NewsContentResult) {
        fragment.handleNewsListSelf(result)
    }

    override fun onError(e: Throwable) {
        fragment.showNoContent()
    }

    override fun onComplete() {
    }
}

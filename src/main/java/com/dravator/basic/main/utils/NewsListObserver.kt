/*
 * Receives the news list for the special-recommendation entry and hands at most ten items to
 * StackCardsMainUtil.addSpecialRecommendView, which adds the entry to parentView; errors are only
 * printed.
 */
package com.dravator.basic.main.utils

import android.widget.RelativeLayout
import com.dravator.basic.dao.model.response.news.NewsContentResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NewsListObserver(val parentView: RelativeLayout) : Observer<NewsContentResult> {

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onNext(newsContentResult: NewsContentResult) {
        // A null or empty list adds no entry at all.
        newsContentResult.list?.let {
            if (it.isNotEmpty()) {
                // For example, 25 items pass on only the first 10.
                if (it.size > 10) {
                    StackCardsMainUtil.addSpecialRecommendView(parentView, it.take(10))
                } else {
                    StackCardsMainUtil.addSpecialRecommendView(parentView, it)
                }
            }
        }
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}

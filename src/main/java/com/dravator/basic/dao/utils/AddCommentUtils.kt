/*
 * Posts a comment through NewsService on an IO thread and delivers the result to callback on the
 * main thread. Params flagged by isPost go to addCityCommentRx with type set to "1"; all others go
 * to addCommentRx. On error, both branches pass a newly constructed AddCommentResponse to
 * callback. Callers must therefore tell a failure from a success by the response's contents.
 */
package com.dravator.basic.dao.utils

import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.AddCommentResponse
import com.dravator.basic.dao.services.NewsService
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object AddCommentUtils {

    @JvmStatic
    fun sendComment(params: AddCommentParams, callback: HomeActionDispatcher) {
        if (params.isPost) {
            // The !! throws NullPointerException if mapNotNull is null on this path. The type
            // entry is written into the map that mapNotNull returns.
            val map = params.mapNotNull!!
            map["type"] = "1"
            RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                    .addCityCommentRx(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<AddCommentResponse> {
                        override fun onComplete() {
                        }

                        // The Disposable is not kept, so the request cannot be cancelled from
                        // here.
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(response: AddCommentResponse) {
                            callback.invoke(response)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val response = AddCommentResponse()
                            callback.invoke(response)
                        }
                    })
        } else {
            // This branch adds no type entry and does not assert that mapNotNull is non-null.
            RetrofitManager.getInstance().retrofit.create(NewsService::class.java)
                    .addCommentRx(params.mapNotNull)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<AddCommentResponse> {
                        override fun onComplete() {
                        }

                        // As in the other branch, the Disposable is dropped, so nothing cancels
                        // the request.
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(response: AddCommentResponse) {
                            callback.invoke(response)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val response = AddCommentResponse()
                            callback.invoke(response)
                        }
                    })
        }
    }
}

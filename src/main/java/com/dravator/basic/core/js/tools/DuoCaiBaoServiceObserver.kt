/*
 * Handles the reply to an RxJava request. A status of 200 opens the returned auth URL as a web
 * page for the held context and page info. Errors are only printed.
 */
package com.dravator.basic.core.js.tools

import android.content.Context
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.allive.DuoCaiBaoResponse
import com.dravator.module_uar.bean.param.PageInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DuoCaiBaoServiceObserver(
        private val context: Context,
        private val pageInfoBean: PageInfoBean,
) : Observer<DuoCaiBaoResponse> {

    override fun onSubscribe(d: Disposable) {

    }


    override fun onNext(duoCaiBaoResponse: DuoCaiBaoResponse) {
        // Only status 200 leads anywhere; any other status ends silently with no message to the
        // user.
        if (duoCaiBaoResponse.status == 200) {
            ARouterUtils.openWebPageSimple(
                context,
                4,
                duoCaiBaoResponse.obj.authUrl,
                pageInfoBean,
                false,
                false
            )
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {

    }


}

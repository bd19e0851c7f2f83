/*
 * Handles a service URL reply. A success with a non-empty URL opens it as a web page for the
 * context and page info. Anything else shows the response's message as a toast, and a request
 * error shows a fixed link-error toast.
 */
package com.dravator.basic.core.js.tools

import android.content.Context
import android.text.TextUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse
import com.dravator.module_uar.bean.param.PageInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class YkbServiceUrlObserver(
        private val context: Context,
        private val pageInfoBean: PageInfoBean,
) : Observer<JxxwServiceUrlResponse> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        HToast.showToast("链接错误！")
    }

    override fun onNext(response: JxxwServiceUrlResponse) {
        // A success with an empty or null URL still falls to the else branch and shows msg.
        if (response.isSuccess && !TextUtils.isEmpty(response.url)) {
            ARouterUtils.openWebPageSimple(
                context,
                4,
                response.url,
                pageInfoBean,
                true,
                false
            )
        } else {
            HToast.showToast(response.msg)
        }
    }

    override fun onComplete() {

    }
}

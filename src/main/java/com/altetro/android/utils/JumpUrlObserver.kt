/*
 * Handles an AuthorityUrlResponse from an RxJava stream: a URL is passed to the EsscService found
 * through ARouter, otherwise the server message is shown as a toast.
 */
package com.altetro.android.utils

import android.content.Context
import android.text.TextUtils
import com.dravator.basic.common.service.EsscService
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter

class JumpUrlObserver(val context : Context) : Observer<AuthorityUrlResponse> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(value: AuthorityUrlResponse) {
        value.url?.let {
            // If ARouter returns no EsscService, startSdk is skipped and nothing is shown to the
            // user.
            ARouter.getInstance().navigation(EsscService::class.java)?.startSdk(context, it)
        }
        // The toast appears only when url is null or empty and msg has text.
        if(TextUtils.isEmpty(value.url) && !TextUtils.isEmpty(value.msg)){
            HToast.showToast("" + value.msg)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {

    }
}

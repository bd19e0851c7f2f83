/*
 * Hands a site info request's outcome to a Kotlin callback. On success the callback gets the
 * emitted result; on error it gets whatever LocalDataManager reads from local storage, so the
 * callback runs in both cases. onSubscribe and onComplete do nothing.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

class SiteInfoObserver implements Observer<RequestSiteInfoResult> {

    public SiteInfoObserver(Context context, Function1 function1) {
        callback = function1;
        this.context = context;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(RequestSiteInfoResult requestSiteInfoResult) {
        callback.invoke(requestSiteInfoResult);
    }

    @Override
    public final void onError(Throwable e) {
        // The error itself is dropped; only the stored copy reaches the callback.
        callback.invoke(new LocalDataManager(context).getRequestSiteInfo());
    }

    @Override
    public final void onComplete() {
    }

    public final Function1 callback;
    public final Context context;
}

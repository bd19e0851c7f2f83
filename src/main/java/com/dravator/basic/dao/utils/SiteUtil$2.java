package com.dravator.basic.dao.utils;

import android.content.Context;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns any request or mapping error into a single emission of the locally stored site info.
 */
class SiteUtil$2 implements Function<Throwable, Observable<? extends RequestSiteInfoResult>> {
    public SiteUtil$2(Context context) {
        this.context = context;
    }


    @Override
    public final Observable<? extends RequestSiteInfoResult> apply(Throwable th) {
        // A null from getRequestSiteInfo makes just() throw NullPointerException, which then
        // reaches the observer's onError.
        return Observable.just(new LocalDataManager(context).getRequestSiteInfo());
    }

    public final Context context;
}

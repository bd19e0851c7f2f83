package com.dravator.basic.dao.utils;

import android.content.Context;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns any request or mapping error into a single emission of the locally stored site info (an
 * empty one when none is stored).
 */
class StoredSiteInfoFallback implements Function<Throwable, Observable<? extends RequestSiteInfoResult>> {
    public StoredSiteInfoFallback(Context context) {
        this.context = context;
    }


    @Override
    public final Observable<? extends RequestSiteInfoResult> apply(Throwable th) {
        // With nothing stored an empty result goes on, as the launch's observer does on error.
        RequestSiteInfoResult stored = new LocalDataManager(context).getRequestSiteInfo();
        return Observable.just(stored != null ? stored : new RequestSiteInfoResult());
    }

    public final Context context;
}

/*
 * Runs one of three jobs chosen by kind, with input cast to the type that job expects. Kinds 0 and
 * 1 build Retrofit observables for a short video's content: picture links mapped through
 * DispatchingRxCallback and bind data mapped through MultiTypeRxFunction. Each of these is empty
 * when the content id is blank. Any other kind reports an app open to the main service and blocks
 * until that call finishes.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.NewsService;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ShortVideoOrOpenAppTask implements Callable {
    public final int kind;
    public final Object input;

    public ShortVideoOrOpenAppTask(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 need a ShortVideoParams input; every other value needs a Context.
        switch (kind) {
            case 0:
                return taskRequestContentPicLink((ShortVideoParams) input);
            case 1:
                return taskRequestShortVideoBindData((ShortVideoParams) input);
            default:
                return taskOpenAppAsync((Context) input);
        }
    }

    /**
     * Sends the app version name, the UMENG_CHANNEL meta-data value and the device brand.
     * execute() is synchronous, so this kind must run off the main thread. Request and other
     * failures are only logged, and the result is TRUE whether or not the report succeeded.
     */
    private Boolean taskOpenAppAsync(Context context) {
        try {
            BaseDataManager instancesManagerCached = LogicDataManager.getInstance(context).getMainDataManager();
            OpenAppParams openAppParams = new OpenAppParams();
            openAppParams.setVersion(AppUtils.getAppVersionName());
            String metaData = MetaDataUtils.getMetaData("UMENG_CHANNEL");

            openAppParams.setMarket(metaData);
            openAppParams.setBrand(Build.BRAND);
            Call<Void> openApp = ((MainService) instancesManagerCached.service).requestOpenApp(openAppParams.getMapNotNull());
            try {
                openApp.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new CommonResponse();
        } catch (Exception e) {
            Logger.e("OpenAppReporter report error", e);
        }
        return Boolean.TRUE;
    }

    /**
     * Accepts null params and returns an empty Observable, so subscribers complete without any
     * request being made.
     */
    private Observable taskRequestContentPicLink(ShortVideoParams shortVideoParams) {
        Observable empty;
        if (shortVideoParams != null && !TextUtils.isEmpty(shortVideoParams.getContentId())) {
            Retrofit retrofitManagerCached = RetrofitManager.getInstance().retrofit;

            NewsService newsService = retrofitManagerCached.create(NewsService.class);
            Observable informationParamsObservable = newsService.requestContentPicLink(shortVideoParams.getMapNotNull());

            empty = informationParamsObservable.map(new DispatchingRxCallback(1));
        } else {
            empty = Observable.empty();
        }
        return empty;
    }

    /**
     * Params must be non-null here because getContentId is called directly; a blank id gives an
     * empty Observable.
     */
    private Observable taskRequestShortVideoBindData(ShortVideoParams shortVideoParams) {
        Observable observable;
        if (!TextUtils.isEmpty(shortVideoParams.getContentId())) {
            Retrofit retrofitManagerCached = RetrofitManager.getInstance().retrofit;

            NewsService newsService = retrofitManagerCached.create(NewsService.class);
            Observable informationParamsObservable = newsService.requestShortVideoBindDataAsync(shortVideoParams.getMapNotNull());

            observable = informationParamsObservable.map(new MultiTypeRxFunction(1, shortVideoParams));
        } else {
            observable = Observable.empty();
        }
        return observable;
    }
}

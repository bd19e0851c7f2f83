package com.dravator.basic.dao.utils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Kind 0: each timer tick reloads the adverts (target is the AdvertManager). Kind 1: maps a
 * bind-data body to its result for the content of the params (target is ShortVideoParams).
 */
public final class MultiTypeRxFunction implements Function, Consumer {
    public final int kind;
    public final Object target;

    public MultiTypeRxFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object tick) {
        ((AdvertManager) target).requestAdvertVersion(RetrofitManager.getInstance().retrofit)
                .subscribe(response -> {
                }, throwable -> Logger.logWarn("advert reload failed", (Throwable) throwable));
    }

    @Override
    public Object apply(Object body) throws Exception {
        ShortVideoBindDataResult result = GsonUtils.fromJson(ShortVideoBindDataResult.class, ((ResponseBody) body).string());
        if (result == null) {
            result = new ShortVideoBindDataResult();
        }
        result.statusOK();
        return result;
    }
}

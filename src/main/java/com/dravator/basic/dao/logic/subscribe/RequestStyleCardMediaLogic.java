/*
 * Fetches style-card media and returns it as news content. It reuses SearchMediaItemParams for the
 * request. Instead of RetrofitCallManager.executeCall, it builds a raw Retrofit Call<ResponseBody>
 * and executes it synchronously inside call(). ParseNewsUtils.parseNewsContentResponse then turns
 * the Response into a NewsContentResult.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestStyleCardMediaLogic extends BaseLogic {

    public final SearchMediaItemParams styleCardMediaParams;

    public RequestStyleCardMediaLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // The Bundle must carry SearchMediaItemParams; any other params type throws
        // ClassCastException here.
        styleCardMediaParams = (SearchMediaItemParams) getCommonParams();

    }

    public RequestStyleCardMediaLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        styleCardMediaParams = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // A new Call is created on every call() invocation. A Retrofit Call can be
                // executed only once, so it must not be moved into a field.
                Call<ResponseBody> call = LogicDataManager
                        .getInstance(RequestStyleCardMediaLogic.this.context)
                        .getSubscribeDataManager().service
                        .requestStyleCardMedias(styleCardMediaParams.getMapNotNull());
                try {
                    // execute() blocks until the response arrives. HTTP error statuses come back
                    // as a Response rather than an exception, so the parser receives them too.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An IOException from the network call is caught here and does not leave
                    // call(). What gets returned is whatever new NewsContentResult() yields.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        };
        fireConcurrenceTask(requestAction);
    }
}

/*
 * Loads the live advert list as raw JSON and parses it by hand. The call() of the RequestAction
 * that invokeLogic gives to fireConcurrenceTask asks the news data manager's requestLiveADList for
 * the params' JSON url. It then hands the Retrofit response to ParseNewsUtils.parseAdList.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveAdListLogic extends BaseLogic {

    /**
     * Set once the BaseLogic constructor has run; the cast throws ClassCastException unless
     * getCommonParams() is LiveAdListParams.
     */
    public final LiveAdListParams params = (LiveAdListParams) getCommonParams();

    public LiveAdListLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public LiveAdListLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ADListResponse>(defaultCallBack) {
            @Override
            public ADListResponse call() {
                // AdDetailLogic calls the same endpoint, so only the parser below separates a list
                // from a detail.
                Call<ResponseBody> call = LogicDataManager.getInstance(context).getNewsDataManager().service.requestLiveADList(params.getJsonUrl());
                try {
                    // Retrofit's execute() runs synchronously on the worker that runs call(), and
                    // the raw Response goes to the parser.
                    return ParseNewsUtils.parseAdList(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException is printed and turned into an empty ADListResponse, so the
                    // callback receives an object rather than an error.
                    return new ADListResponse();
                }
            }
        });
    }

}

/*
 * Downloads the pop-up news JSON named by the params on a concurrent task. ParseNewsUtils parses
 * the raw body into a PopNewsBean, which is handed to the default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PopNewsLogic extends BaseLogic {


    public PopNewsLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public PopNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final PopNewsParams popNewsParams = (PopNewsParams) getCommonParams();

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<PopNewsBean>(defaultCallBack) {

            @Override
            public PopNewsBean call() {
                // The params supply a JSON URL rather than a query map, so the caller alone
                // chooses the location fetched.
                Call<ResponseBody> call = LogicDataManager.getInstance(context).newsDataManager.service.popNews(popNewsParams.getJsonUrl());
                try {
                    // The call runs synchronously inside the task. An IOException is logged and
                    // turned into an empty PopNewsBean, while other exceptions are not caught
                    // here.
                    return ParseNewsUtils.parsePopNews(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                    return new PopNewsBean();
                }
            }
        });

    }
}

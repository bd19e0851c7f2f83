/*
 * Loads an advert detail as raw JSON and parses it by hand rather than through
 * RetrofitCallManager. The call() inside the RequestAction, which invokeLogic gives to
 * fireConcurrenceTask, asks the news data manager's requestLiveADList for the params' JSON url. It
 * then passes the Retrofit response to ParseNewsUtils.parseAdDetail.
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
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AdDetailLogic extends BaseLogic {
    /**
     * Assigned after the BaseLogic constructor has run; getCommonParams() must hold
     * LiveAdListParams or the cast throws.
     */
    public final LiveAdListParams params = (LiveAdListParams) getCommonParams();

    public AdDetailLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public AdDetailLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ADDetailResponse>(defaultCallBack) {
            @Override
            public ADDetailResponse call() {
                // This is the same endpoint LiveAdListLogic uses, and only the parser differs; no
                // map parameters are sent, just the JSON url.
                Call<ResponseBody> call = LogicDataManager.getInstance(context).getNewsDataManager().service.requestLiveADList(params.getJsonUrl());
                try {
                    // Retrofit's execute() blocks on this worker until the reply arrives, and the
                    // whole Response is passed to the parser.
                    return ParseNewsUtils.parseAdDetail(call.execute());
                } catch (IOException e) {
                    // An IOException yields an empty ADDetailResponse instead of an error; other
                    // exceptions are not caught here.
                    e.printStackTrace();
                    return new ADDetailResponse();
                }
            }
        });
    }
}

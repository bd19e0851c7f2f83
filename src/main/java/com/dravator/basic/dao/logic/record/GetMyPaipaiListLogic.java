/*
 * Loads the current user's Paipai list. Unlike its sibling logics, it decodes the raw ResponseBody
 * itself with ParseNewsUtils into a NewsContentResult rather than going through
 * RetrofitCallManager. The request is made synchronously with Call.execute() inside the task given
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetMyPaipaiListLogic extends BaseLogic {
    public final GetMyPaipaiParams getMyPaipaiParams = (GetMyPaipaiParams) getCommonParams();

    public GetMyPaipaiListLogic(Context context, Messenger messageHandler, Bundle bundle) {
        super(context, messageHandler, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                // Typed as Call<ResponseBody>, so no converter shapes the body and all parsing is
                // left to ParseNewsUtils.
                Call<ResponseBody> call = LogicDataManager.getInstance(context).recordDataManager.service
                        .getMyPaipaiList(getMyPaipaiParams.getMapNotNull());
                try {
                    // execute() blocks the current thread until the response arrives, and a given
                    // Call can be executed only once.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // On IOException the stack trace is printed and an empty NewsContentResult is
                    // returned, so the callback receives a blank result rather than an error.
                    // Runtime exceptions from parsing are not caught here.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }

    public GetMyPaipaiListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}

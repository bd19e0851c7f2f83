/*
 * Fetches the open Q&A list. The GetOpenQaListParams from BaseLogic become a query map for
 * getOpenQaList on the politics service. executeCall converts the reply into a
 * GetOpenQaListResponse, which reaches defaultCallBack through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetOpenQaListLogic extends BaseLogic {

    /**
     * The initializer runs after super(...) returns, so the cast sees the params BaseLogic
     * created; a mismatched type throws during construction, before invokeLogic can be called.
     */
    public final GetOpenQaListParams openQaListParams = (GetOpenQaListParams) getCommonParams();

    public GetOpenQaListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetOpenQaListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetOpenQaListResponse>(defaultCallBack) {
            @Override
            public GetOpenQaListResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The map is read inside call(), so paging or filter values set on
                // openQaListParams before call() runs are included.
                return RetrofitCallManager.executeCall(GetOpenQaListResponse.class,
                        dataManager.getPoliticDataManager().service.getOpenQaList(openQaListParams.getMapNotNull()));
            }
        });
    }

}

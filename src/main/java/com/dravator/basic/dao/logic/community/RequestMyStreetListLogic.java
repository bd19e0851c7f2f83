/*
 * Requests the current user's street list. Each constructor keeps params from getCommonParams, and
 * invokeLogic submits an action that passes their map to requestMyStreetList. The action parses
 * the reply as StreetListResponse and reports it via defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestMyStreetListLogic extends BaseLogic {
    /**
     * Final and filled in by both constructors, then captured by the anonymous action.
     */
    public final RequestMyStreetParams requestMyStreetParams;

    public RequestMyStreetListLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        requestMyStreetParams = getCommonParams();
    }

    /**
     * The RemoteCallbackList goes to BaseLogic. Otherwise the setup is identical to the Messenger
     * constructor.
     */
    public RequestMyStreetListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        requestMyStreetParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RequestMyStreetParams>(defaultCallBack) {
            @Override
            public StreetListResponse call() {
                // Shares StreetListResponse with the group street request, so both feed the same
                // parsing type.
                return RetrofitCallManager.executeCall(StreetListResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.requestMyStreetList(requestMyStreetParams.getMapNotNull()));
            }
        });
    }
}

/*
 * Requests the street group list. Unlike its siblings it keeps no params field and calls no
 * getCommonParams. Each call builds a new CommonParams and passes its map to
 * requestStreetGroupList, with the reply parsed as StreetGroupListResponse and sent to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestStreetGroupListLogic extends BaseLogic {
    /**
     * Only forwards to BaseLogic, since no params need to be stored.
     */
    public RequestStreetGroupListLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
    }

    /**
     * Forwards a RemoteCallbackList to BaseLogic and keeps no other state.
     */
    public RequestStreetGroupListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
    }

    @Override
    public void invokeLogic() {
        // The action wraps defaultCallBack, so results are handled by the base class's default
        // callback.
        fireConcurrenceTask(new RequestAction<StreetGroupListResponse>(defaultCallBack) {
            @Override
            public StreetGroupListResponse call() {
                // A new CommonParams is created on every call. Nothing the caller sets on this
                // logic affects the request's arguments.
                return RetrofitCallManager.executeCall(StreetGroupListResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.requestStreetGroupList(new CommonParams().getMapNotNull()));
            }
        });
    }
}
